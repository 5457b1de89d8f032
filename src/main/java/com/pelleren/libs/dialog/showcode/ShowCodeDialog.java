/*
 * Shows a dialog that presents a redeemed code as plain serial text, a barcode or a QR code, with
 * a live countdown to its expiry. show() copies its arguments into static fields and builds a
 * SimpleDialog whose onBuildDone hands the built dialog to setUIDialog, which reads those fields
 * to fill the layout. setUIDialog picks the first visible view from a code type found in
 * marketDetail, renders the HTML privilege message in a WebView and, for a non-negative expiry,
 * starts a background thread that recomputes the remaining time each second from server and device
 * clocks. Three switch buttons flip between serial, barcode and QR views with a shared pair of
 * animations, and the negative action reports closing through the caller's EventDialog.
 */
package com.pelleren.libs.dialog.showcode;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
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
import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Has only static members, and show is the only public entry point; every other method serves the
 * dialog that show builds.
 */
public class ShowCodeDialog {

    /**
     * These fields are static, so every call to show() overwrites them for any dialog still being
     * built. setUIDialog reads these fields. The timer thread keeps its own copies of the times.
     */
    private static String baseUrl, name, serial, privilegeMessage, marketDetail;
    /**
     * Null hides the time section, a negative value shows the expired state at once, and zero or
     * more starts the countdown; it is added to server_time, so it is in the same unit.
     */
    private static Long expireIn;
    private static int ID;
    /**
     * local_time is compared with the device clock divided by 1000, so it must be in whole
     * seconds; server_time is the server's clock paired with that moment, in the same unit.
     */
    private static long server_time, local_time;
    /**
     * Used for strings, resources, Glide and posting to the UI thread; the countdown loop keeps
     * running only while this is non-null.
     */
    private static Activity mActivity;

    /**
     * activity must be non-null because its strings are read here, and eventDialog must be
     * non-null by the time the close action is pressed.
     */
    public static void show(Activity activity, FragmentManager mFragmentManager, String BASEURL, int campaignId, String gName,
                            Long gExpire, String gSerial, String gPrivilegeMessage,long gServer_time,long gLocal_time,String gMarketDetail, final EventDialog eventDialog) {

        // The fields are written before the builder exists because onBuildDone, which runs later,
        // reads them through setUIDialog.
        mActivity=activity;
        baseUrl = BASEURL;
        ID = campaignId;
        name = gName;
        expireIn = gExpire;
        serial = gSerial;
        privilegeMessage = gPrivilegeMessage;
        server_time = gServer_time;
        local_time = gLocal_time;
        marketDetail = gMarketDetail;


        // Title and message stay empty since all visible content comes from the dialog_show_code
        // layout.
        String title = "";
        String message = "";
        String btn_no = mActivity.getString(R.string.txt_close);

        // onBuildDone runs once the dialog and its content view exist, so setUIDialog can look up
        // views by id.
        Dialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            protected void onBuildDone(Dialog dialog) {
                // Makes the dialog as wide as its parent and as tall as its content.
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                setUIDialog(dialog);
            }

            @Override
            public void onNegativeActionClicked(DialogFragment fragment) {
                // The base handling runs first, then the caller is told through
                // eventDialog.close().
                super.onNegativeActionClicked(fragment);
                eventDialog.close();
            }
        };
        ((SimpleDialog.Builder) builder).message(message)
                .title(title)
                .negativeAction(btn_no)
                .contentView(R.layout.dialog_show_code);

