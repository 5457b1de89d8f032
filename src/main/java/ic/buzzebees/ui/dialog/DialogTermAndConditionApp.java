/*
 * Shows a terms-and-conditions dialog that loads a language-specific page into an embedded web
 * view and lets the user leave through its button only after ticking the agree checkbox.
 * showDialogWebView reads the flag and cancel fields once, so the setters affect only dialogs
 * shown afterward. It binds the layout and picks the page address before calling setup, which
 * configures the web view with the stored token and loads that address.
 */
package ic.buzzebees.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogTermAndConditionBinding;
import ic.buzzebees.listener.DialogCallback;
import ic.buzzebees.ui.web_view.AppWebViewSurvey;

public class DialogTermAndConditionApp {

    private Activity mActivity;
    private CustomDialogTermAndConditionBinding binding;
    private String url;
    /**
     * flag controls cancelling with the back button and cancel controls cancelling by touching
     * outside. Both stay false with the one-argument constructor, which leaves the button as the
     * only way for the user to close the dialog.
     */
    private boolean flag, cancel;

    public DialogTermAndConditionApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public DialogTermAndConditionApp(Activity mActivity, boolean flag, boolean cancel) {
        this.mActivity = mActivity;
        this.flag = flag;
        this.cancel = cancel;
    }

    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    public void showDialogWebView(DialogCallback callback) {
        Dialog dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_term_and_condition, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        DialogApp dialogApp = new DialogApp(mActivity, false, false);
        binding.btnNegative.setOnClickListener(view -> {
            // Acceptance is stored and the dialog is closed only when the box is ticked, and this
            // accept path is reported through ClickNegative. Otherwise an alert asks the user to
            // agree, and the dialog stays open.
            if (binding.cbAgree.isChecked()) {
                UserPref.Put.acceptTerm(true);
                dialog.dismiss();
                if (callback != null) {
                    callback.ClickNegative();
                }
            } else {
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_agree_terms_conditions), mActivity.getString(R.string.txt_close));
            }
        });
        // A Thai locale selects the Thai page, and every other language gets the English one.
        url = LanguageUtils.isThai(mActivity) ? "https://misc.vendor.example/general/terms_th.html" : "https://misc.vendor.example/general/terms_en.html";
        setup();
        final WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        layoutParams.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) / (ScreenUtils.isPortrait(mActivity) ? 1 : 1.7));
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Relies on binding and url having already been set by showDialogWebView. Every web view
     * callback here is empty, so progress, back-state, related-item and map events have no effect
     * in this dialog.
     */
    public void setup() {
        AppWebViewSurvey webViewSurvey = new AppWebViewSurvey(App.getInstance(), mActivity, binding.webView, null, "https://api.vendor.example/", UserPref.Get.tokenBuzz(), new AppWebViewSurvey.CallbackInitialWebView() {
            @Override
            public void Callback() {
            }

            @Override
            public void showProgress() {
            }

            @Override
            public void hideProgress() {
            }

            @Override
            public void setBack(boolean isBack) {

            }

            @Override
            public void clickItemRelate(String campaignId) {

            }

            @Override
            public void openMap(String destination, String addressSpot) {

            }
        });
        webViewSurvey.build();
        binding.webView.loadUrl(url);
    }

}
