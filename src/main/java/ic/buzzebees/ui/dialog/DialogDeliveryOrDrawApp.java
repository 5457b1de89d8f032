/*
 * Shows a redeem confirmation popup for a marketplace item. showDialog builds, sizes and shows the
 * window in a loading state. setDataDialog later swaps in the item's image, agency, points used,
 * redeem time and a thank-you message, or an HTML privilege message in a WebView. error instead
 * shows an empty state with a close/retry action. showDialog must run first, because setDataDialog
 * and error both use the dialog and FlowLayoutUtils it creates.
 */
package ic.buzzebees.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.bumptech.glide.Glide;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.redeem.ConfirmOnDialogRedeemModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogDeliveryOrDrawBinding;
import ic.buzzebees.utils.FlowLayoutUtils;

public class DialogDeliveryOrDrawApp {

    private AlertDialogCallback callback;
    private Activity mActivity;
    private Dialog dialog;
    private CustomDialogDeliveryOrDrawBinding binding;
    private MarketPlaceDetailModel market;
    private String agencyName, imageUrl, textPoints, redeemDate, textNegative, privilegeMessage, serial;
    private String codeType = null;
    private FlowLayoutUtils flowLayoutUtils;
    /**
     * flag is passed to setCancelable and cancel to setCanceledOnTouchOutside; both stay false
     * under the one-argument constructor unless the setters are called.
     */
    private boolean flag, cancel;
    private ConfirmOnDialogRedeemModel confirmRedeem;

    public DialogDeliveryOrDrawApp(Activity activity) {
        mActivity = activity;
    }

    public DialogDeliveryOrDrawApp(Activity activity, boolean cancelable, boolean onTouchOutside) {
        mActivity = activity;
        flag = cancelable;
        cancel = onTouchOutside;
    }

    public void setCancelable(boolean cancelable) {
        this.flag = cancelable;
    }

    public void setCanceledOnTouchOutside(boolean onTouchOutside) {
        this.cancel = onTouchOutside;
    }

    /**
     * Set the callback before calling this, since setupWidget reads it once here to fire
     * ScreenOrientation.
     */
    public void showDialog(String textNegative) {
        this.textNegative = textNegative;
        flowLayoutUtils = new FlowLayoutUtils(mActivity);
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_delivery_or_draw, null, false);
        binding = DataBindingUtil.bind(view);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        // The flow layout starts in its progress state and stays there until setDataDialog or
        // error changes it.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();
        setupWidget();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        double spaceDialogWidth = ScreenUtils.getSpaceWidthDialog(mActivity);

