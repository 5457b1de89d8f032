/*
 * Builds and shows a data-bound dialog with a message and up to two buttons. The int overloads
 * resolve string resources and pass them on, and every overload ends in the four-argument
 * showAlertDialog. That method hides views whose text is null, wires each button to dismiss and
 * then notify an optional callback, and sizes the window. The cancel flags are read only when
 * showAlertDialog runs. setNegative and setPositive restyle the last shown dialog, so they need
 * showAlertDialog first because binding is null before it.
 */
package com.pelleren.bzbslibs.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.pelleren.bzbslibs.databinding.LayoutDialogUsageAccessStatsBinding;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;

/**
 * Dialog usage stats
 */
public class DialogUsageAccessStats {
    private Context mContext;
    private LayoutDialogUsageAccessStatsBinding binding;
    /**
     * cancel feeds setCanceledOnTouchOutside and flag feeds setCancelable; both start false.
     */
    private boolean cancel,flag;

    /**
     * Both flags stay false here, so the dialog is not cancellable by back or outside touch unless
     * the setters are called before showing.
     */
    public DialogUsageAccessStats(Context mContext) {
        this.mContext = mContext;
    }
    public DialogUsageAccessStats(Context mContext,boolean flag,boolean cancel) {
        this.mContext = mContext;
        this.flag = flag;
        this.cancel = cancel;
    }
    /**
     * Only stores the value; a dialog already on screen is not changed, only the next
     * showAlertDialog call.
     */
    public void setCancelable(boolean flag){
        this.flag = flag;
    }
    public void setCanceledOnTouchOutside(boolean cancel){
        this.cancel = cancel;
    }
    public interface AlertDialogCallback {
        void ClickNegative();

        void ClickPositive();
    }
    /**
     * The second argument lands in the positive slot, so only the positive button shows, with that
     * label; the negative button and spacer are hidden because their text is null.
     */
    public DialogUsageAccessStats showAlertDialog(String message, String textNegative) {
        return showAlertDialog(message, null, textNegative, null);
    }
    /**
     * No callback is passed, so either button only dismisses the dialog.
     */
    public DialogUsageAccessStats showAlertDialog(String message, String textNegative, String textPositive) {
        return showAlertDialog(message, textNegative, textPositive, null);
    }
    /**
     * As with the two-string overload, the resIdNegative text becomes the positive button's label.
     */
    public DialogUsageAccessStats showAlertDialog(int resIdMessage, int resIdNegative) {
        return showAlertDialog(mContext.getString(resIdMessage),mContext.getString(resIdNegative));
    }
    public DialogUsageAccessStats showAlertDialog(int resIdMessage, int resIdNegative, int resIdPositive) {
        return showAlertDialog(mContext.getString(resIdMessage),
                mContext.getString(resIdNegative),
                mContext.getString(resIdPositive));
    }
    public DialogUsageAccessStats showAlertDialog(int resIdMessage, int resIdNegative, int resIdPositive,AlertDialogCallback callback) {
        return showAlertDialog(mContext.getString(resIdMessage),
                mContext.getString(resIdNegative),
                mContext.getString(resIdPositive),callback);
    }

    /**
     * Any null text hides its view; callback may be null, in which case clicks only dismiss.
     */
    public DialogUsageAccessStats showAlertDialog(String message, String textNegative, String textPositive, AlertDialogCallback callback) {
        Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mContext)
                .inflate(com.pelleren.bzbslibs.R.layout.layout_dialog_usage_access_stats, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        // The spacer appears only when both buttons are visible.
        if (textNegative == null || textPositive == null){
            ViewUtils.gone(binding.spacer);
        }
        if (textNegative == null){
            ViewUtils.gone(binding.btnNegative);
        }
        if (textPositive == null){
            ViewUtils.gone(binding.btnPositive);
        }
        if (message == null){
            ViewUtils.gone(binding.tvMessage);
        }

        // Text is set even on hidden views, so a null message is passed through
        // ValidateUtils.value before reaching setText.
        binding.tvMessage.setText(ValidateUtils.value(message));
        binding.btnNegative.setText(ValidateUtils.value(textNegative));
        binding.btnPositive.setText(ValidateUtils.value(textPositive));

        // The dialog is dismissed before the callback runs, so the callback sees it closed.
        binding.btnNegative.setOnClickListener(view  -> {
            dialog.dismiss();
            if (callback != null) {
                callback.ClickNegative();
            }
        });
        binding.btnPositive.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null) {
                callback.ClickPositive();
            }
        });

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Width is 90% of screen width, truncated: a 1080 px screen gives 972 px.
        layoutParams.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.9);
        dialog.getWindow().setAttributes(layoutParams);

        dialog.show();
        // Returning this lets setNegative or setPositive be chained right after the dialog is
        // shown.
        return this;
    }

    /**
     * resColorText is a color resource resolved through ContextCompat; resDrawableBgColor is
     * applied as a background resource.
     */
    public DialogUsageAccessStats setNegative(int resColorText,int resDrawableBgColor){
        binding.btnNegative.setTextColor(ContextCompat.getColor(mContext,resColorText));
        binding.btnNegative.setBackgroundResource(resDrawableBgColor);

        return this;
    }
    public DialogUsageAccessStats setPositive(int resColorText,int resDrawableBgColor){
        binding.btnPositive.setTextColor(ContextCompat.getColor(mContext,resColorText));
        binding.btnPositive.setBackgroundResource(resDrawableBgColor);
        return this;
    }
}
