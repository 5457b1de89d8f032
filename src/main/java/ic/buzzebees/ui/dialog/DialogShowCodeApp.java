/*
 * Shows a redeemed reward code in a custom dialog as serial text, a Code 128 barcode, a QR code
 * and an optional HTML message, with a live countdown until the code expires. Calls must follow a
 * set order: showDialog creates the dialog, binding and FlowLayoutUtils and leaves the layout in
 * its progress state. Then setDataDialog (or error) fills it in, with setDataDialog running
 * onBind, then initData, then setUI. A background countdown thread and the dialog's dismiss
 * listener share the volatile dismiss flag; whichever sets it first makes the thread mask the
 * serial and stop.
 */
package ic.buzzebees.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.purchase.PurchaseModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ScreenBrightnessUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.widget.barcode.zxing.QRCodeEncoder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogShowCodeBinding;
import ic.buzzebees.utils.FlowLayoutUtils;

import java.util.Date;

/**
 * Wraps a Dialog rather than extending it; every public method except the constructors, setters
 * and isShowing needs showDialog to have run first.
 */
public class DialogShowCodeApp {

    /**
     * Supplies resources and the UI thread, and while non-null keeps the countdown loop alive.
     */
    private Activity mActivity;
    /**
     * flag feeds Dialog.setCancelable and cancel feeds setCanceledOnTouchOutside; both are applied
     * in showDialog and again in onBind, so changes between those calls still take effect.
     */
    private boolean flag;
    private boolean cancel;
    private Dialog dialog;
    private AlertDialogCallback callback;

    /**
     * Written on the UI thread by the dismiss listener and on the countdown thread at expiry, and
     * read by the countdown loop; volatile makes each write visible to the other thread.
     */
    private volatile boolean dismiss;
    /**
     * Picks which view setUI shows first, compared case-insensitively; null, empty or unrecognised
     * values fall back to the serial text.
     */
    private String codeType = null;
    private FlowLayoutUtils flowLayoutUtils;
    private CustomDialogShowCodeBinding binding;
    private ConfirmOnDialogRedeemModel confirmRedeem;
    private String campaignName;
    private String imageUrl;
    private String redeemDate;
    private String privilegeMessage;
    private String serial;
    /**
     * Seconds left before the code expires; null hides the timer, a negative value shows it as
     * expired at once, and zero or more starts the countdown thread.
     */
    private Long expireIn;
    /**
     * Both are epoch seconds taken from one device-clock reading in initData; the countdown adds
     * the time elapsed since local_time onto server_time.
     */
    private long server_time, local_time;
    private String textExpire;
    private String textPoints;
    private String textNegative;

    /**
     * flag and cancel stay false here, so back and outside taps do nothing unless the setters are
     * called before showing.
     */
    public DialogShowCodeApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Sets both cancel options up front, with the same meaning as the two setters below.
     */
    public DialogShowCodeApp(Activity mActivity, boolean flag, boolean cancel) {
        this.mActivity = mActivity;
        this.flag = flag;
        this.cancel = cancel;
    }

    /**
     * Only stored; it reaches the Dialog when showDialog or onBind next runs.
     */
    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    /**
     * textNegative is stored before setupWidget runs, because setupWidget copies it onto the
     * negative button. The dialog opens in the progress state and stays there until setDataDialog
     * or error swaps the layout.
     */
    public void showDialog(String textNegative) {
        this.textNegative = textNegative;

        flowLayoutUtils = new FlowLayoutUtils(mActivity);
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_show_code, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());

        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        // Puts the dialog's FlowLayout under FlowLayoutUtils control; progress(), content() and
        // empty() then switch between its states.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();