        // Landscape dialogs are narrowed so they don't span the whole width
        lp.width = (int) (spaceDialogWidth * screenWidth / (ScreenUtils.isPortrait(mActivity) ? 1 : 1.7));
        // Height is a fraction of the screen height; for width, a 0.9 space factor on a 1080px
        // screen gives 972px in portrait and 571px in landscape.
        lp.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(lp);
        dialog.show();

    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    public interface AlertDialogCallback {
        /**
         * ClickNegative fires after the dialog is already dismissed; ScreenOrientation fires only
         * from showDialog.
         */
        void ClickNegative();

        void ScreenOrientation();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /**
     * Both models are stored before onBind, because initData and setupUi read them from fields.
     */
    public void setDataDialog(MarketPlaceDetailModel market, ConfirmOnDialogRedeemModel confirm) {
        this.market = market;
        this.confirmRedeem = confirm;
        onBind();
    }

    private void onBind() {
        // Cancel flags are applied again because an earlier error call may have forced both to
        // true.
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        flowLayoutUtils.content();
        initData();
        setupUi();
    }

    private void initData() {
        agencyName = market.getAgencyName();
        imageUrl = UrlStampWalletBzbs.bzbs.fullImage("https://api.rewards-platform.example/", market.getFullImageUrl(), market.getID());
        // The point value is cast to int for both the plural quantity and the shown number, so
        // 150.0 points selects the plural for 150.
        textPoints = mActivity.getResources().getQuantityString(R.plurals.market_place_detail_dialog_show_code_point_used, (int) market.getPointPerUnit(), ValidateUtils.value((int) market.getPointPerUnit()), 0);
        // getCurrentTime is scaled by 1000, so it is treated as seconds and converted to
        // milliseconds for DateUtils.
        redeemDate = mActivity.getString(R.string.market_place_detail_dialog_redeem_on, DateUtils.getDate(DateUtils.getCurrentTime() * 1000L, 7, "dd MMM yyyy - HH:mm", LanguageUtils.isThai(mActivity)));
    }

    private void setupWidget() {
        binding.btnNegative.setText(textNegative);

        // Dismissal happens before the callback, so the callback sees a closed dialog.
        binding.btnNegative.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null) {
                callback.ClickNegative();
            }
        });

        if (callback != null) {
            callback.ScreenOrientation();
        }
    }

    private void setupUi() {

        Glide.with(mActivity).load(imageUrl).crossFade().into(binding.imgCampaign);

        binding.tvAgencyName.setText(agencyName);
        binding.tvRedeemOn.setText(redeemDate);


        // The voucher expiry is stored in seconds and defaults to 0 when missing, then becomes
        // milliseconds, e.g. 1700000000 gives 1700000000000.
        long dateMills = Long.parseLong(ValidateUtils.value(market.getVoucherExpireDate(), 0)) * 1000;
        // Type "0" gets the draw message with the expiry date; otherwise only a delivered item
        // changes tvMsg, and any other item keeps the layout's text.
        if (market.getType().equals("0")) {
            binding.tvMsg.setText(mActivity.getString(R.string.text_dialog_thank_draw_message, DateUtils.getDate(dateMills, 7, "dd MMM yyyy - HH:mm", LanguageUtils.isThai(mActivity))));
        } else if (market.isDelivered()) {
            binding.tvMsg.setText(R.string.text_dialog_thank_delivery_message);
        }

        if (confirmRedeem != null) {
            privilegeMessage = ValidateUtils.value(confirmRedeem.getPrivilegeMessage());
            serial = ValidateUtils.value(confirmRedeem.getSerial());
            // A non-empty privilege message replaces the plain thank-you text with the WebView
            // below.
            if (ValidateUtils.notNullOrEmpty(privilegeMessage)) {
                ViewUtils.gone(binding.tvMsg);
            }

            if (ValidateUtils.notNullOrEmpty(privilegeMessage)) {

                WebSettings webSettings = binding.wvDisplay.getSettings();

                webSettings.setAppCacheMaxSize(5 * 1024 * 1024); // 5MB

                webSettings.setAppCachePath(mActivity.getCacheDir().getAbsolutePath());

                webSettings.setAllowFileAccess(false);

                webSettings.setAppCacheEnabled(true);

                webSettings.setJavaScriptEnabled(true);

                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

                // When offline, cached copies are used first so the page can still render.
                if (NetUtil.isNotNetworkAvailable(mActivity)) {

                    webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                }

                binding.wvDisplay.setBackgroundColor(Color.TRANSPARENT);

                // The long press is consumed, so no text-selection menu appears over the voucher.
                binding.wvDisplay.setOnLongClickListener(view -> true);

                binding.wvDisplay.setLongClickable(false);

                binding.wvDisplay.setHapticFeedbackEnabled(false);

                webSettings.setPluginState(WebSettings.PluginState.ON);

                binding.wvDisplay.setWebChromeClient(new WebChromeClient());

                webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

                binding.wvDisplay.setVisibility(View.VISIBLE);

                // Every "<serial>" placeholder is replaced with the HTML-escaped serial, so
                // characters like < or & in it show as text rather than markup.
                binding.wvDisplay.loadDataWithBaseURL("", privilegeMessage.replace("<serial>", TextUtils.htmlEncode(serial)), "text/html", "UTF-8", "");


            }

        }


    }

    /**
     * The shorter overloads pass null for the icon and message, leaving FlowLayoutUtils to use
     * whatever it shows for null.
     */
    public void error(DialogShowCodeApp.ErrorCallback callback) {
        error(null, null, callback);
    }

    public void error(Integer icNoData, DialogShowCodeApp.ErrorCallback callback) {
        error(icNoData, null, callback);
    }

    /**
     * The error state always makes the dialog dismissable by back press and by outside touch.
     * Retry puts the layout back into progress before calling the caller's callback, so the caller
     * can reload and then call setDataDialog or error again.
     */
    public void error(Integer icNoData, String msgNoData, DialogShowCodeApp.ErrorCallback callback) {
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        flowLayoutUtils.setView(icNoData, msgNoData, mActivity.getString(R.string.txt_close));
        flowLayoutUtils.empty();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        flowLayoutUtils.retryCallback(() -> {
            flowLayoutUtils.progress();
            if (callback != null) {
                callback.callback();
            }
        });
    }

    public interface ErrorCallback {
        void callback();
    }
}
