/*
 * Installs a WebViewClient on a caller's WebView that sorts each navigation URL into one of
 * several cases and reports it to an OnSchemesListener. The cases are tel/mailto links, a URL
 * whose query matches a given key/value pair, the app's own scheme prefix, market links, http(s)
 * links, and other intent-style schemes. Parameters are pulled out of the URL by
 * SchemeUtils.getParams using the supplied key list. An optional Dialog is shown when a page
 * starts and dismissed when a URL is handled, a page finishes or a load fails;
 * CallbackSchemeUtils.hideProgress is called alongside.
 */
package com.pelleren.libs.utils.scheme

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

import com.pelleren.libs.utils.Logg
import com.pelleren.libs.utils.ValidateUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class SchemeUtilsV2 : SchemeUtils() {
    companion object {

        /**
         * Replaces any WebViewClient already set, so it must run before the WebView loads URLs.
         * The dialog, callback and partValue may be null, and each step that uses them is skipped
         * then.
         */
        @JvmStatic
        fun webViewScheme(mActivity: Activity, webView: WebView, APP_SCHEME: String, onSchemeListener: OnSchemesListener, key: Array<String>, partValue: HttpParams.PartValue? = null, dialog: Dialog? = null, callbackSchemeUtils: CallbackSchemeUtils? = null) {

            webView.webViewClient = (object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    val uri = Uri.parse(url)
                    Logg.i(url)
                    var result = false
                    try {

                        url?.let {
                            // Only URLs that start with "tel:" or "mailto:" are handled here.
                            // Returning true stops the WebView from loading it.
                            if (url.startsWith("tel:")) {
                                dialog?.dismiss()
                                onSchemeListener.onValue(url, ArrayList())
                                return true
                            }

                            if (url.startsWith("mailto:")) {
                                dialog?.dismiss()
                                onSchemeListener.onValue(url, ArrayList())
                                return true
                            }
                        }

                        // Checked before the scheme cases. With key "status" and value "ok", a URL
                        // ending in "?status=ok" is reported with params read from the "status=ok"
                        // marker. Returning false still lets the WebView load the page.
                        if (partValue != null && ValidateUtils.value(uri.getQueryParameter(partValue.key)) == partValue.value) {
                            dialog?.dismiss()
                            result = false
                            onSchemeListener.onValue(url, SchemeUtils.getParams(url, "${partValue.key}=${partValue.value}"))
                        } else if (url != null && url.startsWith(APP_SCHEME)) {
                            try {
                                // The decoded text is only logged. If decoding throws, the
                                // progress, dialog and listener calls are skipped, yet the URL is
                                // still consumed.
                                var urlData: String? = URLDecoder.decode(url.substring(APP_SCHEME.length), "UTF-8")
                                Logg.i(urlData)

                                callbackSchemeUtils?.hideProgress()
                                dialog?.dismiss()

                                onSchemeListener.onValue(url, SchemeUtils.getParams(url, *key))
                            } catch (e: UnsupportedEncodingException) {
                                e.printStackTrace()
                            }

                            result = true
                        } else if (url != null && url.startsWith("market://")) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(url)
                                mActivity.startActivity(intent)
                                mActivity.finish()
                                result = true
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                                result = false
                            }

                        } else if (url != null) {
                            // Uses contains, not startsWith, so a URL holding "http:" or "https:"
                            // anywhere lands here. It is reported to the listener and loaded by
                            // the WebView because false is returned.
                            result = if (url.contains("http:") || url.contains("https:")) {
                                callbackSchemeUtils?.hideProgress()
                                dialog?.dismiss()

                                onSchemeListener.onValue(url, SchemeUtils.getParams(url, *key))

                                false
                            } else {
                                // Other schemes: open a matching app, or fall back to the URL the intent provides
                                if (url.contains("://")) {
                                    // A malformed intent URI throws here, and the outer catch
                                    // returns false.
                                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                                    // With the component and selector cleared, the intent resolves
                                    // by its action, data and categories rather than by an
                                    // explicit target class.
                                    intent.component = null
                                    intent.selector = null
                                    if (intent.resolveActivity(mActivity.packageManager) != null) {
                                        mActivity.startActivity(intent)
                                        // For the listed payment URLs the activity stays open and
                                        // the listener is told instead.
                                        if (!url.contains("scheme=samsungpay") && !url.contains("com.samsung.android.spay")) {
                                            mActivity.finish()
                                        } else {
                                            onSchemeListener.onValue(url, ArrayList())
                                        }
                                        return true
                                    } else {
                                        // Used when no installed app can take the intent; the
                                        // fallback loads inside the same WebView.
                                        val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                                        if (fallbackUrl != null) {
                                            webView.loadUrl(fallbackUrl)
                                            return true
                                        }
                                    }
                                }
                                // URLs without "://", or with no handler and no fallback, are
                                // consumed so that the WebView does not try to load them.
                                true
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result = false
                    }

                    return result
                }

                // Exceptions from showing the dialog are logged rather than thrown.
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    try {
                        dialog?.show()
                    } catch (e: Exception) {
                        Logg.w(e.message)
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    try {
                        // Fires for every finished page, so an http(s) URL already reported in
                        // shouldOverrideUrlLoading reaches the listener a second time here.
                        onSchemeListener.onValue(url, SchemeUtils.getParams(url, *key))
                        callbackSchemeUtils?.hideProgress()
                        dialog?.dismiss()
                    } catch (e: Exception) {
                        Logg.w(e.message)
                    }
                }

                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    try {
                        callbackSchemeUtils?.hideProgress()
                        dialog?.dismiss()
                    } catch (e: Exception) {
                        Logg.w(e.message)
                    }
                    // Called outside the try, so an exception from the listener propagates to the
                    // WebView.
                    onSchemeListener.onFailed(errorCode, description, failingUrl)
                }
            })
        }

    }

    /**
     * Lets the caller hide its own progress indicator whenever a URL is handled, a page finishes
     * or a load fails.
     */
    interface CallbackSchemeUtils {
        fun hideProgress()
    }

}
