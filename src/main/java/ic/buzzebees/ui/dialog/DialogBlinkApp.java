/*
 * Shows a title-less dialog with a points number, sized from the screen. It closes when the point
 * circle is tapped, and dismissal is also passed to DeleyUtils.handler. The two cancel flags live
 * on the instance and are read only when showAlertDialog builds the dialog, so the setters must be
 * called before it.
 */
package ic.buzzebees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.ScreenUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogBlinkBinding;

public class DialogBlinkApp {

    private Context mContext;
    /**
     * flag drives setCancelable and cancel drives setCanceledOnTouchOutside. With the one-argument
     * constructor both stay false, so the dialog then ignores the back key and outside taps.
     */
    private boolean flag,cancel;

    public DialogBlinkApp(Context mContext) {
        this.mContext = mContext;
    }

    public DialogBlinkApp(Context mContext, boolean flag, boolean cancel) {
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

    public void showAlertDialog(int points) {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialogAnimation);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_blink, null, false);
        CustomDialogBlinkBinding binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);
        binding.tvPoint.setText(String.valueOf(points));
        // Hands dismiss to DeleyUtils.handler with 3.0, alongside the tap listener on the next
        // line.
        DeleyUtils.handler(dialog::dismiss,3.0);
        binding.layoutCirclePoint.setOnClickListener(view -> dialog.dismiss());
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Landscape divides the width by 1.7 while portrait keeps the full product. The height has
        // no orientation factor.
        layoutParams.width=(int)(ScreenUtils.getScreenWidth(mContext)*ScreenUtils.getSpaceWidthDialog(mContext)/(ScreenUtils.isPortrait(mContext)?1:1.7));
        layoutParams.height=(int)(ScreenUtils.getScreenHeight(mContext)*ScreenUtils.getSpaceHeightDialog(mContext));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

}
