/*
 * Shows a modal dialog where the user types a mobile number, checks it when the positive button is
 * pressed, and reports the result through AlertDialogCallback. showDialog creates the dialog,
 * binds its layout and wires the buttons, so getDialog returns null until it has run. The callback
 * is read only when a button is clicked, so setCallback may be called before or after showDialog.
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
import ic.buzzebees.databinding.CustomDialogMobileBinding;

public class DialogInputMobileApp {

    private Activity mActivity;
    private Dialog dialog;
    private AlertDialogCallback callback;
    private CustomDialogMobileBinding binding;

    public DialogInputMobileApp(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void showDialog() {
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_mobile, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Must follow the bind call, because setupWidget reads binding to attach the button
        // listeners.
        setupWidget();
        final WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // In landscape the scaled width is divided by 1.7. For a 1700 px wide screen and a width
        // factor of 0.9, 1700 × 0.9 = 1530, then 1530 / 1.7 = 900 px; in portrait the width stays
        // 1530.
        layoutParams.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) / (ScreenUtils.isPortrait(mActivity) ? 1 : 1.7));
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    public Dialog getDialog() {
        return dialog;
    }

    private void setupWidget() {

        binding.btnNegative.setOnClickListener(view -> {
            // The dialog is dismissed even when no callback is set.
            dialog.dismiss();
            if (callback != null) {
                callback.ClickNegative();
            }

        });

        binding.btnPositive.setOnClickListener(view -> {
            // With no callback the positive button does nothing, not even dismiss. An entry
            // shorter than 10 characters is reported as missing input before the format is
            // checked. Only a value that passes both checks closes the dialog and is delivered to
            // ClickPositive.
            if (callback != null) {
                if (ValidateUtils.string(binding.edtMobileNumber).length() < 10) {
                    callback.ValidateMobileNumberInput();
                } else if (!ValidateUtils.validatePhone(ValidateUtils.string(binding.edtMobileNumber))) {
                    callback.ValidateMobileNumberFormat();
                } else {
                    dialog.dismiss();

                    callback.ClickPositive(ValidateUtils.string(binding.edtMobileNumber));
                }
            }
        });

    }

    public interface AlertDialogCallback {

        void ValidateMobileNumberInput();

        void ValidateMobileNumberFormat();

        void ClickNegative();

        void ClickPositive(String data);

    }

}