        // Reads callback, so ScreenOrientation only fires if setCallback was called before
        // showDialog.
        setupWidget();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // Width is the screen width times the dialog space factor, divided by 1.7 in landscape.
        // For example, a 1920 px landscape width with a factor of 0.9 gives 1920 * 0.9 / 1.7 =
        // 1016.47, cast down to 1016.
        layoutParams.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) / (ScreenUtils.isPortrait(mActivity) ? 1 : 1.7));
        // Height is always screen height times its factor, with no orientation adjustment.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(layoutParams);

        // Attributes are set before show() so the first layout already uses the computed size.
        dialog.show();
    }

    /**
     * Returns false before showDialog, because dialog is still null then.
     */
    public boolean isShowing() {
        return (dialog != null && dialog.isShowing());
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    /**
     * ClickNegative runs after the dialog has already been dismissed; ScreenOrientation runs once
     * during setupWidget.
     */
    public interface AlertDialogCallback {
        void ClickNegative();

        void ScreenOrientation();
    }

    /**
     * Dismissing fires the dismiss listener, which sets dismiss and so also ends any running
     * countdown thread.
     */
    public void hide() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * The redeem date shown is the current time, and pointPerUnit is cast to int both to choose
     * the plural form and as the formatted count.
     */
    public void setDataDialog(MarketPlaceDetailModel market, ConfirmOnDialogRedeemModel confirmRedeem) {
        this.confirmRedeem = confirmRedeem;

        codeType = market.getBarcode();
        campaignName = market.getName();
        imageUrl = UrlStampWalletBzbs.bzbs.fullImage("https://api.rewards.example/", market.getFullImageUrl(), market.getID());
        textPoints = mActivity.getResources().getQuantityString(R.plurals.market_place_detail_dialog_show_code_point_used, (int) market.getPointPerUnit(), ValidateUtils.value(((int) market.getPointPerUnit())), 0);
        // The current-time value is multiplied by 1000 before formatting, the same scaling applied
        // to the purchase's stored redeem date below.
        redeemDate = mActivity.getString(R.string.market_place_detail_dialog_redeem_on, DateUtils.getDate(DateUtils.getCurrentTime() * 1000L, 7, "dd MMM yyyy - HH:mm", LanguageUtils.isThai(mActivity)));

        onBind();
    }

    /**
     * Unlike the market variant, the redeem date comes from the purchase record rather than from
     * the current time.
     */
    public void setDataDialog(PurchaseModel purchase, ConfirmOnDialogRedeemModel confirmRedeem) {
        this.confirmRedeem = confirmRedeem;

        codeType = purchase.getBarcode();
        campaignName = purchase.getName();
        imageUrl = UrlStampWalletBzbs.bzbs.fullImage("https://api.rewards.example/", purchase.getFullImageUrl(), ValidateUtils.value(purchase.getID()));
        textPoints = mActivity.getResources().getQuantityString(R.plurals.market_place_detail_dialog_show_code_point_used, purchase.getPointPerUnit(), purchase.getPointPerUnit());
        redeemDate = mActivity.getString(R.string.market_place_detail_dialog_redeem_on, DateUtils.getDate(purchase.getRedeemDate() * 1000L, 0, "dd MMM yyyy - HH:mm", LanguageUtils.isThai(mActivity)));

        onBind();
    }

    /**
     * Re-applies the caller's cancel flags, which error may have overridden, and pairs
     * ScreenBrightnessUtil.openDialog with the closeDialog call in the dismiss listener. initData
     * must run before setUI, since setUI reads every field that initData fills.
     */
    private void onBind() {
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        ScreenBrightnessUtil.openDialog(mActivity);

        flowLayoutUtils.content();

        initData();
        setUI();
    }

    /**
     * Shows the empty state with no image and no message.
     */
    public void error(ErrorCallback callback) {
        error(null, null, callback);
    }

    public void error(Integer image, ErrorCallback callback) {
        error(image, null, callback);
    }

    /**
     * Forces the dialog to be cancellable whatever flag and cancel say; onBind restores them if
     * data arrives later. The retry button shows the close label, puts the layout back into
     * progress, and then asks the caller to try again.
     */
    public void error(Integer image, String error, ErrorCallback callback) {
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        flowLayoutUtils.setView(image, error, mActivity.getString(R.string.txt_close));
        flowLayoutUtils.empty();


        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // A retry callback is expected to end in setDataDialog or another error call; otherwise
        // the progress state stays on screen.
        flowLayoutUtils.retryCallback(() -> {
            flowLayoutUtils.progress();

            if (callback != null)
                callback.callback();
        });
    }


    public interface ErrorCallback {
        void callback();
    }

    /**
     * Both time fields are captured from one clock reading, so the countdown starts from the full
     * expireIn value.
     */
    private void initData() {
        privilegeMessage = confirmRedeem.getPrivilegeMessage();
        serial = confirmRedeem.getSerial();
        expireIn = confirmRedeem.getExpireIn();
        server_time = new Date().getTime() / 1000;
        local_time = server_time;

        // Expiry text is loaded here so that the countdown thread never touches resources itself.
        textExpire = mActivity.getString(R.string.purchasing_this_serial_is_expired);
    }

    private void setupWidget() {
        binding.btnNegative.setText(textNegative);
        // dialog.dismiss() runs first, so the dismiss listener has already set dismiss before
        // ClickNegative is called.
        binding.btnNegative.setOnClickListener(view -> {
            dialog.dismiss();

            if (callback != null)
                callback.ClickNegative();
        });

        // Setting dismiss ends the countdown loop on its next check, at most about one second
        // later, and its tail then masks the serial.
        dialog.setOnDismissListener(dialogInterface -> {
            dismiss = true;
            ScreenBrightnessUtil.closeDialog(mActivity);
        });

        if (callback != null)
            callback.ScreenOrientation();
    }

    /**
     * Fills in the views, generates the barcode and QR images, picks the initial code view, starts
     * the expiry handling and wires the three switch buttons.
     */
    private void setUI() {

        // animation1 plays on the outgoing view and animation2 on the incoming one; the switch
        // buttons share both instances and re-set animation1's listener on each click.
        Animation animation1 = AnimationUtils.loadAnimation(mActivity, R.anim.to_middle);
        Animation animation2 = AnimationUtils.loadAnimation(mActivity, R.anim.from_middle);

        loadImageAnimate(binding.imgProcess);

        binding.tvCampaignName.setText(campaignName);
        binding.tvRedeemOn.setText(redeemDate);
        Glide.with(mActivity)
                .load(imageUrl)
                .crossFade()
                .into(binding.imgCampaign);

        WebSettings webSettings = binding.wvDisplay.getSettings();
        // The app cache is capped at 5 * 1024 * 1024 = 5,242,880 bytes under the app cache
        // directory.
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024);
        webSettings.setAppCachePath(mActivity.getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(false);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // When no network is available, cached content is preferred and the network is used only
        // on a cache miss.
        if (NetUtil.isNotNetworkAvailable(mActivity))
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //WebView
        binding.wvDisplay.setBackgroundColor(Color.TRANSPARENT);
        // Consuming the long click, with long clicking and haptics disabled, stops text selection
        // and its context menu on the message.
        binding.wvDisplay.setOnLongClickListener(view -> true);
        binding.wvDisplay.setLongClickable(false);
        binding.wvDisplay.setHapticFeedbackEnabled(false);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        binding.wvDisplay.setWebChromeClient(new WebChromeClient());
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if (ValidateUtils.notNull(privilegeMessage)) {
            binding.wvDisplay.setVisibility(View.VISIBLE);
            binding.tvMsg.setVisibility(View.GONE);
            // Every literal <serial> token is replaced with the HTML-escaped serial, or with an
            // empty string if serial is null; for example, serial A&B becomes A&amp;B inside the
            // page.
            binding.wvDisplay.loadDataWithBaseURL("", privilegeMessage.replace("<serial>", TextUtils.htmlEncode(serial != null ? serial : "")), "text/html", "UTF-8", "");
        } else
            binding.wvDisplay.setVisibility(View.GONE);

        // Each of the three labels is set only for a non-null serial; otherwise they keep whatever
        // text the layout provides.
        if (ValidateUtils.notNull(serial)) {
            binding.tvSerial.setText(serial);
            binding.tvSerialBarcode.setText(serial);
            binding.tvSerialQRCode.setText(serial);
        }

        try {
            // Besides building the intent, this also sets CENTER_CROP on imgBarcode; any encoding
            // failure is only logged and leaves the image empty.
            Intent intent = genIntentForZXing("CODE_128", serial, binding.imgBarcode);

            QRCodeEncoder qRCodeEncoder = new QRCodeEncoder(mActivity, intent, 500, false);
            try {
                Bitmap bitmap = qRCodeEncoder.encodeAsBitmap();
                binding.imgBarcode.setImageBitmap(bitmap);

            } catch (WriterException e) {
                Logg.e("ZXING (WriterException):" + e.getMessage());
            }
        } catch (Exception e) {
            Logg.e("ZXING (Exception):" + e.getMessage());
        }

        try {
            // For QR_CODE, genIntentForZXing sets FIT_CENTER on imgQRcode, keeping the square code
            // uncropped.
            Intent intent = genIntentForZXing("QR_CODE", serial, binding.imgQRcode);

            QRCodeEncoder qRCodeEncoder = new QRCodeEncoder(mActivity, intent, 500, false);
            try {
                Bitmap bitmap = qRCodeEncoder.encodeAsBitmap();
                binding.imgQRcode.setImageBitmap(bitmap);
            } catch (WriterException e) {
                Logg.e("ZXING (WriterException):" + e.getMessage());
            }
        } catch (Exception e) {
            Logg.e("ZXING (Exception):" + e.getMessage());
        }

        // Code 128 and QR types open on their image, matched ignoring case; for example, QR_Code
        // opens the QR view. none hides the whole switch area when an HTML message is present and
        // shows the serial otherwise, and every other value shows the serial.
        if (codeType == null) {
            onShowCode(animation2);
        } else if (codeType.equals("")) {
            onShowCode(animation2);
        } else if (codeType.toLowerCase().equals("code_128")) {
            onShowBarcode(animation2);
        } else if (codeType.toLowerCase().equals("qr_code")) {
            onShowQRCode(animation2);
        } else if (codeType.toLowerCase().equals("none")) {
            if (ValidateUtils.notNull(privilegeMessage)) {
                binding.contentSwiftBarcode.setVisibility(View.GONE);
            } else {
                binding.contentSwiftBarcode.setVisibility(View.VISIBLE);
                onShowCode(animation2);
            }
        } else {
            onShowCode(animation2);
        }

        if (expireIn == null) {
            ViewUtils.gone(binding.contentTime);
        } else if (expireIn >= 0) {

            Runnable runnable = () -> {

                // Loops about once per second until the dialog is dismissed, the code expires, or
                // mActivity is cleared.
                while (mActivity != null && !dismiss) {
                    try {
                        // expire_time stays the same on every pass, and only the elapsed add_time
                        // grows. For example, with expireIn = 3725 and 5 s elapsed, the remaining
                        // time is 3720 s.
                        long expire_time = server_time + expireIn;

                        Date dateNow = new Date();
                        long add_time = (dateNow.getTime() / 1000) - local_time;
                        long server_time_running = server_time + add_time;

                        final String textFinal;

                        // The comparison is strict, so a remainder of exactly zero is still shown
                        // as 00 : 00 : 00 for one tick before expiry.
                        if (server_time_running > expire_time) {
                            mActivity.runOnUiThread(() -> {
                                binding.tvSerial.setText(" XXXXXXX ");

                                binding.contentBarcode.setVisibility(View.GONE);
                                binding.contentQRCode.setVisibility(View.GONE);
                                binding.tvSerial.setVisibility(View.VISIBLE);

                                binding.btnSwithToBarcode.setVisibility(View.GONE);
                                binding.btnSwithToSerial.setVisibility(View.GONE);
                                binding.btnSwithToQRCode.setVisibility(View.GONE);

                                binding.imgProcess.setVisibility(View.GONE);
                            });
                            textFinal = textExpire;

                            // Setting dismiss before the break makes the code after the loop run
                            // its masking and expiry-text step.
                            dismiss = true;

                            break;
                        }

                        long remain_time = expire_time - server_time_running;

                        // Hours are not capped at 24; for example, 90000 s gives 25 h 0 m 0 s,
                        // while mm and ss always stay within 0..59.
                        long hh = remain_time / 3600;
                        long mm = (remain_time % 3600) / 60;
                        long ss = remain_time % 60;
                        String str_hh, str_mm, str_ss;

                        // Pads only to two digits; hour values of 100 or more print in full.
                        if (hh < 10)
                            str_hh = ("0" + hh);
                        else
                            str_hh = "" + hh;

                        if (mm < 10)
                            str_mm = ("0" + mm);
                        else
                            str_mm = "" + mm;

                        if (ss < 10)
                            str_ss = ("0" + ss);
                        else
                            str_ss = "" + ss;

                        // With 3720 s remaining, this gives 01 : 02 : 00.
                        String strText = str_hh + " : " + str_mm + " : " + str_ss;
                        textFinal = strText;

                        // Views may only be changed on the UI thread, so the text is posted there
                        // through the captured final copy.
                        mActivity.runOnUiThread(() -> binding.tvTimeLeft.setText(textFinal));

                    } catch (Exception e) {
                        // Any failure during a tick is logged and the loop carries on to the next
                        // second.
                        Logg.e("DialogUtil (Exception|showDialogSerial):" + e.getMessage());
                    }

                    try {
                        // An interrupt does not stop the loop; it is logged and the next pass runs
                        // straight away.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        Logg.e("DialogUtil (InterruptedException|showDialogSerial):" + e.getMessage());
                    }
                }

                // Runs both after expiry and after a dismissal, so a dismissed dialog also ends
                // with its serial masked and the expiry text set.
                if (dismiss) {
                    mActivity.runOnUiThread(() -> {
                        binding.tvSerial.setText(" XXXXXXX ");

                        binding.contentBarcode.setVisibility(View.GONE);
                        binding.contentQRCode.setVisibility(View.GONE);
                        binding.tvSerial.setVisibility(View.VISIBLE);

                        binding.btnSwithToBarcode.setVisibility(View.GONE);
                        binding.btnSwithToSerial.setVisibility(View.GONE);
                        binding.btnSwithToQRCode.setVisibility(View.GONE);

                        binding.imgProcess.setVisibility(View.GONE);
                    });
                    dismiss = true;
                    mActivity.runOnUiThread(() -> binding.tvTimeLeft.setText(textExpire));
                }
            };
            new Thread(runnable).start();
        } else if (expireIn < 0) {
            final String textFinal = textExpire;
            binding.tvTimeLeft.setText(textFinal);
            binding.tvSerial.setText(" XXXXXXX ");

            binding.btnSwithToBarcode.setVisibility(View.GONE);

            binding.contentBarcode.setVisibility(View.GONE);
            binding.contentQRCode.setVisibility(View.GONE);
            binding.tvSerial.setVisibility(View.VISIBLE);

            binding.btnSwithToSerial.setVisibility(View.GONE);
            binding.btnSwithToQRCode.setVisibility(View.GONE);
            binding.imgProcess.setVisibility(View.GONE);
        }

        // Hides its own button, then plays animation1 on whichever of the serial or the QR code is
        // showing; when that ends, it swaps the visibilities and plays animation2 on the barcode.
        binding.btnSwithToBarcode.setOnClickListener(view -> {
            codeStateSelect("barcode");

            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.tvSerial.setVisibility(View.INVISIBLE);
                    binding.contentQRCode.setVisibility(View.INVISIBLE);
                    binding.contentBarcode.setVisibility(View.VISIBLE);

                    binding.contentBarcode.clearAnimation();
                    binding.contentBarcode.setAnimation(animation2);
                    binding.contentBarcode.startAnimation(animation2);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // The barcode button is hidden whenever the barcode is the current view, so here the
            // outgoing view is either the serial text or the QR code.
            if (binding.tvSerial.getVisibility() == View.VISIBLE) {
                binding.tvSerial.clearAnimation();
                binding.tvSerial.setAnimation(animation1);
                binding.tvSerial.startAnimation(animation1);
            } else {
                binding.contentQRCode.clearAnimation();
                binding.contentQRCode.setAnimation(animation1);
                binding.contentQRCode.startAnimation(animation1);
            }

        });

        // Mirrors the barcode button, with the serial as the incoming view and the barcode or the
        // QR code as the outgoing one.
        binding.btnSwithToSerial.setOnClickListener(view -> {
            codeStateSelect("serial");

            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.tvSerial.setVisibility(View.VISIBLE);
                    binding.contentQRCode.setVisibility(View.INVISIBLE);
                    binding.contentBarcode.setVisibility(View.INVISIBLE);

                    binding.tvSerial.clearAnimation();
                    binding.tvSerial.setAnimation(animation2);
                    binding.tvSerial.startAnimation(animation2);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            // Any view other than a visible barcode is taken to be the QR code.
            if (binding.contentBarcode.getVisibility() == View.VISIBLE) {
                binding.contentBarcode.clearAnimation();
                binding.contentBarcode.setAnimation(animation1);
                binding.contentBarcode.startAnimation(animation1);
            } else {
                binding.contentQRCode.clearAnimation();
                binding.contentQRCode.setAnimation(animation1);
                binding.contentQRCode.startAnimation(animation1);
            }

        });

        // Mirrors the other two buttons, with the QR code as the incoming view and the barcode or
        // the serial as the outgoing one.
        binding.btnSwithToQRCode.setOnClickListener(view -> {
            codeStateSelect("qrcode");

            animation1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.contentQRCode.setVisibility(View.VISIBLE);
                    binding.contentBarcode.setVisibility(View.INVISIBLE);
                    binding.tvSerial.setVisibility(View.INVISIBLE);

                    binding.contentQRCode.clearAnimation();
                    binding.contentQRCode.setAnimation(animation2);
                    binding.contentQRCode.startAnimation(animation2);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            if (binding.contentBarcode.getVisibility() == View.VISIBLE) {
                binding.contentBarcode.clearAnimation();
                binding.contentBarcode.setAnimation(animation1);
                binding.contentBarcode.startAnimation(animation1);
            } else {
                binding.tvSerial.clearAnimation();
                binding.tvSerial.setAnimation(animation1);
                binding.tvSerial.startAnimation(animation1);
            }
        });

    }

    /**
     * Shows all three switch buttons and then hides the one matching type, ignoring case, so that
     * only the options leading away from the current view remain. Nothing changes unless the three
     * checked bindings are non-null.
     */
    private void codeStateSelect(String type) {
        if (binding.textViewSwitchBarcode != null &&
                binding.btnSwithToSerial != null &&
                binding.btnSwithToQRCode != null) {
            binding.btnSwithToBarcode.setVisibility(View.VISIBLE);
            binding.btnSwithToSerial.setVisibility(View.VISIBLE);
            binding.btnSwithToQRCode.setVisibility(View.VISIBLE);

            if (type.equalsIgnoreCase("barcode"))
                binding.btnSwithToBarcode.setVisibility(View.GONE);
            if (type.equalsIgnoreCase("serial"))
                binding.btnSwithToSerial.setVisibility(View.GONE);
            if (type.equalsIgnoreCase("qrcode"))
                binding.btnSwithToQRCode.setVisibility(View.GONE);
        }
    }

    /**
     * Initial serial view: sets the visibilities directly and plays only the incoming animation,
     * with no outgoing step.
     */
    private void onShowCode(Animation animation2) {
        codeStateSelect("serial");

        binding.tvSerial.setVisibility(View.VISIBLE);
        binding.contentQRCode.setVisibility(View.INVISIBLE);
        binding.contentBarcode.setVisibility(View.INVISIBLE);

        binding.tvSerial.clearAnimation();
        binding.tvSerial.setAnimation(animation2);
        binding.tvSerial.startAnimation(animation2);
    }

    /**
     * Initial barcode view, set up the same way as onShowCode.
     */
    private void onShowBarcode(Animation animation2) {
        codeStateSelect("barcode");

        binding.tvSerial.setVisibility(View.INVISIBLE);
        binding.contentQRCode.setVisibility(View.INVISIBLE);
        binding.contentBarcode.setVisibility(View.VISIBLE);

        binding.contentBarcode.clearAnimation();
        binding.contentBarcode.setAnimation(animation2);
        binding.contentBarcode.startAnimation(animation2);
    }

    /**
     * Initial QR view, set up the same way as onShowCode.
     */
    private void onShowQRCode(Animation animation2) {
        codeStateSelect("qrcode");

        binding.contentQRCode.setVisibility(View.VISIBLE);
        binding.contentBarcode.setVisibility(View.INVISIBLE);
        binding.tvSerial.setVisibility(View.INVISIBLE);

        binding.contentQRCode.clearAnimation();
        binding.contentQRCode.setAnimation(animation2);
        binding.contentQRCode.startAnimation(animation2);
    }

    public void loadImageAnimate(ImageView imageView) {
        // Sixteen clock frames at 100 ms each repeat every 1.6 s, because setOneShot(false) makes
        // the animation loop.
        AnimationDrawable animDraw = new AnimationDrawable();
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock1), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock2), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock3), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock4), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock5), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock6), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock7), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock8), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock9), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock10), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock11), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock12), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock13), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock14), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock15), 100);
        animDraw.addFrame(ContextCompat.getDrawable(mActivity, R.drawable.ic_clock16), 100);

        animDraw.setOneShot(false);
        imageView.setImageDrawable(animDraw);
        // Starting through post defers the animation to a later UI-thread pass, after the drawable
        // has been attached to the view.
        imageView.post(() -> animDraw.start());
    }

    /**
     * Maps a format name, ignoring case, to its ZXing BarcodeFormat name and packs the format and
     * data as extras for QRCodeEncoder; the intent itself is never started. Code 128, Code 39,
     * Code 93 and Codabar set CENTER_CROP, QR_CODE sets FIT_CENTER, and other formats leave the
     * scale type alone.
     */
    private Intent genIntentForZXing(String barcode_type, String data, ImageView imgBarcode) {
        Intent intent = new Intent();
        intent.setAction("com.google.zxing.client.android.ENCODE");
        if (barcode_type.toUpperCase().equals("AZTEC")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.AZTEC.toString());
        } else if (barcode_type.toUpperCase().equals("CODABAR")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODABAR.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (barcode_type.toUpperCase().equals("CODE_39")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_39.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (barcode_type.toUpperCase().equals("CODE_93")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_93.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (barcode_type.toUpperCase().equals("CODE_128")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } else if (barcode_type.toUpperCase().equals("DATA_MATRIX")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.DATA_MATRIX.toString());
        } else if (barcode_type.toUpperCase().equals("EAN_8")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_8.toString());
        } else if (barcode_type.toUpperCase().equals("EAN_13")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_13.toString());
        } else if (barcode_type.toUpperCase().equals("ITF")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.ITF.toString());
        } else if (barcode_type.toUpperCase().equals("MAXICODE")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.MAXICODE.toString());
        } else if (barcode_type.toUpperCase().equals("PDF_417")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.PDF_417.toString());
        } else if (barcode_type.toUpperCase().equals("QR_CODE")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.QR_CODE.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.FIT_CENTER);
        } else if (barcode_type.toUpperCase().equals("RSS_14")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_14.toString());
        } else if (barcode_type.toUpperCase().equals("RSS_EXPANDED")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_EXPANDED.toString());
        } else if (barcode_type.toUpperCase().equals("UPC_A")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_A.toString());
        } else if (barcode_type.toUpperCase().equals("UPC_E")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_E.toString());
        } else if (barcode_type.toUpperCase().equals("UPC_EAN_EXTENSION")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_EAN_EXTENSION.toString());
        } else {
            // An unrecognised name falls back to CODE_128 without changing the scale type.
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString());
        }
        // check type text
        intent.putExtra("ENCODE_TYPE", "TEXT_TYPE");
        // data may be null when no serial exists; the callers' try/catch blocks log any resulting
        // encoding failure.
        intent.putExtra("ENCODE_DATA", data);
        return intent;
    }
}
