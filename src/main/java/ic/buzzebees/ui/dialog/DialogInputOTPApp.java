/*
 * Shows a modal dialog for entering a one-time code, with resend, cancel and confirm actions
 * reported through AlertDialogCallback. showDialog creates the dialog and binds its layout before
 * wiring the listeners, so getDialog returns null until it has run. Resend and cancel close the
 * dialog, but a valid confirm leaves it open, so the callback owner closes it through getDialog.
 */
package ic.buzzebees.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogOtpBinding;

@SuppressWarnings("ALL")
public class DialogInputOTPApp {

    private Activity mActivity;
    private Dialog dialog;
    private AlertDialogCallback callback;
    private CustomDialogOtpBinding binding;

    public DialogInputOTPApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void showDialog() {
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_otp, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        setupWidget();
        final WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // Width is the screen width times the dialog width factor, divided by 1.7 only in
        // landscape. Height is the screen height times the height factor.
        layoutParams.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) / (ScreenUtils.isPortrait(mActivity) ? 1 : 1.7));
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    private void setupWidget() {

        binding.tvResendOtp.setOnClickListener(view -> {
            // Closing here means another showDialog call is needed to reopen it, and that call
            // builds a new Dialog and binding.
            dialog.dismiss();
            if (callback != null) {
                callback.ClickResendOTP();
            }
        });

        binding.btnNegative.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null) {
                callback.ClickNegative();
            }
        });

        binding.btnPositive.setOnClickListener(view -> {
            if (callback != null) {
                // Any entry shorter than 6 characters triggers ValidateOTPInput. An entry of 6 or
                // more characters is passed on unchanged, so a 7-character entry is forwarded as
                // well. Nothing happens when no callback is set.
                if (ValidateUtils.string(binding.edtOTP).length() < 6) {
                    callback.ValidateOTPInput();
                } else {
                    callback.ClickPositive(ValidateUtils.string(binding.edtOTP));
                }
            }
        });

    }

    public interface AlertDialogCallback {

        void ValidateOTPInput();

        void ClickResendOTP();

        void ClickNegative();

        void ClickPositive(String otp);

    }

}
