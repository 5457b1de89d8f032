/*
 * Builds and shows a dialog that cannot be cancelled and shows one serial code as plain text, a
 * barcode or a QR code, with an optional HTML message and a countdown to expiry. The public entry
 * method copies its arguments into static fields, sizes the window by screen class, then calls
 * setUIDialog. setUIDialog reads those fields to pick the starting view, wires the three switch
 * buttons and may start a background thread that refreshes the remaining time once a second. The
 * three onShow helpers put the same seven views into one of three states, and the switch listeners
 * move between those states through a pair of animations. Because the fields are static,
 * setUIDialog sees only the values from the most recent call.
 */
package com.pelleren.libs.dialog.showcode;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.utils.BarcodeUtils;
import com.pelleren.libs.utils.ConnectionDetector;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Dialog for Activity
 */
public class DialogForActivity {

    private static String TAG = DialogForActivity.class.getName();
    /**
     * Seconds until expiry, counted from server_time. Null hides the time row, a negative value
     * shows the expired state at once, and zero or more starts the countdown thread.
     */
    private static Long expireIn;
    private static String serial;
    private static String privilegeMessage;
    private static String marketDetail;
    private static String baseUrl;
    private static int campaignId;
    private static String name;
    /**
     * Server clock in seconds, used as the starting point of the countdown.
     */
    private static long server_time;
    /**
     * Device clock in epoch seconds at the moment server_time was taken. The countdown subtracts
     * it from the current device time divided by 1000, so both must use the same unit.
     */
    private static long local_time;
    private static FragmentManager fragmentManager;
    /**
     * Also the loop condition of every running countdown thread. Because it is static, a later
     * call replaces it for threads started earlier too.
     */
    private static Activity mActivity;
    /**
     * Optional. When present, its show() runs before the serial dialog is set up and shown.
     */
    private static EventDialog eventDialog;

