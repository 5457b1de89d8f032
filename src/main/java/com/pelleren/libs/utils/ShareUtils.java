/*
 * Shares a campaign link to Facebook, Google+ or Twitter from a background task, after checking
 * that the needed app is installed. The long send overload does all the work. It first stores the
 * given Activity in a static field, and the one-argument isPackageInstalled reads that field, so
 * the field must be set before those checks. Facebook sharing shows a share dialog whose callbacks
 * go through the static callbackManager; initialFacebook creates that manager and can forward
 * activity results into it. Google+ and Twitter build send intents, start them through
 * RxActivityResult and log whether the result was OK.
 */
package com.pelleren.libs.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.view.View;

import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.v2.R;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.plus.PlusShare;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.net.URL;

import rx.functions.Action1;
import rx_activity_result.Result;
import rx_activity_result.RxActivityResult;

/**
 * Holds the last Activity passed to send in a static field, so the one-argument isPackageInstalled
 * can check installed packages without being given an Activity.
 */
public class ShareUtils {
    /**
     * Written on the background thread by send and read by isPackageInstalled(String); it stays
     * null until send first runs.
     */
    private static Activity mActivity;
    /**
     * Package names checked with isPackageInstalled before sharing; the Twitter one is also set as
     * the send intent's target package.
     */
    public static final String PACKAGE_FACEBOOK = "com.facebook.katana";
    public static final String PACKAGE_TWITTER = "com.twitter.android";
    private static String imageUrl = "http://2.bp.blogspot.com/-CrEMO5JopUw/VQ4tq3LHBvI/AAAAAAAAB7U/qMkFv0KXrcw/s1600/1394604417-1394604383-o.jpg";

    /**
     * Overload without a dialog; each dialog.close() in the long overload is skipped when the
     * dialog is null.
     */
    public static void send(final Activity mActivity, final String baseUrl, final String appId, final String ID, final String name, final String description, final String image, final ApplicationIntent applicationIntent) {
        send(mActivity, baseUrl, appId, ID, name, description, image, applicationIntent, null);
    }

    /**
     * Returns at once, because all building and launching runs in a Runnable on AsyncTask's shared
     * executor. The caller gets no result, and outcomes show only as logs or toasts. The optional
     * dialog is closed when the Facebook or Twitter app is missing, and just before the Twitter
     * chooser starts.
     */
    public static void send(final Activity mActivity, final String baseUrl, final String appId, final String ID, final String name, final String description, final String image, final ApplicationIntent applicationIntent, final EventDialog dialog) {

        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                // Must be set before the isPackageInstalled(String) calls below, which read this
                // static field.
                ShareUtils.mActivity = mActivity;
                // Link shared on Facebook; for example baseUrl "B", ID "42" and appId "7" give
                // "B/og/campaign/42?appId=7".
                String urlShare = baseUrl + "/og/campaign/" + ID + "?appId=" + appId;

                String appPackageName = mActivity.getPackageName();
                // Starts empty; only the Twitter branch fills it in place, while the Google+
                // branch replaces it with the builder's intent.
                Intent intent = new Intent();
                try {
                    Uri.parse("market://details?id=" + appPackageName);
                } catch (ActivityNotFoundException e) {
                    Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName);
                }

