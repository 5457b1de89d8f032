/*
 * Shows a redeemed code in a non-cancelable dialog and runs an optional live countdown to its
 * expiry. show() stores its arguments in static fields, sizes and shows the dialog, and brightens
 * the screen through ScreenBrightnessUtil until the dialog is dismissed. setUIDialog() reads those
 * fields to choose the first view from a barcode type found in marketDetail, load an HTML message,
 * and render barcode and QR images from the serial. If expireIn is zero or more, it starts a
 * thread that updates the timer every second. Three switch buttons flip between serial text,
 * barcode and QR with a two-step animation, and the static isClick flag blocks overlapping
 * switches until handlerCanClick() sets it back.
 */
package com.pelleren.libs.dialog.showcode;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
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
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.Res;
import com.pelleren.libs.utils.ScreenBrightnessUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows one redeemed code in a dialog as serial text, barcode or QR code, with an optional
 * countdown. All state is static, so each show call overwrites the values the open dialog's
 * listeners read. The countdown thread keeps its own copies of the times.
 */
public class ShowCodeDialogForActivity {
    /**
     * Holds the Activity from the latest show call. The countdown loop checks it for null, and
     * every UI update and the brightness reset go through it.
     */
    private static Activity mActivity;
    private static String baseUrl;
    private static int id;
    private static String name;
    /**
     * Seconds left until expiry, counted from server_time. Null hides the timer, a negative value
     * shows the expired state at once, and zero or more starts the countdown thread.
     */
    private static Long expireIn;
    private static String serial;
    private static String privilegeMessage;
    /**
     * server_time and local_time are the server clock and the device clock in seconds, taken at
     * the same moment. Their difference lets the countdown follow server time using the device
     * clock.
     */
    private static long server_time;
    private static long local_time;
    /**
     * Either a bare barcode type name or JSON for MarketPlaceDetailModel or PurchaseModel.
     * setUIDialog() works out codeType from it.
     */
    private static String marketDetail;
    private static String TAG = ShowCodeDialogForActivity.class.getName();
    /**
     * Gate for the three switch buttons. A click sets it false, and handlerCanClick() sets it true
     * again after the outgoing animation ends.
     */
    private static boolean isClick = true;
    private static EventDialog eventDialog;
    /**
     * Redeem time in epoch seconds, because it is multiplied by 1000 before formatting. Null means
     * the label shows the current device time.
     */
    private static Long history_redeem_date;
    private static FragmentManager fragmentManager;


    /**
     * Passes null as history_redeem_date, so the "redeemed on" label shows the moment the dialog
     * is built.
     */
    public static void show(Activity mActivity,
                            String baseUrl,
                            int id,
                            String name,
                            Long expireIn,
                            String serial,
                            String privilegeMessage,
                            long server_time,
                            long local_time,
                            String marketDetail,
                            EventDialog eventDialog
    ) {
        show(mActivity,
                baseUrl,
                id,
                name,
                expireIn,
                serial,
                privilegeMessage,
                server_time,
                local_time,
                marketDetail,
                null,
                eventDialog);

    }


    /**
     * Assigns every static field before setUIDialog() runs, because setUIDialog() reads those
     * fields and takes no arguments. Calling again while a dialog is open redirects that dialog's
     * listeners to the new values.
     */
    public static void show(Activity mActivity,
                            String baseUrl,
                            int id,
                            String name,
                            Long expireIn,
                            String serial,
                            String privilegeMessage,
                            long server_time,
                            long local_time,
                            String marketDetail,
                            Long history_redeem_date,
                            EventDialog eventDialog) {
        ShowCodeDialogForActivity.history_redeem_date = history_redeem_date;
        ScreenUtils.initScreen(mActivity);
        ShowCodeDialogForActivity.mActivity = mActivity;

        ShowCodeDialogForActivity.baseUrl = baseUrl;
        ShowCodeDialogForActivity.id = id;
        ShowCodeDialogForActivity.name = name;
        ShowCodeDialogForActivity.expireIn = expireIn;
        ShowCodeDialogForActivity.serial = serial;
        ShowCodeDialogForActivity.privilegeMessage = privilegeMessage;
        ShowCodeDialogForActivity.server_time = server_time;
        ShowCodeDialogForActivity.local_time = local_time;
        ShowCodeDialogForActivity.marketDetail = marketDetail;
        ShowCodeDialogForActivity.eventDialog = eventDialog;

        // Set back to true so the new dialog's switch buttons start enabled, even if an earlier
        // dialog was dismissed while the flag was false.
        isClick = true;
        final Dialog dialogSerial = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);
        dialogSerial.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogSerial.setContentView(R.layout.dialog_show_code);
        // Back presses and touches outside do not close the dialog. btnClose is the only path
        // shown that dismisses it and also calls eventDialog.close().
        dialogSerial.setCancelable(false);

