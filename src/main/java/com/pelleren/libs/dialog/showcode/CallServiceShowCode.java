/*
 * Posts a campaign-use request for one campaign ID and, on HTTP 200, opens
 * ShowCodeDialogForActivity with the serial, expiry and privilege message parsed from the JSON
 * reply. Both entry points send a POST to baseUrl plus "api/campaign/<ID>/use" with an
 * Authorization header of "token " followed by the token. They report back through the optional
 * EventDialog. callForAppCompat wraps the request in a progress dialog and forwards only close
 * from the code dialog. The no-progress variant hands the caller's EventDialog straight through,
 * can carry a redeem date, and answers non-200 replies with close rather than failure.
 */
package com.pelleren.libs.dialog.showcode;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.FragmentManager;

import com.pelleren.libs.dialog.DialogUtils;
import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.models.survey.UsedModel;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.http.okhttp.HttpHeaders;
import com.pelleren.libs.v2.http.okhttp.HttpRequest;
import com.pelleren.libs.v2.http.okhttp.ResponseListener;
import com.google.gson.Gson;

import java.util.Date;

import okhttp3.Headers;

public class CallServiceShowCode {

    /**
     * ID must parse as an int, because the success path calls Integer.parseInt on it; a value such
     * as "abc" throws NumberFormatException there.
     */
    public static void callForAppCompat(final Activity mActivity, final FragmentManager fragmentManager, String baseUrl, String token, final String ID, final String name, final String barcode, final EventDialog eventDialog) {
        // The progress dialog is shown before the request and dismissed at the start of both
        // callbacks, so it closes on any reply.
        final Dialog dialog = DialogUtils.getDialogProgress(mActivity);
        dialog.show();

        // An ID of "17" gives baseUrl followed by "api/campaign/17/use".
        String url = baseUrl + "api/campaign/" + ID + "/use";
        new HttpRequest.Builder().with(mActivity)
                .headers(new HttpHeaders().addPart("Authorization", "token " + token))
                .load(url)
                .method(HttpRequest.HttpMethod.POST)
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(String tag, int code, Headers header, String response) {
                        dialog.dismiss();
                        // Only status 200 counts as success; any other code delivered here goes to
                        // eventDialog.failure.
                        if (code == 200) {
                            UsedModel used =  new Gson().fromJson(response, UsedModel.class);

                            // Both times come from one clock reading, converted from milliseconds
                            // to whole seconds, so 12,345 ms becomes 12.
                            Date dateNow = new Date();
                            long server_time = dateNow.getTime() / 1000;
                            long local_time = dateNow.getTime() / 1000;

                            ShowCodeDialogForActivity.show(mActivity,
                                    baseUrl,
                                    Integer.parseInt( ID),
                                    name,
                                    used.getExpireIn(),
                                    used.getSerial(),
                                    used.getPrivilegeMessage(),
                                    server_time,
                                    local_time,
                                    barcode,
                                    new EventDialog() {
                                        // This wrapper forwards only close to the caller's
                                        // EventDialog, so events other than close raised by the
                                        // code dialog do not reach the caller.
                                        @Override
                                        public void close() {
                                            if (eventDialog != null) {
                                                eventDialog.close();
                                            }
                                        }
                                    });
                        } else {
                            if (eventDialog != null) {
                                eventDialog.failure(tag, code, header, response);
                            }
                        }
                    }

                    @Override
                    public void failure(String tag, int code, Headers header, String response) {
                        // The SurveyActivity dialog is dismissed only when mActivity is a SurveyActivity.
                        super.failure(tag, code, header, response);
                        // The progress dialog is dismissed first, then the listener is told.
                        dialog.dismiss();
                        if (mActivity instanceof SurveyActivity) {
                            ((SurveyActivity) mActivity).getDialog().dismiss();
                        }
                        if (eventDialog != null) {
                            eventDialog.failure(tag, code, header, response);
                        }
                    }
                })
                .build();
    }

    public static void callForActivityNoProgress(final Activity mActivity, String baseUrl, String token, final String ID, final String name, final String barcode, final EventDialog eventDialog) {
        // Delegates with a null redeem date.
        callForActivityNoProgress(mActivity, baseUrl, token, ID, name, barcode, null, eventDialog);
    }

    /**
     * Unlike callForAppCompat, no progress dialog is shown; the caller's EventDialog is passed
     * unchanged to the code dialog.
     */
    public static void callForActivityNoProgress(final Activity mActivity, String baseUrl, String token, final String ID, final String name, final String barcode, final Long redeem_date, final EventDialog eventDialog) {
        String url = baseUrl + "api/campaign/" + ID + "/use";
        new HttpRequest.Builder().with(mActivity)
                .headers(new HttpHeaders().addPart("Authorization", "token " + token))
                .load(url)
                .method(HttpRequest.HttpMethod.POST)
                .callback(new ResponseListener() {
                    @Override
                    public void successfully(String tag, int code, Headers header, String response) {
                        // A non-200 reply is not reported as failure here; the listener only
                        // receives close.
                        if (code == 200) {

                            UsedModel used = new Gson().fromJson(response, UsedModel.class);

                            // As in callForAppCompat, both times come from the same reading in
                            // whole seconds.
                            Date dateNow = new Date();
                            long server_time = dateNow.getTime() / 1000;
                            long local_time = dateNow.getTime() / 1000;

                            ShowCodeDialogForActivity.show(mActivity, baseUrl
                                    , Integer.parseInt(ID)
                                    , name
                                    , used.getExpireIn()
                                    , used.getSerial()
                                    , used.getPrivilegeMessage()
                                    , server_time
                                    , local_time
                                    , barcode
                                    , redeem_date
                                    , eventDialog);
                        } else {
                            if (eventDialog != null) {
                                eventDialog.close();
                            }
                        }
                    }

                    @Override
                    public void failure(String tag, int code, Headers header, String response) {
                        super.failure(tag, code, header, response);
                        // On a transport or HTTP failure the listener gets failure, then close, so
                        // callers that only handle close still learn that the flow ended.
                        if (eventDialog != null) {
                            eventDialog.failure(tag, code, header, response);
                            eventDialog.close();
                        }
                    }
                })
                .build();
    }

}