        // The fragment wraps the builder and is shown with a null tag.
        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(mFragmentManager, null);

    }

    /**
     * Fills the built dialog from the static fields: decides the code type, loads the campaign
     * image and message, draws both codes, picks the starting view, sets up the expiry display and
     * wires the three switch buttons.
     */
    private static void setUIDialog(final Dialog dialog) {

        String codeType = null;
        // Plain text in marketDetail is taken as the code type itself; JSON is parsed as
        // MarketPlaceDetailModel and its barcode field used.
        ValidateUtils.JSON_TYPE type = ValidateUtils.isJSONValid(marketDetail);
        if(type == ValidateUtils.JSON_TYPE.Invalid) {
            codeType = marketDetail;
        } else {
            // ตรวจสอบว่าเป็น MarketPlaceDetailModel หรือ PurchaseModel
            try {
                // If parsing or getBarcode throws, the PurchaseModel parse is tried; if that also
                // throws, codeType stays null and the serial view is chosen later.
                MarketPlaceDetailModel marketPlaceDetailModel = new Gson().fromJson(marketDetail, MarketPlaceDetailModel.class);
                codeType = marketPlaceDetailModel.getBarcode();
            } catch (Exception ex) {
                try {
                    PurchaseModel purchaseModel = new Gson().fromJson(marketDetail, PurchaseModel.class);
                    codeType = purchaseModel.getBarcode();
                } catch (Exception e) {
                    codeType = null;
                }
            }
        }

        ImageView imgCampaign = (ImageView) dialog.findViewById(R.id.imgCampaign);
        TextView tvCampaignName = (TextView) dialog.findViewById(R.id.tvCampaignName);
        LinearLayout contentSwiftBarcode = (LinearLayout) dialog.findViewById(R.id.contentSwiftBarcode);
        TextView tvSerial = (TextView) dialog.findViewById(R.id.tvSerial);
        TextView tvSerialBarcode = (TextView) dialog.findViewById(R.id.tvSerialBarcode);
        TextView tvSerialQRCode = (TextView) dialog.findViewById(R.id.tvSerialQRCode);
        ImageView imgBarcode = (ImageView) dialog.findViewById(R.id.imgBarcode);
        LinearLayout contentBarcode = (LinearLayout) dialog.findViewById(R.id.contentBarcode);
        ImageView imgQRcode = (ImageView) dialog.findViewById(R.id.imgQRcode);
        LinearLayout contentQRCode = (LinearLayout) dialog.findViewById(R.id.contentQRCode);
        LinearLayout btnSwithToBarcode = (LinearLayout) dialog.findViewById(R.id.btnSwithToBarcode);
        LinearLayout btnSwithToSerial = (LinearLayout) dialog.findViewById(R.id.btnSwithToSerial);
        LinearLayout btnSwithToQRCode = (LinearLayout) dialog.findViewById(R.id.btnSwithToQRCode);
        // These two views are looked up through ButterKnife and only hidden below.
        LinearLayout LayoutMainComman = ButterKnife.findById(dialog, R.id.LayoutMainComman);
        Button btnClose = ButterKnife.findById(dialog, R.id.btnClose);


        // With the close button hidden, the dialog is closed through its negative action, which
        // also calls eventDialog.close().
        LayoutMainComman.setVisibility(View.GONE);
        btnClose.setVisibility(View.GONE);


        TextView tvTimeLeft = (TextView) dialog.findViewById(R.id.tvTimeLeft);
        TextView tvMsg = (TextView) dialog.findViewById(R.id.tvMsg);
        WebView wvDisplay = (WebView) dialog.findViewById(R.id.wvDisplay);

        // animation1 plays on the view being hidden and animation2 on the view being revealed;
        // both objects are shared by all three switch buttons.
        final Animation animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.to_middle);
        final Animation animation2 = AnimationUtils.loadAnimation(mActivity, R.anim.from_middle);


        //Redeem Time
        TextView tvShowTimeRedeem = (TextView) dialog.findViewById(R.id.tvShowTimeRedeem);
        // The pattern follows the device's default locale, and the time shown is the device time
        // when the dialog was built.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm");
        String currentDateandTime = sdf.format(new Date());
        tvShowTimeRedeem.setText(mActivity.getString(R.string.dialog_new_serial_show_redeemed_on) + " " + currentDateandTime);


        //Load image process clock
        final ImageView imgProgress = (ImageView) dialog.findViewById(R.id.imgProcess);
        // Starts the looping clock animation on the progress icon, which the expired state later
        // hides.
        loadImageAnimate(mActivity, imgProgress);

        //Load image show campaign
        String img_url = baseUrl + "api/campaign/" + ID + "/picture/modifydate=";
        // The same loader drawable is used while loading and on failure.
        Glide.with(mActivity).load(img_url).placeholder(R.drawable.bg_base_loader).error(R.drawable.bg_base_loader).into(imgCampaign);

        //Show Campaign Name
        tvCampaignName.setText(name);


        // WebView Setting Customize
        final WebSettings webSettings = wvDisplay.getSettings();
        // 5 * 1024 * 1024 gives 5,242,880 bytes for the application cache.
        long cacheSize = 5 * 1024 * 1024; // 5MB
        webSettings.setAppCacheMaxSize(cacheSize);
        webSettings.setAppCachePath(mActivity.getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Online, the WebView uses normal cache rules; offline, it switches to cached copies and
        // only goes to the network when a resource is not cached.
        if (!new ConnectionDetector(mActivity).isConnectingToInternet()) // Load From cache if offline
        {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        wvDisplay.setBackgroundColor(Color.TRANSPARENT);
        // The listener returns true so the long press is consumed, and with long clicking and
        // haptic feedback also turned off no text selection starts on the message.
        wvDisplay.setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                return true;
            }
        });
        wvDisplay.setLongClickable(false);
        wvDisplay.setHapticFeedbackEnabled(false);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        wvDisplay.setWebChromeClient(new WebChromeClient());
        // SINGLE_COLUMN lays the HTML out to fit the view width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


        //Set Web View Privilege_message Show
        if (privilegeMessage != null && !privilegeMessage.equals("")) {
            // The WebView and tvMsg are swapped only when a message exists; otherwise tvMsg keeps
            // its state from the layout.
            wvDisplay.setVisibility(View.VISIBLE);
            tvMsg.setVisibility(View.GONE);
            String str_privilege_message = privilegeMessage;
            // The serial fills every "<serial>" placeholder in the HTML as literal text. A null
            // serial leaves the placeholders empty.
            str_privilege_message = str_privilege_message.replace("<serial>", serial != null ? serial : "");
            // The HTML is loaded with an empty base URL and history URL, as UTF-8 text.
            wvDisplay.loadDataWithBaseURL("", str_privilege_message, "text/html", "UTF-8", "");
        } else {
            wvDisplay.setVisibility(View.GONE);
        }

        //ShowSerial No
        if (serial != null && !serial.equals("")) {
            tvSerial.setText(serial);
            tvSerialBarcode.setText(serial);
            tvSerialQRCode.setText(serial);
        }

        //Generate and Set Barcode / QR Code
        BarcodeUtils.barcode(mActivity, imgBarcode, serial, 500);
        BarcodeUtils.qrcode(mActivity, imgQRcode, serial, 500);


        //Show Serial No(TextView) Barcode / QR Code(ImageView)
        if(codeType==null){
            onShowCode(btnSwithToBarcode, btnSwithToSerial, btnSwithToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        }else if(codeType.equals("")){
            onShowCode(btnSwithToBarcode, btnSwithToSerial, btnSwithToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        }else if(codeType.toLowerCase().equals("code_128")){
            onShowBarcode(btnSwithToBarcode, btnSwithToSerial, btnSwithToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        }else if(codeType.toLowerCase().equals("qr_code")){
            onShowQRCode(btnSwithToBarcode, btnSwithToSerial, btnSwithToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        }else if(codeType.toLowerCase().equals("none")){
            if (privilegeMessage != null && !privilegeMessage.equals("")) {
                contentSwiftBarcode.setVisibility(View.GONE);
            } else {
                contentSwiftBarcode.setVisibility(View.VISIBLE);
                onShowCode(btnSwithToBarcode, btnSwithToSerial, btnSwithToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
            }
        }else{
            onShowCode(btnSwithToBarcode, btnSwithToSerial, btnSwithToQRCode, contentQRCode, contentBarcode, tvSerial, animation2);
        }




        //Serial No. status(Use or Time left)
        String strExpire = mActivity.getString(R.string.dialog_new_serial_expire);
        // Three branches follow: null hides the whole time block, zero or more runs the countdown
        // thread, and a negative value shows the expired state right away.
        if (expireIn == null) {
            dialog.findViewById(R.id.contentTime).setVisibility(View.GONE);
        } else if (expireIn >= 0) {
            // This background thread ticks once a second and posts each text update to the UI
            // thread. It ends after it has written the expired state once, or when the time text
            // is detached from its window. Each thread has its own finish flag and time copies.
            final long fServerTime = server_time, fLocalTime = local_time, fExpireIn = expireIn;
            final AtomicBoolean isFinish = new AtomicBoolean(false);
            // Detaching the time text sets the flag, so the loop stops after its current sleep
            // instead of posting to a closed dialog.
            tvTimeLeft.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    isFinish.set(true);
                }
            });
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    while (mActivity != null && !isFinish.get()) {
                        try {
                            final String strText;
                            // Example: server_time 1000, local_time 900, expireIn 3600 and device
                            // time 950 s give add_time 50, server_time_running 1050 and
                            // expire_time 4600, so 3550 s remain, shown as 00 : 59 : 10.
                            long expire_time = fServerTime + fExpireIn;
                            Date dateNow = new Date();
                            // Only the seconds elapsed on the device since local_time are used, so
                            // an offset between device and server clocks does not shift the
                            // countdown.
                            long add_time = (dateNow.getTime() / 1000) - fLocalTime;
                            long server_time_running = fServerTime + add_time;

                            // The comparison is strict, so when both values are equal the text
                            // reads 00 : 00 : 00 and the expired state comes one tick later.
                            if (server_time_running > expire_time) {
                                // The expired view change is posted first, then the expire text
                                // follows through the common post below, and the flag ends the
                                // loop after this pass.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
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
                                strText = strExpire;
                                isFinish.set(true);
                            } else {
                                long calcTime = (expire_time - server_time_running);
                                // Hours are not wrapped at 24, so 90000 remaining seconds show as
                                // 25 : 00 : 00.
                                long hours = calcTime / 3600;
                                long minutes = (calcTime % 3600) / 60;
                                long seconds = calcTime % 60;

                                String strHour, strMinute, strSecond;
                                // Each part below 10 gets a leading zero, so 5 seconds show as 05;
                                // three-digit hours are shown as they are.
                                if (hours < 10) strHour = "0" + hours;
                                else strHour = "" + hours;
                                if (minutes < 10) strMinute = "0" + minutes;
                                else strMinute = "" + minutes;
                                if (seconds < 10) strSecond = "0" + seconds;
                                else strSecond = "" + seconds;

                                strText = strHour + " : " + strMinute + " : " + strSecond;
                            }
                            mActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvTimeLeft.setText(strText);
                                }
                            });
                        } catch (Exception e) {
                            // Any failure in one tick is logged and the loop carries on with the
                            // next tick.
                            Logg.e("DialogUtil (Exception|showDialogSerial):" + e.getMessage());
                        }
                        try {
                            // An interrupt is only logged, so the loop ends solely through the
                            // flag or a null mActivity.
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            Logg.e("DialogUtil (InterruptedException|showDialogSerial):" + e.getMessage());
                        }
                    }
                }
            };
            new Thread(runnable).start();
        }else if (expireIn < 0) {
            // No thread is started here; the same expired state the thread would post is set
            // directly on the UI thread.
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


        // The barcode button becomes the hidden one and the other two are shown; then whichever of
        // serial text or QR is visible animates out, and at its end the barcode is revealed with
        // animation2.
        btnSwithToBarcode.setOnClickListener(view -> {

            btnSwithToBarcode.setVisibility(View.GONE);
            btnSwithToSerial.setVisibility(View.VISIBLE);
            btnSwithToQRCode.setVisibility(View.VISIBLE);

            // Each click replaces the one listener on the shared animation1, so after quick clicks
            // only the last chosen view is revealed.
            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    tvSerial.setVisibility(View.INVISIBLE);
                    contentQRCode.setVisibility(View.INVISIBLE);
                    contentBarcode.setVisibility(View.VISIBLE);
                    contentBarcode.clearAnimation();
                    contentBarcode.setAnimation(animation2);
                    contentBarcode.startAnimation(animation2);
                }
            });

            // The serial text is tested first; if it is not visible the QR view is assumed to be
            // the one on screen.
            if (tvSerial.getVisibility() == View.VISIBLE) {
                tvSerial.clearAnimation();
                tvSerial.setAnimation(animation1);
                tvSerial.startAnimation(animation1);
            } else {
                contentQRCode.clearAnimation();
                contentQRCode.setAnimation(animation1);
                contentQRCode.startAnimation(animation1);
            }
        });

        // Mirrors the barcode button: the barcode view animates out if visible, otherwise the QR
        // view, and the serial text is revealed at the end.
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
        });

        // Same pattern for the QR view: the barcode animates out if visible, otherwise the serial
        // text, and the QR view is revealed at the end.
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
        });

    }

    /**
     * Sets the starting state to the serial text: its own switch button is gone, the other two
     * show, and the two code views turn INVISIBLE so they keep their layout space; animation2 then
     * plays the reveal.
     */
    private static void onShowCode(LinearLayout btnSwithToBarcode,  LinearLayout btnSwithToSerial, LinearLayout btnSwithToQRCode, LinearLayout contentQRCode, LinearLayout contentBarcode, TextView tvSerial, Animation animation2){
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
     * Sets the starting state to the barcode view, hiding the barcode switch button and keeping
     * the serial and QR views INVISIBLE.
     */
    private static void onShowBarcode(LinearLayout btnSwithToBarcode, LinearLayout btnSwithToSerial, LinearLayout btnSwithToQRCode, LinearLayout contentQRCode, LinearLayout contentBarcode, TextView tvSerial, Animation animation2){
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
     * Sets the starting state to the QR view, hiding the QR switch button and keeping the barcode
     * and serial views INVISIBLE.
     */
    private static void onShowQRCode(LinearLayout btnSwithToBarcode, LinearLayout btnSwithToSerial,LinearLayout btnSwithToQRCode,LinearLayout contentQRCode,LinearLayout contentBarcode, TextView tvSerial, Animation animation2){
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
     * Builds a 16-frame drawable at 100 ms per frame, so one turn of the clock takes 1.6 seconds,
     * and setOneShot(false) makes it repeat.
     */
    private static void loadImageAnimate(final Activity activity, final ImageView imageView) {
        AnimationDrawable animDraw = new AnimationDrawable();
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock1), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock2), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock3), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock4), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock5), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock6), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock7), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock8), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock9), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock10), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock11), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock12), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock13), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock14), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock15), 100);
        animDraw.addFrame(activity.getResources().getDrawable(R.drawable.ic_clock16), 100);
        animDraw.setOneShot(false);


        imageView.setImageDrawable(animDraw);

        // start the animation!
        imageView.post(new Runnable() {
            @Override
            public void run() {
                animDraw.start();
            }
        });
    }

}