    /**
     * @param baseUrl     = base url of api
     * @param ID          = Campaign ID
     * @param name        = Campaign Name
     * @param ExpireIn    = Expire Time (second)
     * @param serial      = Serial Number of Marketplace
     * @param mActivity   = Activity Interface
     */
    public static void showDialogSerialNewDetail(final Activity mActivity, String baseUrl, int ID, String name,
                                                 Long ExpireIn, String serial, String privilegeMessage, long server_time, long local_time,String marketDetail,
                                                 EventDialog eventDialog) {
        // setUIDialog and the countdown thread read these static fields rather than parameters.
        // They must all be assigned before setUIDialog runs. A countdown keeps its own copies of
        // the times, so a later call does not change one already running.
        DialogForActivity.mActivity = mActivity;
        DialogForActivity.baseUrl = baseUrl;
        DialogForActivity.campaignId = ID;
        DialogForActivity.name = name;
        DialogForActivity.expireIn = ExpireIn;
        DialogForActivity.serial = serial;
        DialogForActivity.privilegeMessage = privilegeMessage;
        DialogForActivity.server_time = server_time;
        DialogForActivity.local_time = local_time;
        DialogForActivity.marketDetail = marketDetail;
        DialogForActivity.eventDialog = eventDialog;

        // DialogSerial New
        final Dialog dialogSerial = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features once content has been set.
        dialogSerial.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSerial.setContentView(R.layout.dialog_show_code);
        // With cancelling off, the back key and outside touches do not close the dialog. btnClose
        // is the only way out the dialog wires, and it is also what sets isFinish to stop the
        // countdown.
        dialogSerial.setCancelable(false);
        // set new width for Mobile and Tablet
        if (((mActivity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
                || (mActivity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
            // screenLayout & SCREENLAYOUT_SIZE_MASK isolates the screen size class. Large and
            // xlarge get 90 % of the display width; for example, a 1080 px wide display gives
            // (int)(1080 * 0.9) = 972 px.
            Window window = dialogSerial.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT); //<-- set width = Display Width weight 90 % and height = HEIGHT
            // A transparent window background means only the layout's own drawing shows, not the
            // theme's frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            // Only the small class gets the full display width. Normal and any other class fall
            // through to the same 90 % width as large screens.
            if (((mActivity.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL)) {
                Window window = dialogSerial.getWindow();
                window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT); //<-- set width = full Display Width and height = HEIGHT
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else if (((mActivity.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL)) {
                Window window = dialogSerial.getWindow();
                window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT); //<-- set width = Display Width weight 90 % and height = HEIGHT
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                Window window = dialogSerial.getWindow();
                window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9), LinearLayout.LayoutParams.WRAP_CONTENT); //<-- set width = Display Width weight 90 % and height = HEIGHT
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        if (DialogForActivity.eventDialog != null)
            DialogForActivity.eventDialog.show();

        // Runs before show() so every view is filled and in its starting state before the dialog
        // appears. setContentView has already run, so the findViewById lookups inside can succeed.
        setUIDialog(dialogSerial);
        dialogSerial.show();
    }

    /**
     * @param dialog = Dialog Object
     */
    private static void setUIDialog(final Dialog dialog) {
        String codeType;
        // When marketDetail is not JSON by ValidateUtils' test, the raw string itself is the code
        // type. For example, "code_128" passed directly opens the barcode view.
        if (ValidateUtils.isJSONValid(marketDetail) == ValidateUtils.JSON_TYPE.Invalid)
            codeType = marketDetail;
        else {
            try {
                // The PurchaseModel parse is tried only when this parse throws. If this parse
                // succeeds but getBarcode returns null, codeType stays null and the plain serial
                // view is used.
                MarketPlaceDetailModel marketPlaceDetailModel = new Gson().fromJson(marketDetail, MarketPlaceDetailModel.class);
                codeType = marketPlaceDetailModel.getBarcode();
            } catch (Exception e) {
                try {
                    PurchaseModel purchaseModel = new Gson().fromJson(marketDetail, PurchaseModel.class);
                    codeType = purchaseModel.getBarcode();
                } catch (Exception ex) {
                    codeType = null;
                }
            }
        }
        // Every id looked up here must exist in dialog_show_code. findViewById returns null for a
        // missing id, and the later setVisibility or setText calls would then throw.
        ImageView imgCampaign = (ImageView) dialog.findViewById(R.id.imgCampaign);
        TextView tvCampaignName = (TextView) dialog.findViewById(R.id.tvCampaignName);
        LinearLayout contentSwiftBarcode = (LinearLayout) dialog.findViewById(R.id.contentSwiftBarcode);
        // ButterKnife.findById does the same lookup as findViewById, with the cast inferred from
        // the target type.
        LinearLayout LayoutMainComman = ButterKnife.findById(dialog, R.id.LayoutMainComman);
        Button btnClose = ButterKnife.findById(dialog, R.id.btnClose);
        LayoutMainComman.setVisibility(View.VISIBLE);
        btnClose.setVisibility(View.VISIBLE);
        // The close button sets this flag on the UI thread and the countdown thread reads it.
        // AtomicBoolean makes the write visible across the two threads.
        final AtomicBoolean isFinish = new AtomicBoolean(false);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set before dismiss, but the thread only checks it at the top of its
                // loop. It may therefore finish one more tick, up to about a second, after the
                // dialog is gone.
                isFinish.set(true);
                dialog.dismiss();
            }
        });

        final TextView tvSerial = (TextView) dialog.findViewById(R.id.tvSerial);
        TextView tvSerialBarcode = (TextView) dialog.findViewById(R.id.tvSerialBarcode);
        TextView tvSerialQRCode = (TextView) dialog.findViewById(R.id.tvSerialQRCode);
        ImageView imgBarcode = (ImageView) dialog.findViewById(R.id.imgBarcode);
        final LinearLayout contentBarcode = (LinearLayout) dialog.findViewById(R.id.contentBarcode);
        ImageView imgQRcode = (ImageView) dialog.findViewById(R.id.imgQRcode);
        final LinearLayout contentQRCode = (LinearLayout) dialog.findViewById(R.id.contentQRCode);
        final LinearLayout btnSwithToBarcode = (LinearLayout) dialog.findViewById(R.id.btnSwithToBarcode);
        final LinearLayout btnSwithToSerial = (LinearLayout) dialog.findViewById(R.id.btnSwithToSerial);
        final LinearLayout btnSwithToQRCode = (LinearLayout) dialog.findViewById(R.id.btnSwithToQRCode);

        // Dialog New Serial Horizontal
        final TextView tvTimeLeft = (TextView) dialog.findViewById(R.id.tvTimeLeft);
        final TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        final WebView wvDisplay = (WebView) dialog.findViewById(R.id.wvDisplay);
        // animation1 (to_middle) plays on the outgoing view and animation2 (from_middle) on the
        // incoming one. The same two objects are shared by all three switch buttons and the onShow
        // helpers.
        final Animation animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.to_middle);
        final Animation animation2 = AnimationUtils.loadAnimation(mActivity, R.anim.from_middle);

