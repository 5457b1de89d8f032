/*
 * Shows a title-less change-password dialog with old, new and confirm fields and forwards button
 * presses to an AlertDialogCallback. The positive button leaves the dialog open, so the caller
 * receives the three strings, checks them, and closes the dialog through dismiss(). dismiss() acts
 * on the Dialog stored by the latest showDialog call.
 */
package ic.buzzebees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogChangePasswordBinding;

public class DialogChangePasswordApp {

    /**
     * Replaced on every showDialog call, so dismiss() reaches only the most recent dialog and does
     * nothing before the first show.
     */
    private Dialog dialog;
    private Context mContext;
    private boolean flag, cancel;

    public DialogChangePasswordApp(Context mContext) {
        this.mContext = mContext;
    }

    public interface AlertDialogCallback {
        public void ClickNegative();

        public void ClickPositive(String oldPassword, String newPassword, String confirmPassword);
    }

    public DialogChangePasswordApp(Context mContext, boolean flag, boolean cancel) {
        this.mContext = mContext;
        this.flag = flag;
        this.cancel = cancel;
    }

    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showDialog(AlertDialogCallback callback) {
        dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_change_password, null, false);
        CustomDialogChangePasswordBinding binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        // Closes first and then notifies, so ClickNegative runs with the dialog already gone. A
        // null callback just closes it.
        binding.btnNegative.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null) {
                callback.ClickNegative();
            }
        });
        // The dialog is not dismissed here, so a rejected password can be corrected without
        // reopening it.
        binding.btnPositive.setOnClickListener(view -> {
            if (callback != null) {
                callback.ClickPositive(
                        ViewUtils.string(binding.edtOldPassword),
                        ViewUtils.string(binding.edtNewPassword),
                        ViewUtils.string(binding.edtConfirmPassword));
            }
        });
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Example: a 1080 px wide screen with getSpaceWidthDialog giving 0.9 yields 972 px in
        // portrait. In landscape, 972 / 1.7 = 571.76, which the int cast truncates to 571 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(mContext) * ScreenUtils.getSpaceWidthDialog(mContext) / (ScreenUtils.isPortrait(mContext) ? 1 : 1.7));
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mContext) * ScreenUtils.getSpaceHeightDialog(mContext));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

}