                switch (applicationIntent) {
                    case Facebook:
                        if (!isPackageInstalled(PACKAGE_FACEBOOK)) {
                            Logg.toast(mActivity, "Application not install in device.");
                            if (dialog != null) dialog.close();
                            return;
                        }
                        // With null data this only makes sure callbackManager exists. It must run
                        // before registerCallback below, which would otherwise receive a null
                        // manager on first use.
                        initialFacebook(0, 0, null);
                        // Name and description pass through ValidateUtils.value, while image and
                        // urlShare are parsed as given.
                        ShareLinkContent content = new ShareLinkContent.Builder()
                                .setContentTitle(ValidateUtils.value(name))
                                .setImageUrl(Uri.parse(image))
                                .setContentDescription(ValidateUtils.value(description))
                                .setContentUrl(Uri.parse(urlShare))
                                .build();

                        ShareDialog shareDialog = new ShareDialog(mActivity);
                        shareDialog.show(content);
                        // Registered after show; the share result reaches this callback only if
                        // the host forwards its onActivityResult into initialFacebook with
                        // non-null data.
                        shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                            @Override
                            public void onSuccess(final Sharer.Result result) {
                                Logg.json(new Gson().toJson(result));
                            }

                            @Override
                            public void onCancel() {
                                Logg.i("onCancel");
                            }

                            @Override
                            public void onError(FacebookException error) {
                                Logg.i("error");
                            }
                        });
                        break;
                    case GooglePlus:
                        // Plain-text post of the campaign name, with a fixed short link as the
                        // content URL rather than urlShare.
                        intent = new PlusShare.Builder(mActivity)
                                .setType("text/plain")
                                .setText(name)
                                .setContentUrl(Uri.parse("http://bit.ly/1DEVzwU"))
                                .getIntent();
                        // RxActivityResult starts the intent and emits a Result carrying the
                        // result code once the share activity returns.
                        RxActivityResult.on(mActivity).startIntent(intent).subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                Result result = (Result) o;
                                Intent data = result.data();
                                // Any other code, cancel included, is logged as "Cancel".
                                if (result.resultCode() == Activity.RESULT_OK) Logg.i("Success");
                                else Logg.i("Cancel");
                            }
                        });
                        break;
                    case Twitter:
                        // The stream extra set here is a fallback; it is replaced only if the
                        // image download below succeeds.
                        intent.setAction(Intent.ACTION_SEND);
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/1773"));
                        // Example: name "Sale" gives the text "#Sale " followed by the short link.
                        intent.putExtra(Intent.EXTRA_TEXT, "#" + name + " " + "http://bit.ly/1DEVzwU");
                        intent.setType("image/png");
                        // Checked after the intent is built but before any network work, so a
                        // missing app costs no download.
                        if (!isPackageInstalled(PACKAGE_TWITTER)) {
                            Logg.toast(mActivity, "Application not install in device.");
                            if (dialog != null) dialog.close();
                            return;
                        } else intent.setPackage(PACKAGE_TWITTER);

                        // Downloads the image over HTTP, stores a mutable copy in MediaStore and
                        // points EXTRA_STREAM at the new item. On any failure, such as a bad URL,
                        // no network or a failed decode, the stack trace is printed and the intent
                        // goes out with the fallback stream.
                        try {
                            URL u = new URL(image);
                            HttpURLConnection connection = (HttpURLConnection) u.openConnection();
                            connection.setDoInput(true);
                            connection.connect();
                            Bitmap myBitmap = BitmapFactory.decodeStream(connection.getInputStream());


                            // decoded bitmaps are immutable,
                            // so we need to convert it to mutable one
                            Bitmap bm = myBitmap.copy(Bitmap.Config.ARGB_8888, true);
                            // The canvas wraps the mutable copy, so whatever the view draws lands
                            // in the bitmap that is saved.
                            View view1 = new View(mActivity);
                            Canvas canvas = new Canvas(bm);
                            view1.draw(canvas);

                            // insertImage returns the new item's URI as a string; the image is
                            // titled with a dot followed by the app name.
                            Uri fileuri = Uri.parse(MediaStore.Images.Media.insertImage(mActivity.getContentResolver(), bm, "." + mActivity.getString(R.string.app_name), null));
                            intent.putExtra(Intent.EXTRA_STREAM, fileuri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Closed before the chooser opens, whether or not the image step
                        // succeeded.
                        if (dialog != null) dialog.close();
                        // The package set above restricts the chooser to the Twitter app; the
                        // result code is only logged.
                        RxActivityResult.on(mActivity).startIntent(Intent.createChooser(intent, "Send Twitter...")).subscribe(new Action1() {
                            @Override
                            public void call(Object o) {
                                Result result = (Result) o;
                                Intent data = result.data();
                                if (result.resultCode() == Activity.RESULT_OK) Logg.i("Success");
                                else Logg.i("Cancel");
                            }
                        });

                        break;
                    default:
                        break;
                }
            }
        });


    }

    /**
     * Shared by every Facebook share; initialFacebook creates it lazily, and it is never reset in
     * this class.
     */
    public static CallbackManager callbackManager;

    /**
     * Call with null data only to create the manager. Call it from an Activity's onActivityResult
     * with that method's arguments to hand Facebook's result to the registered callback.
     */
    public static void initialFacebook(int requestCode, int resultCode, Intent data) {
        if (callbackManager == null)
            callbackManager = CallbackManager.Factory.create();
        if (data != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * getApplicationInfo throws for an unknown package. A still-null saved Activity throws as
     * well. Both exceptions are caught and reported as false.
     */
    public static boolean isPackageInstalled(String strPackageName) {
        boolean instalado;
        try {
            mActivity.getPackageManager().getApplicationInfo(strPackageName, 0);
            instalado = true;
        } catch (Exception e) {
            instalado = false;
        }
        return instalado;
    }

    /**
     * Same check against the given Activity, so it works before send has ever run.
     */
    public static boolean isPackageInstalled(Activity mActivity, String strPackageName) {
        boolean instalado;
        try {
            mActivity.getPackageManager().getApplicationInfo(strPackageName, 0);
            instalado = true;
        } catch (Exception e) {
            instalado = false;
        }
        return instalado;
    }

    /**
     * Line is a valid value, but send has no branch for it, so it falls to default and nothing is
     * shared.
     */
    public enum ApplicationIntent {
        GooglePlus, Facebook, Twitter, Line
    }
}