        // Large and xlarge screens get 90% of the display width, small screens the full width, and
        // every other size 90%. For example, a 1080 px display gives 972 px. The transparent
        // window background lets the layout's own background show.
        if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
                || (mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            Window window = dialogSerial.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if ((mActivity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            Window window = dialogSerial.getWindow();
            window.setLayout(1 * window.getWindowManager().getDefaultDisplay().getWidth(),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            Window window = dialogSerial.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // eventDialog.show() is called before the dialog content is built and shown.
        if (eventDialog != null)
            eventDialog.show();
        setUIDialog(dialogSerial);
        dialogSerial.show();
        // Runs after the dialog is visible. The matching closeDialog() call is in the dismiss
        // listener set in setUIDialog().
        ScreenBrightnessUtil.openDialog(mActivity);
    }


    /**
     * Builds the dialog content from the static fields and wires its listeners. It must run before
     * dialog.show(), so that the first view is chosen and the countdown thread is already running
     * when the dialog appears.
     */
    private static void setUIDialog(final Dialog dialog) {
        String codeType;
        // Text that is not valid JSON is used as the type name itself, for example "QR_CODE".
        // Valid JSON is tried as MarketPlaceDetailModel and then as PurchaseModel. If both fail,
        // codeType is null, which shows the serial text.
        if (ValidateUtils.isJSONValid(marketDetail) == ValidateUtils.JSON_TYPE.Invalid) {
            codeType = marketDetail;
        } else {
            try {
                codeType = new Gson().fromJson(marketDetail, MarketPlaceDetailModel.class).getBarcode();
            } catch (Exception e) {
                try {
                    codeType = new Gson().fromJson(marketDetail, PurchaseModel.class).getBarcode();
                } catch (Exception e1) {
                    codeType = null;
                }
            }
        }


        final ImageView imgCampaign = (ImageView) dialog.findViewById(R.id.imgCampaign);
        TextView tvCampaignName = (TextView) dialog.findViewById(R.id.tvCampaignName);
        LinearLayout contentSwiftBarcode = (LinearLayout) dialog.findViewById(R.id.contentSwiftBarcode);
        LinearLayout LayoutMainComman = ButterKnife.findById(dialog, R.id.LayoutMainComman);
        final Button btnClose = ButterKnife.findById(dialog, R.id.btnClose);

        // The main content and the close button are made visible in code, whatever the layout
        // sets.
        LayoutMainComman.setVisibility(View.VISIBLE);
        btnClose.setVisibility(View.VISIBLE);
        // Dismisses first, then notifies eventDialog. eventDialog is static, so this notifies the
        // one passed to the latest show call.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (eventDialog != null)
                    eventDialog.close();
            }
        });
        // Belongs to this dialog only. The dismiss listener and the expiry branch set it, and the
        // countdown thread reads it from another thread, which is why it is an AtomicBoolean.
        final AtomicBoolean finished = new AtomicBoolean(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finished.set(true);
                // Resets the brightness that show() changed. It uses the static mActivity, which
                // is the Activity from the latest show call.
                ScreenBrightnessUtil.closeDialog(mActivity);
            }
        });


        final TextView tvSerial = (TextView) dialog.findViewById(R.id.tvSerial);
        final TextView tvSerialBarcode = (TextView) dialog.findViewById(R.id.tvSerialBarcode);
        final TextView tvSerialQRCode = (TextView) dialog.findViewById(R.id.tvSerialQRCode);

        final ImageView imgBarcode = (ImageView) dialog.findViewById(R.id.imgBarcode);
        final LinearLayout contentBarcode = (LinearLayout) dialog.findViewById(R.id.contentBarcode);

        final ImageView imgQRcode = (ImageView) dialog.findViewById(R.id.imgQRcode);
        final LinearLayout contentQRCode = (LinearLayout) dialog.findViewById(R.id.contentQRCode);

        final LinearLayout btnSwitchToBarcode = (LinearLayout) dialog.findViewById(R.id.btnSwithToBarcode);
        final LinearLayout btnSwitchToSerial = (LinearLayout) dialog.findViewById(R.id.btnSwithToSerial);
        final LinearLayout btnSwitchToQRCode = (LinearLayout) dialog.findViewById(R.id.btnSwithToQRCode);


        final TextView tvTimeLeft = (TextView) dialog.findViewById(R.id.tvTimeLeft);
        final TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        final WebView wvDisplay = (WebView) dialog.findViewById(R.id.wvDisplay);

        // animation1 (to_middle) hides the outgoing view and animation2 (from_middle) reveals the
        // incoming one. All three buttons share both objects, and each click replaces animation1's
        // listener.
        final Animation animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.to_middle);
        final Animation animation2 = AnimationUtils.loadAnimation(mActivity, R.anim.from_middle);

        final TextView tvShowTimeRedeem = (TextView) dialog.findViewById(R.id.tvShowTimeRedeem);
        // A history date in seconds becomes milliseconds, for example 1500 becomes 1500000.
        // Without one, the device's current time is formatted with the default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm");
        final String currentDateandTime =
                history_redeem_date == null ? sdf.format(new Date())
                        : DateUtils.getDate(history_redeem_date * 1000,
                        "0",
                        "dd MMM yyyy HH:mm",
                        false);
        tvShowTimeRedeem.setText(mActivity.getString(R.string.dialog_new_serial_show_redeemed_on) + " " + currentDateandTime);

        final ImageView imgProgress = (ImageView) dialog.findViewById(R.id.imgProcess);
        // Starts the looping clock animation next to the timer. It is hidden once the code is
        // expired.
        loadImageAnimate(mActivity, imgProgress);

        // Assumes baseUrl ends with a slash. For id 42 this requests baseUrl +
        // "api/campaign/42/picture/modifydate=".
        String img_url = baseUrl + "api/campaign/" + id + "/picture/modifydate=";
        Glide.with(mActivity)
                .load(img_url)
                .into(imgCampaign);

        tvCampaignName.setText(name);

        // Gives the WebView a 5 MB app cache in the Activity's cache directory. Cache mode starts
        // at LOAD_DEFAULT and becomes LOAD_CACHE_ELSE_NETWORK when ConnectionDetector reports no
        // connection.
        WebSettings webSettings = wvDisplay.getSettings();
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024);
        webSettings.setAppCachePath(mActivity.getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (!(new ConnectionDetector(mActivity)).isConnectingToInternet()) {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        wvDisplay.setBackgroundColor(Color.TRANSPARENT);
        // Consuming long presses, together with setLongClickable(false) and no haptic feedback,
        // stops a long press on the message from doing anything.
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
        // A non-empty privilege message replaces tvMsg with the WebView. An empty or null message
        // hides the WebView and leaves tvMsg as the layout sets it.
        if (privilegeMessage != null && !privilegeMessage.equals("")) {
            wvDisplay.setVisibility(View.VISIBLE);
            tvMsg.setVisibility(View.GONE);
            String str_privilege_message = privilegeMessage;
            // Every "<serial>" tag in the HTML is replaced with the serial, inserted literally. A
            // null serial is inserted as empty text.
            str_privilege_message = str_privilege_message.replace("<serial>", serial != null ? serial : "");
            // The HTML is loaded with an empty base URL, so relative links in it have no base to
            // resolve against.
            wvDisplay.loadDataWithBaseURL("", str_privilege_message, "text/html", "UTF-8", "");
        } else {
            wvDisplay.setVisibility(View.GONE);
        }

        // The three serial labels are filled only for a non-empty serial. Otherwise they keep
        // whatever text the layout defines.
        if (serial != null && !serial.equals("")) {
            tvSerial.setText(serial);
            tvSerialBarcode.setText(serial);
            tvSerialQRCode.setText(serial);
        }


        // Both images are drawn from the serial whatever codeType is, so switching never has to
        // render on click.
        BarcodeUtils.barcode(mActivity, imgBarcode, serial, 500);
        BarcodeUtils.qrcode(mActivity, imgQRcode, serial, 500);

        // "code_128" and "qr_code", in any letter case, open on the barcode or the QR code. Null,
        // empty and unknown types open on the serial text. "none" with a message hides the whole
        // switcher, and no onShow method runs; "none" without a message shows the serial text.
        if (codeType == null) {
            onShowCode(btnSwitchToBarcode, btnSwitchToSerial, btnSwitchToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        } else if (codeType.equals("")) {
            onShowCode(btnSwitchToBarcode, btnSwitchToSerial, btnSwitchToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        } else if (codeType.toLowerCase().equals("code_128")) {
            onShowBarcode(btnSwitchToBarcode, btnSwitchToSerial, btnSwitchToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        } else if (codeType.toLowerCase().equals("qr_code")) {
            onShowQRCode(btnSwitchToBarcode, btnSwitchToSerial, btnSwitchToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        } else if (codeType.toLowerCase().equals("none")) {
            if (privilegeMessage != null && !privilegeMessage.equals("")) {
                contentSwiftBarcode.setVisibility(View.GONE);
            } else {
                contentSwiftBarcode.setVisibility(View.VISIBLE);
                onShowCode(btnSwitchToBarcode, btnSwitchToSerial, btnSwitchToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
            }
        } else {
            onShowCode(btnSwitchToBarcode, btnSwitchToSerial, btnSwitchToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        }


        // The expired label text is read once here, so the countdown thread and the negative
        // branch both use the same string.
        final String strExpire = mActivity.getString(R.string.dialog_new_serial_expire);
        if (expireIn == null) {
            dialog.findViewById(R.id.contentTime).setVisibility(View.GONE);
        } else if (expireIn >= 0) {
            final long expireInValue = expireIn;
            final long serverTime = server_time;
            final long localTime = local_time;
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // finished belongs to this dialog. The loop ends when the code expires, the
                    // dialog is dismissed or mActivity is null.
                    while (mActivity != null && !finished.get()) {

                        try {
                            String strText;
                            // Estimates the current server time by adding device seconds elapsed
                            // since localTime. For example, serverTime 1000, localTime 5000 and
                            // expireInValue 3661, with the device at 5010 s, give a running time
                            // of 1010 and an expiry of 4661.
                            long expire_time = serverTime + expireInValue;
                            Date dateNow = new Date();
                            long add_time = (dateNow.getTime() / 1000) - localTime;
                            final long server_time_running = serverTime + add_time;


                            // The comparison is strict, so a remaining time of 0 still shows "00 :
                            // 00 : 00" for one tick before the expired state appears.
                            if (server_time_running > expire_time) {
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tvSerial.setText(" XXXXXXX ");
                                        contentBarcode.setVisibility(View.GONE);
                                        contentQRCode.setVisibility(View.GONE);
                                        tvSerial.setVisibility(View.VISIBLE);
                                        btnSwitchToBarcode.setVisibility(View.GONE);
                                        btnSwitchToSerial.setVisibility(View.GONE);
                                        btnSwitchToQRCode.setVisibility(View.GONE);
                                        imgProgress.setVisibility(View.GONE);
                                    }
                                });
                                strText = strExpire;
                                // Ends the loop after this pass, once the expired text is posted
                                // to tvTimeLeft.
                                finished.set(true);
                            } else {

                                // Continuing the example, 4661 - 1010 = 3651 s becomes 1 h, 0 min
                                // and 51 s, shown as "01 : 00 : 51".
                                long remain_time = expire_time - server_time_running;
                                // Hours are not capped at 24. For example, 90000 s shows as "25 :
                                // 00 : 00", and the padding only adds a leading zero below 10.
                                long hours = remain_time / 3600;
                                long min = (remain_time % 3600) / 60;
                                long sec = remain_time % 60;

                                String strHour;
                                if (hours < 10)
                                    strHour = "0" + hours;
                                else
                                    strHour = "" + hours;


                                String strMin;
                                if (min < 10)
                                    strMin = "0" + min;
                                else
                                    strMin = "" + min;


                                String strSec;
                                if (sec < 10)
                                    strSec = "0" + sec;
                                else
                                    strSec = "" + sec;


                                strText = strHour + " : " + strMin + " : " + strSec;
                            }

                            final String strTextFinal = strText;
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    tvTimeLeft.setText(strTextFinal);
                                }
                            });

                        } catch (Exception e) {
                            // Any failure in one pass is logged and the loop keeps running, so one
                            // bad tick does not stop the timer.
                            Logg.e("DialogUtil (Exception|showDialogSerial):" + e.getMessage());
                        }

                        try {
                            // Ticks about once a second. An interrupt is only logged and does not
                            // end the loop, so only finished or a null mActivity stops it.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            Logg.e("DialogUtil (InterruptedException|showDialogSerial):" + e.getMessage());
                        }
                    }
                }
            };

            // A new thread starts for each dialog with expireIn of zero or more, and each thread
            // stops on its own dialog's finished flag.
            Thread thread = new Thread(runnable);
            thread.start();


        } else if (expireIn < 0) {
            tvTimeLeft.setText(strExpire);
            tvSerial.setText(" XXXXXXX ");
            btnSwitchToBarcode.setVisibility(View.GONE);
            contentBarcode.setVisibility(View.GONE);
            contentQRCode.setVisibility(View.GONE);
            tvSerial.setVisibility(View.VISIBLE);
            btnSwitchToSerial.setVisibility(View.GONE);
            btnSwitchToQRCode.setVisibility(View.GONE);
            imgProgress.setVisibility(View.GONE);
        }


        // Blocks while isClick is false, then updates the buttons at once. The view being hidden
        // plays animation1, and the barcode is revealed with animation2 only when that animation
        // ends.
        btnSwitchToBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick = false;

                    btnSwitchToBarcode.setVisibility(View.GONE);
                    btnSwitchToSerial.setVisibility(View.VISIBLE);
                    btnSwitchToQRCode.setVisibility(View.VISIBLE);
                    animation1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            handlerCanClick();
                            tvSerial.setVisibility(View.INVISIBLE);
                            contentQRCode.setVisibility(View.INVISIBLE);
                            contentBarcode.setVisibility(View.VISIBLE);
                            contentBarcode.clearAnimation();
                            contentBarcode.setAnimation(animation2);
                            contentBarcode.startAnimation(animation2);
                        }
                    });
                    // The outgoing view is chosen by visibility: if the serial text is not
                    // visible, the QR code is assumed to be the one on screen.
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

            }
        });


        // Works the same way as the barcode switch. The outgoing view is the barcode if it is
        // visible, otherwise the QR code, and the serial text comes in on animation end.
        btnSwitchToSerial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick = false;
                    btnSwitchToBarcode.setVisibility(View.VISIBLE);
                    btnSwitchToSerial.setVisibility(View.GONE);
                    btnSwitchToQRCode.setVisibility(View.VISIBLE);
                    animation1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            handlerCanClick();
                            tvSerial.setVisibility(View.VISIBLE);
                            contentQRCode.setVisibility(View.INVISIBLE);
                            contentBarcode.setVisibility(View.INVISIBLE);
                            tvSerial.clearAnimation();
                            tvSerial.setAnimation(animation2);
                            tvSerial.startAnimation(animation2);
                        }
                    });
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
            }
        });


        // Works the same way as the other switches. The outgoing view is the barcode if it is
        // visible, otherwise the serial text, and the QR code comes in on animation end.
        btnSwitchToQRCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick = false;
                    btnSwitchToBarcode.setVisibility(View.VISIBLE);
                    btnSwitchToSerial.setVisibility(View.VISIBLE);
                    btnSwitchToQRCode.setVisibility(View.GONE);
                    animation1.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            handlerCanClick();
                            contentQRCode.setVisibility(View.VISIBLE);
                            contentBarcode.setVisibility(View.INVISIBLE);
                            tvSerial.setVisibility(View.INVISIBLE);
                            contentQRCode.clearAnimation();
                            contentQRCode.setAnimation(animation2);
                            contentQRCode.startAnimation(animation2);
                        }
                    });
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
            }
        });
    }

    /**
     * Sets isClick back to true from a DeleyUtils.handler callback given 0.3. Switch clicks are
     * ignored until that callback runs.
     */
    private static void handlerCanClick() {
        DeleyUtils.handler(new DeleyUtils.CallbackThread() {
            @Override
            public void onHandler() {
                isClick = true;
            }
        }, 0.3);
    }

    /**
     * Sets the first view to the serial text and hides its own switch button. The other two views
     * use INVISIBLE, so they keep their layout space and switching does not change the dialog's
     * size.
     */
    private static void onShowCode(LinearLayout btnSwitchToBarcode,
                                   LinearLayout btnSwitchToSerial,
                                   LinearLayout btnSwitchToQRCode,
                                   LinearLayout contentQRCode,
                                   LinearLayout contentBarcode,
                                   TextView tvSerial,
                                   Animation animation2
    ) {
        btnSwitchToBarcode.setVisibility(View.VISIBLE);
        btnSwitchToSerial.setVisibility(View.GONE);
        btnSwitchToQRCode.setVisibility(View.VISIBLE);
        tvSerial.setVisibility(View.VISIBLE);
        contentQRCode.setVisibility(View.INVISIBLE);
        contentBarcode.setVisibility(View.INVISIBLE);

        tvSerial.clearAnimation();
        tvSerial.setAnimation(animation2);
        tvSerial.startAnimation(animation2);
    }

    /**
     * Sets the first view to the barcode, following the same visibility pattern as onShowCode, and
     * plays animation2 on the barcode container.
     */
    private static void onShowBarcode(LinearLayout btnSwitchToBarcode,
                                      LinearLayout btnSwitchToSerial,
                                      LinearLayout btnSwitchToQRCode,
                                      LinearLayout contentQRCode,
                                      LinearLayout contentBarcode,
                                      TextView tvSerial,
                                      Animation animation2
    ) {
        btnSwitchToBarcode.setVisibility(View.GONE);
        btnSwitchToSerial.setVisibility(View.VISIBLE);
        btnSwitchToQRCode.setVisibility(View.VISIBLE);
        tvSerial.setVisibility(View.INVISIBLE);
        contentQRCode.setVisibility(View.INVISIBLE);
        contentBarcode.setVisibility(View.VISIBLE);
        contentBarcode.clearAnimation();
        contentBarcode.setAnimation(animation2);
        contentBarcode.startAnimation(animation2);
    }

    /**
     * Sets the first view to the QR code, following the same visibility pattern, and plays
     * animation2 on the QR container.
     */
    private static void onShowQRCode(LinearLayout btnSwitchToBarcode,
                                     LinearLayout btnSwitchToSerial,
                                     LinearLayout btnSwitchToQRCode,
                                     LinearLayout contentQRCode,
                                     LinearLayout contentBarcode,
                                     TextView tvSerial,
                                     Animation animation2
    ) {

        btnSwitchToBarcode.setVisibility(View.VISIBLE);
        btnSwitchToSerial.setVisibility(View.VISIBLE);
        btnSwitchToQRCode.setVisibility(View.GONE);
        contentQRCode.setVisibility(View.VISIBLE);
        contentBarcode.setVisibility(View.INVISIBLE);
        tvSerial.setVisibility(View.INVISIBLE);

        contentQRCode.clearAnimation();
        contentQRCode.setAnimation(animation2);
        contentQRCode.startAnimation(animation2);
    }


    /**
     * Builds a looping animation of 16 clock frames at 100 ms each, a 1.6 s cycle. start() is
     * posted to the view so it runs from the view's queue and not straight away.
     */
    private static void loadImageAnimate(Activity activity, ImageView imageView) {
        final AnimationDrawable animDraw = new AnimationDrawable();
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock1), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock2), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock3), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock4), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock5), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock6), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock7), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock8), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock9), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock10), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock11), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock12), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock13), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock14), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock15), 100);
        animDraw.addFrame(Res.getDrawable(activity, R.drawable.ic_clock16), 100);
        animDraw.setOneShot(false);
        imageView.setImageDrawable(animDraw);

        imageView.post(new Runnable() {
            @Override
            public void run() {
                animDraw.start();
            }
        });
    }

}
