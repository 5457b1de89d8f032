package com.pelleren.libs.utils.scheme;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.http.okhttp.HttpParams;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class SchemeUtils {
    /**
     * Shared by every static method here; each call replaces it with a new list, so after the next
     * call it no longer holds a list returned earlier.
     */
    private static ArrayList<SchemeModel> list;
    public static ArrayList<SchemeModel> getParams(Intent i,String...keys) {
        list = new ArrayList<SchemeModel>();
        if (Intent.ACTION_VIEW.equals(i.getAction())) {
            Uri uri = i.getData();
            for (String key :keys) {
                list.add(new SchemeModel(key,uri.getQueryParameter(key)));
            }
            Logg.i(new Gson().toJson(list));
            return list;
        }
        return list;
    }

    /**
     * Parses the string with Uri.parse, so it works on any URL text. A null keys array gives an
     * empty list instead of an error, and duplicate keys give duplicate entries.
     */
    public static ArrayList<SchemeModel> getParams(String shceme,String...keys) {
        list = new ArrayList<SchemeModel>();
        Uri uri = Uri.parse(shceme);
        if(keys!=null) {
            for (String key : keys) {
                list.add(new SchemeModel(key, uri.getQueryParameter(key)));
            }
        }
        Logg.i(new Gson().toJson(list));
        return list;
    }

    /**
     * Extracts values the same way as getParams(Intent, ...), but passes the URI text and the list
     * to onValue instead of returning them; for a non-VIEW intent the listener is not called.
     */
    public static void schemeIntent(Intent i, OnSchemesListener onSchemeListener, String...keys) {
        list = new ArrayList<SchemeModel>();
        if (Intent.ACTION_VIEW.equals(i.getAction())) {
            Uri uri = i.getData();
            for (String key :keys) {
                list.add(new SchemeModel(key,uri.getQueryParameter(key)));
            }

            Logg.i(new Gson().toJson(list));

            onSchemeListener.onValue(uri+"",list);
        }
    }

    /**
     * Single-callback listener for the first webViewScheme; onResult receives the full raw URL,
     * not the decoded remainder.
     */
    public static abstract class OnSchemeListener {
        protected abstract void onResult(String action);
    }

    /**
     * onValue receives a URL with its extracted parameters; onFailed receives WebView's error
     * code, description and failing URL.
     */
    public static abstract class OnSchemesListener {
        protected abstract void onValue(String shceme,ArrayList<SchemeModel> list);
        protected abstract void onFailed(int err,String desc,String failingUrl);
    }

    public static void webViewScheme(final Activity mActivity , WebView webView,final String APP_SCHEME,final OnSchemeListener onSchemeListener) {

        WebViewClient yourWebClient = new WebViewClient() {

            // Override page so it's load on my view only
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean result = false;
                String urlData;
                // handle app scheme links
                if (url != null && url.startsWith(APP_SCHEME)) {
                    try {
                        urlData = URLDecoder.decode(url.substring(APP_SCHEME.length()), "UTF-8");
                        Logg.i(urlData);
                        onSchemeListener.onResult(url);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Set even if decoding threw, so an app-scheme URL is never loaded by the
                    // WebView.
                    result = true;
                }
                // handle google play link
                else if (url != null && url.startsWith("market://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        mActivity.startActivity(intent);
                        // Reached only if startActivity did not throw; when no activity handles
                        // the link, false lets the WebView try to load it.
                        result = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                return result;
            }
        };
        webView.setWebViewClient(yourWebClient);

    }

    public static void webViewScheme(final Activity mActivity , WebView webView, final String APP_SCHEME, final OnSchemesListener onSchemeListener, final String[] key, final HttpParams.PartValue partValue, final Dialog dialog) {

        final WebViewClient yourWebClient = new WebViewClient() {

            // Override page so it's load on my view only
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                boolean result = false;
                Uri uri;
                String urlData;
                try {
                    uri = Uri.parse(url);
                    Logg.i(url);
                    if(partValue!=null && ValidateUtils.value(uri.getQueryParameter(partValue.getKey())).equals(partValue.getValue())) {
                        if(dialog!=null) dialog.dismiss();
                        // The keys passed to getParams here form one string built from the key,
                        // '=' and the value, so the list has exactly one entry.
                        onSchemeListener.onValue(url, getParams(url,partValue.getKey()+"="+partValue.getValue()));
                    }else if (url != null && url.startsWith(APP_SCHEME)) {
                        // handle app scheme links
                        try {
                            urlData = URLDecoder.decode(url.substring(APP_SCHEME.length()), "UTF-8");
                            Logg.i(urlData);
                            if(dialog!=null)dialog.dismiss();
                            onSchemeListener.onValue(url,getParams(url,key));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        // Set even if decoding threw, so the WebView never loads the scheme URL.
                        result = true;
                    }
                    // handle google play link
                    else if (url != null && url.startsWith("market://")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            mActivity.startActivity(intent);
                            // Closes this screen after handing the link off; skipped if
                            // startActivity throws.
                            mActivity.finish();
                            result = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Every ordinary page navigation also reaches onValue, not only matching
                        // or scheme URLs.
                        if(dialog!=null)dialog.dismiss();
                        onSchemeListener.onValue(url,getParams(url,key));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return result;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                try{
                    // The dialog is shown at each page start and dismissed at finish or on error;
                    // any dialog failure is only logged and does not stop the page.
                    if (dialog != null) dialog.show();
                }
                catch (Exception e){
                    Logg.w(e.getMessage());
                }
            }

            @Override
            public void onPageFinished(WebView view,final String url) {
                try {
                    if (dialog != null) dialog.dismiss();
                }catch (Exception e){
                    Logg.w(e.getMessage());
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                try {
                    if (dialog != null) dialog.dismiss();
                }catch (Exception e){
                    Logg.w(e.getMessage());
                }
                // Called after the dismiss attempt, even when dismissing threw.
                onSchemeListener.onFailed(errorCode,description,failingUrl);
            }
        };
        webView.setWebViewClient(yourWebClient);

    }

}
