/*
 * Builds and shows a styled alert dialog with a header, an optional message and up to two buttons.
 * Every overload funnels into the five-argument String version, and the int ones first resolve
 * resource ids through the stored Context. The cancel and flag fields are read at show time, so
 * the setters affect only dialogs shown afterwards. Views for null texts are hidden, and the
 * window is sized from screen metrics before show.
 */
package ic.buzzebees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogAlertBinding;

public class DialogApp {

    private Context mContext;
    /**
     * Both default to false with the one-argument constructor, so such dialogs ignore back presses
     * and outside touches until the setters change them.
     */
    private boolean cancel, flag;

    public DialogApp(Context mContext) {
        this.mContext = mContext;
    }

    public DialogApp(Context mContext, boolean flag, boolean cancel) {
        this.mContext = mContext;
        this.flag = flag;
        this.cancel = cancel;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void showAlertDialog(String mHeader, String mMessage, String mTextPositive) {
        showAlertDialog(mHeader, mMessage, null, mTextPositive, null);
    }

    public void showAlertDialog(String mHeader, String mMessage, String mTextNegative, String mTextPositive) {
        showAlertDialog(mHeader, mMessage, mTextNegative, mTextPositive, null);
    }

    public void showAlertDialog(int mResIdHeader, int mResIdMessage, int mResIdPositive) {
        showAlertDialog(mContext.getString(mResIdHeader), mContext.getString(mResIdMessage), mContext.getString(mResIdPositive));
    }

    public void showAlertDialog(int mResIdHeader, int mResIdMessage, int mResIdNegative, int mResIdPositive) {
        showAlertDialog(mContext.getString(mResIdHeader), mContext.getString(mResIdMessage), mContext.getString(mResIdNegative), mContext.getString(mResIdPositive));
    }

    /**
     * Every id is resolved to a string, so this overload always shows both buttons and the
     * message.
     */
    public void showAlertDialog(int mResIdHeader, int mResIdMessage, int mResIdNegative, int mResIdPositive,
                                AlertDialogCallback mCallback) {
        showAlertDialog(mContext.getString(mResIdHeader), mContext.getString(mResIdMessage), mContext.getString(mResIdNegative), mContext.getString(mResIdPositive), mCallback);
    }

    public void showAlertDialog(String mHeader, String mMessage, String mTextNegative, String mTextPositive,
                                final AlertDialogCallback mCallback) {
        Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_alert, null, false);
        final CustomDialogAlertBinding binding = DataBindingUtil.bind(contentView);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        // The spacer sits between the buttons, so it goes whenever either one is missing.
        if (mTextNegative == null || mTextPositive == null) {
            ViewUtils.gone(binding.spacer);
        }
        if (mTextNegative == null) {
            ViewUtils.gone(binding.btnNegative);
        }
        if (mTextPositive == null) {
            ViewUtils.gone(binding.btnPositive);
        }
        if (mMessage == null) {
            ViewUtils.gone(binding.tvMessage);
        }

        // With only the negative button left, it is restyled with the primary-dark selector and
        // white text.
        if (mTextNegative != null && mTextPositive == null) {
            binding.btnNegative.setBackgroundResource(R.drawable.selector_roundless_primary_dark);
            binding.btnNegative.setTextColor(Color.WHITE);
        }

        // A null header falls back to the app name string.
        if (mHeader == null) {
            binding.tvHeader.setText(mContext.getString(R.string.app_name));
        } else {
            binding.tvHeader.setText(ValidateUtils.value(mHeader));
        }
        binding.tvMessage.setText(ValidateUtils.value(mMessage));
        binding.btnNegative.setText(ValidateUtils.value(mTextNegative));
        binding.btnPositive.setText(ValidateUtils.value(mTextPositive));
        // Each button dismisses before calling back, and a null callback just closes the dialog.
        binding.btnNegative.setOnClickListener(v -> {
            dialog.dismiss();
            if (mCallback != null) mCallback.ClickNegative();
        });
        binding.btnPositive.setOnClickListener(v -> {
            dialog.dismiss();
            if (mCallback != null) mCallback.ClickPositive();
        });

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // Landscape dialogs are narrower than portrait ones
        int width = 0;
        // Portrait uses the screen width times the dialog width factor, and landscape divides that
        // by 1.7. With width 1000 and factor 0.9, portrait gives 900 and landscape gives 529,
        // since 900 / 1.7 = 529.4 truncated.
        switch ((ScreenUtils.isPortrait(mContext)) ? 1 : 2) {
            case 1:
                width = (int) (((double) ScreenUtils.getScreenWidth(mContext) * ScreenUtils.getSpaceWidthDialog(mContext)) / 1.0);
                break;
            case 2:
                width = (int) (((double) ScreenUtils.getScreenWidth(mContext) * ScreenUtils.getSpaceWidthDialog(mContext)) / 1.7);
                break;
        }
        params.width = width;
        // Height is screen height times the dialog height factor in either orientation.
        params.height = (int) (ScreenUtils.getScreenHeight(mContext) * ScreenUtils.getSpaceHeightDialog(mContext));
        dialog.getWindow().setAttributes(params);

        dialog.show();
        // Runs only after show, so the callback's ScreenOrientation hook is reached once the
        // dialog has been shown.
        if (mCallback != null)
            mCallback.ScreenOrientation();
    }

    public interface AlertDialogCallback {
        void ClickPositive();

        void ClickNegative();

        void ScreenOrientation();
    }
}