        // Dialog New Serial Verticle
        TextView tvShowTimeRedeem = (TextView) dialog.findViewById(R.id.tvShowTimeRedeem);
        // No Locale is given, so the month name follows the device's default locale. The time
        // shown is the device clock at the moment the dialog opens, not server time.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm");
        String currentDateandTime = sdf.format(new Date());
        tvShowTimeRedeem.setText(mActivity.getString(R.string.dialog_new_serial_show_redeemed_on) + " " + currentDateandTime);
        final ImageView imgProgress = (ImageView) dialog.findViewById(R.id.imgProcess);
        // The clock animation runs on imgProgress until an expired state hides that view.
        DialogForActivity.loadImageAnimate(mActivity, imgProgress);

        // Built by plain concatenation, so baseUrl must end with a slash. For campaignId 12 the
        // text "api/campaign/12/picture/modifydate=" is appended.
        String img_url = baseUrl + "api/campaign/" + campaignId + "/picture/modifydate=";
        // Set image
        Glide.with(mActivity)
                .load(img_url)
                .placeholder(R.drawable.bg_base_loader)
                .error(R.drawable.bg_base_loader)
                .into(imgCampaign);
        tvCampaignName.setText(name);

        WebSettings webSettings = wvDisplay.getSettings();
        // 5 * 1024 * 1024 = 5,242,880 bytes for the WebView application cache, stored under the
        // app's cache directory.
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024); // 5MB
        webSettings.setAppCachePath(mActivity.getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // load online by default
        // Offline, LOAD_CACHE_ELSE_NETWORK serves any cached copy even if it is stale, so a
        // message seen before can still render. Online, the LOAD_DEFAULT set just above stays.
        if (!new ConnectionDetector(mActivity).isConnectingToInternet()) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        wvDisplay.setBackgroundColor(Color.TRANSPARENT);
        // Returning true consumes the long press, so no text selection or context menu opens over
        // the message.
        wvDisplay.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        wvDisplay.setLongClickable(false);
        wvDisplay.setHapticFeedbackEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        wvDisplay.setWebChromeClient(new WebChromeClient());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // A non-empty message shows the WebView and hides tvMsg. Otherwise only the WebView is
        // hidden, and tvMsg keeps whatever visibility the layout gives it.
        if (privilegeMessage != null && !privilegeMessage.equals("")) {
            wvDisplay.setVisibility(View.VISIBLE);
            tvMsg.setVisibility(View.GONE);
            String str_privilege_message = privilegeMessage;
            // Every "<serial>" tag in the message becomes the serial, taken literally. A null
            // serial becomes an empty string.
            str_privilege_message = str_privilege_message.replace("<serial>", serial != null ? serial : "");
            // The message is rendered as UTF-8 HTML with an empty base URL and empty history URL.
            wvDisplay.loadDataWithBaseURL("", str_privilege_message, "text/html", "UTF-8", "");
        } else {
            wvDisplay.setVisibility(View.GONE);
        }

        // The three serial labels are set only for a non-empty serial. Otherwise they keep their
        // text from the layout.
        if (serial != null && !serial.equals("")) {
            tvSerial.setText(serial);
            tvSerialBarcode.setText(serial);
            tvSerialQRCode.setText(serial);
        }

        // Generate Barcode
        BarcodeUtils.barcode(mActivity, imgBarcode, serial, 500);
        // Generate QRCode
        BarcodeUtils.qrcode(mActivity, imgQRcode, serial, 500);
        // The starting view is chosen by comparing codeType in lower case. "code_128" opens the
        // barcode view and "qr_code" the QR view. Null, empty and any unrecognised value open the
        // plain serial view. "none" is handled on its own below.
        if (codeType == null) {
            // None
            onShowCode(btnSwithToBarcode, btnSwithToSerial, btnSwithToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        } else if (codeType.equals("")) {
            // None
            onShowCode(btnSwithToBarcode, btnSwithToSerial, btnSwithToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        } else if (codeType.toLowerCase().equals("code_128")) {
            onShowBarcode(btnSwithToBarcode, btnSwithToSerial, btnSwithToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        } else if (codeType.toLowerCase().equals("qr_code")) {
            onShowQRCode(btnSwithToBarcode, btnSwithToSerial, btnSwithToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        } else if (codeType.toLowerCase().equals("none")) {
            // With "none" and a message, the whole switch area is hidden and no onShow helper
            // runs, so the code views keep their layout visibilities. Without a message, the area
            // is shown and starts on the plain serial.
            if (privilegeMessage != null && !privilegeMessage.equals("")) {
                contentSwiftBarcode.setVisibility(View.GONE);
            } else {
                contentSwiftBarcode.setVisibility(View.VISIBLE);
                onShowCode(btnSwithToBarcode, btnSwithToSerial, btnSwithToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
            }
        } else
            onShowCode(btnSwithToBarcode, btnSwithToSerial, btnSwithToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);

        // Expire Time
        final String strExpire = mActivity.getString(R.string.dialog_new_serial_expire);
        // A null expiry hides only the time row. The switch buttons stay usable and nothing ever
        // masks the serial.
        if (expireIn == null) {
            dialog.findViewById(R.id.contentTime).setVisibility(View.GONE);
        } else {
            if (expireIn >= 0) {

                // Copies taken here so this thread keeps this call's times even if a later call
                // overwrites the static fields. mActivity is still read from the static field on
                // each pass.
                final long fServerTime = server_time, fLocalTime = local_time, fExpireIn = expireIn;
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        String strText;
                        // isFinish belongs to this dialog only. The thread stops when its own
                        // check sets it true, when the dialog is closed, or when mActivity
                        // becomes null.
                        while (mActivity != null) {
                            if (isFinish.get())
                                break;
                            try {
                                // Example: server_time 1000, expireIn 3700 and local_time 500,
                                // with the device at 560 seconds. Then add_time = 60,
                                // server_time_running = 1060 and expire_time = 4700.
                                long expire_time = fServerTime + fExpireIn;
                                Date dateNow = new Date();
                                long add_time = (dateNow.getTime() / 1000) - fLocalTime;
                                long server_time_running = fServerTime + add_time;
                                // The comparison is strict. When running time equals the expiry,
                                // the label shows "00 : 00 : 00" for that tick, and the expired
                                // state comes on the next tick.
                                if (server_time_running > expire_time) {
                                    strText = strExpire;
                                    // Views may only be changed on the UI thread, so the masking
                                    // runs through runOnUiThread. Setting isFinish afterwards
                                    // ends the loop after this last label update.
                                    mActivity.runOnUiThread(new Runnable() {
                                        public void run() {
                                            tvSerial.setText(" XXXXXXX ");
                                            contentBarcode.setVisibility(View.GONE);
                                            contentQRCode.setVisibility(View.GONE);
                                            tvSerial.setVisibility(View.VISIBLE);
                                            btnSwithToBarcode.setVisibility(View.GONE);
                                            btnSwithToSerial.setVisibility(View.GONE);
                                            btnSwithToQRCode.setVisibility(View.GONE);
                                            imgProgress.setVisibility(View.GONE);
                                        }
                                    });
                                    // After the masking is posted, this pass still posts strExpire
                                    // to tvTimeLeft below. The loop then exits at its next
                                    // isFinish check.
                                    isFinish.set(true);
                                } else {
                                    // Continuing the example, remain_time = 4700 - 1060 = 3640.
                                    // That gives hours 1, minutes (3640 % 3600) / 60 = 0 and
                                    // seconds 40, shown as "01 : 00 : 40".
                                    long remain_time = (expire_time - server_time_running);
                                    // Hours are not wrapped at 24. For example, 90000 remaining
                                    // seconds shows "25 : 00 : 00", and 100 or more hours prints
                                    // three digits, since padding only applies below 10.
                                    long hours = remain_time / 3600;
                                    long minutes = (remain_time % 3600) / 60;
                                    long seconds = remain_time % 60;
                                    String strHour, strMinute, strSecond;
                                    if (hours < 10)
                                        strHour = "0" + hours;
                                    else
                                        strHour = "" + hours;
                                    if (minutes < 10)
                                        strMinute = "0" + minutes;
                                    else
                                        strMinute = "" + minutes;
                                    if (seconds < 10)
                                        strSecond = "0" + seconds;
                                    else
                                        strSecond = "" + seconds;
                                    strText = strHour + " : " + strMinute + " : " + strSecond;
                                }
                                // Copied into a final local so the UI-thread Runnable can capture
                                // it.
                                final String strTextFinal = strText;
                                mActivity.runOnUiThread(new Runnable() {
                                    public void run() {
                                        tvTimeLeft.setText(strTextFinal);
                                    }
                                });
                            } catch (Exception e) {
                                // An exception in one tick is logged and the loop keeps going, so
                                // the update is retried a second later.
                                Logg.e("DialogUtil (Exception|showDialogSerial):" + e.getMessage());
                            }
                            try {
                                // Sleeping one second sets the tick rate. An interrupt is only
                                // logged and the loop continues, so interrupting the thread does
                                // not stop it; only isFinish or a null mActivity does.
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                Logg.e("DialogUtil (InterruptedException|showDialogSerial):" + e.getMessage());
                            }
                        }
                    }
                };
                // A plain thread, not tied to the dialog's or the activity's lifecycle. It ends
                // only through the conditions of its own loop.
                new Thread(runnable).start();
            } else if (expireIn < 0) {
                // A negative expiry applies the same masked state as the thread's expired branch
                // right away, and no thread is started.
                tvTimeLeft.setText(strExpire);
                tvSerial.setText(" XXXXXXX ");
                btnSwithToBarcode.setVisibility(View.GONE);
                contentBarcode.setVisibility(View.GONE);
                contentQRCode.setVisibility(View.GONE);
                tvSerial.setVisibility(View.VISIBLE);
                btnSwithToSerial.setVisibility(View.GONE);
                btnSwithToQRCode.setVisibility(View.GONE);
                imgProgress.setVisibility(View.GONE);
            }
        }

        // Each switch button hides itself and shows the other two. The animation1 listener is
        // replaced on every click, so its end handler always belongs to the button pressed last.
        btnSwithToBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSwithToBarcode.setVisibility(View.GONE);
                btnSwithToSerial.setVisibility(View.VISIBLE);
                btnSwithToQRCode.setVisibility(View.VISIBLE);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Visibilities swap only when the outgoing animation ends. animation2 then
                        // plays on the barcode so it appears to turn in from the middle.
                        tvSerial.setVisibility(View.INVISIBLE);
                        contentQRCode.setVisibility(View.INVISIBLE);
                        contentBarcode.setVisibility(View.VISIBLE);
                        contentBarcode.clearAnimation();
                        contentBarcode.setAnimation(animation2);
                        contentBarcode.startAnimation(animation2);
                    }
                });
                // The outgoing view is whichever of the serial and QR views is visible. The
                // barcode cannot be the outgoing view here, because this button is hidden while
                // the barcode shows.
                if (tvSerial.getVisibility() == View.VISIBLE) {
                    tvSerial.clearAnimation();
                    tvSerial.setAnimation(animation1);
                    tvSerial.startAnimation(animation1);
                } else {
                    contentQRCode.clearAnimation();
                    contentQRCode.setAnimation(animation1);
                    contentQRCode.startAnimation(animation1);
                }
            }
        });
        btnSwithToSerial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSwithToBarcode.setVisibility(View.VISIBLE);
                btnSwithToSerial.setVisibility(View.GONE);
                btnSwithToQRCode.setVisibility(View.VISIBLE);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // At the end of the outgoing animation the serial text becomes visible and
                        // animation2 plays on it.
                        tvSerial.setVisibility(View.VISIBLE);
                        contentQRCode.setVisibility(View.INVISIBLE);
                        contentBarcode.setVisibility(View.INVISIBLE);
                        tvSerial.clearAnimation();
                        tvSerial.setAnimation(animation2);
                        tvSerial.startAnimation(animation2);
                    }
                });
                // The outgoing view is the barcode if visible, otherwise the QR view, because this
                // button is hidden while the serial text shows.
                if (contentBarcode.getVisibility() == View.VISIBLE) {
                    contentBarcode.clearAnimation();
                    contentBarcode.setAnimation(animation1);
                    contentBarcode.startAnimation(animation1);
                } else {
                    contentQRCode.clearAnimation();
                    contentQRCode.setAnimation(animation1);
                    contentQRCode.startAnimation(animation1);
                }
            }
        });
        btnSwithToQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnSwithToBarcode.setVisibility(View.VISIBLE);
                btnSwithToSerial.setVisibility(View.VISIBLE);
                btnSwithToQRCode.setVisibility(View.GONE);
                animation1.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // At the end of the outgoing animation the QR view becomes visible and
                        // animation2 plays on it.
                        contentQRCode.setVisibility(View.VISIBLE);
                        contentBarcode.setVisibility(View.INVISIBLE);
                        tvSerial.setVisibility(View.INVISIBLE);

                        contentQRCode.clearAnimation();
                        contentQRCode.setAnimation(animation2);
                        contentQRCode.startAnimation(animation2);
                    }
                });
                // The outgoing view is the barcode if visible, otherwise the serial text, because
                // this button is hidden while the QR view shows.
                if (contentBarcode.getVisibility() == View.VISIBLE) {
                    contentBarcode.clearAnimation();
                    contentBarcode.setAnimation(animation1);
                    contentBarcode.startAnimation(animation1);
                } else {
                    tvSerial.clearAnimation();
                    tvSerial.setAnimation(animation1);
                    tvSerial.startAnimation(animation1);
                }
            }
        });
    }

    /**
     * Starting state for the plain serial. Barcode and QR views become INVISIBLE rather than GONE,
     * so they keep their layout space, and the button leading to the serial is hidden.
     */
    private static void onShowCode(LinearLayout btnSwithToBarcode, LinearLayout btnSwithToSerial, LinearLayout btnSwithToQRCode,
                                   LinearLayout contentQRCode, LinearLayout contentBarcode, TextView tvSerial,
                                   Animation animation2) {
        btnSwithToBarcode.setVisibility(View.VISIBLE);
        btnSwithToSerial.setVisibility(View.GONE);
        btnSwithToQRCode.setVisibility(View.VISIBLE);
        tvSerial.setVisibility(View.VISIBLE);
        contentQRCode.setVisibility(View.INVISIBLE);
        contentBarcode.setVisibility(View.INVISIBLE);
        tvSerial.clearAnimation();
        tvSerial.setAnimation(animation2);
        tvSerial.startAnimation(animation2);

    }

    /**
     * Starting state for the barcode. The barcode button is hidden and the other two are offered;
     * the serial and QR views stay INVISIBLE.
     */
    private static void onShowBarcode(LinearLayout btnSwithToBarcode, LinearLayout btnSwithToSerial, LinearLayout btnSwithToQRCode,
                                      LinearLayout contentQRCode, LinearLayout contentBarcode, TextView tvSerial,
                                      Animation animation2) {
        btnSwithToBarcode.setVisibility(View.GONE);
        btnSwithToSerial.setVisibility(View.VISIBLE);
        btnSwithToQRCode.setVisibility(View.VISIBLE);
        tvSerial.setVisibility(View.INVISIBLE);
        contentQRCode.setVisibility(View.INVISIBLE);
        contentBarcode.setVisibility(View.VISIBLE);
        contentBarcode.clearAnimation();
        contentBarcode.setAnimation(animation2);
        contentBarcode.startAnimation(animation2);
    }

    /**
     * Starting state for the QR code. The QR button is hidden and the other two are offered; the
     * barcode and serial views stay INVISIBLE.
     */
    private static void onShowQRCode(LinearLayout btnSwithToBarcode, LinearLayout btnSwithToSerial, LinearLayout btnSwithToQRCode,
                                     LinearLayout contentQRCode, LinearLayout contentBarcode, TextView tvSerial,
                                     Animation animation2) {
        btnSwithToBarcode.setVisibility(View.VISIBLE);
        btnSwithToSerial.setVisibility(View.VISIBLE);
        btnSwithToQRCode.setVisibility(View.GONE);
        contentQRCode.setVisibility(View.VISIBLE);
        contentBarcode.setVisibility(View.INVISIBLE);
        tvSerial.setVisibility(View.INVISIBLE);
        contentQRCode.clearAnimation();
        contentQRCode.setAnimation(animation2);
        contentQRCode.startAnimation(animation2);
    }

    /**
     * Assembles a looping frame animation from the sixteen clock drawables and sets it on
     * imageView.
     */
    private static void loadImageAnimate(Activity act, ImageView imageView) {

        final AnimationDrawable animDraw = new AnimationDrawable();
        // Each frame lasts 100 ms, so one full turn of sixteen frames takes 1.6 seconds.
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock1), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock2), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock3), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock4), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock5), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock6), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock7), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock8), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock9), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock10), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock11), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock12), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock13), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock14), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock15), 100);
        animDraw.addFrame(act.getResources().getDrawable(R.drawable.ic_clock16), 100);

        // setOneShot(false) makes the animation repeat until the view is hidden.
        animDraw.setOneShot(false);
        imageView.setImageDrawable(animDraw);

        // start() is posted to the view's message queue so it runs after the view is attached and
        // the current layout pass has finished.
        imageView.post(new Runnable() {
            public void run() {
                animDraw.start();
            }
        });
    }

}
