/*
 * Shows two ways to hand custom scheme links to SchemeUtils. A WebView can be given APP_SCHEME and
 * a listener whose onResult receives the scheme URL. An activity's launch intent can be passed
 * with a list of keys, and the result arrives as SchemeModel values in onValue or as an error in
 * onFailed. The last two methods have empty bodies.
 */
package com.pelleren.libs.sample_code;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.pelleren.libs.utils.scheme.SchemeModel;
import com.pelleren.libs.utils.scheme.SchemeUtils;

import java.util.ArrayList;

public class HowToUseAndroidScheme {
    /**
     * The scheme prefix passed to webViewScheme, including its trailing colon.
     */
    private final static String APP_SCHEME = "rewards-app:";

    public void For_WebView(Activity mActivity, WebView webView){
        SchemeUtils.webViewScheme(mActivity, webView, APP_SCHEME, new SchemeUtils.OnSchemeListener() {
            @Override
            protected void onResult(String urlScheme) {
                // action.
            }
        });
    }
    public void For_Activity_getIntent(Activity mActivity, Intent intent){
        // The strings after the listener are passed as varargs keys to schemeIntent. The mActivity
        // parameter is not used in this method.
        SchemeUtils.schemeIntent(intent, new SchemeUtils.OnSchemesListener() {
            @Override
            protected void onFailed(int errorCode, String description, String failingUrl) {

            }

            @Override
            protected void onValue(String urlScheme, ArrayList<SchemeModel> result) {
                // result when call click
            }
        }, "key_for_get_id_1", "key_for_get_id_2", "...");
    }

    public void For_URL_RETURN_URL() {
    }
    public void For_Manifest() {
    }
}
