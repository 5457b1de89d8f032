/*
 * Builds a cancelable, untitled progress dialog from a custom style and layout, starting its
 * spinner view before returning; the caller still has to call show().
 */
package com.pelleren.libs.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import butterknife.ButterKnife;

import com.pelleren.libs.v2.R;
import com.rey.material.widget.ProgressView;

public class ProgressDialogCustomUtils {

    public static Dialog getDialogProgress(Context mContext) {
        Dialog dialogProgress = new Dialog(mContext, R.style.CustomDialog);
        dialogProgress.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogProgress.setContentView(R.layout.dialog_custom_progress);
        ProgressView mPv = ButterKnife.findById(dialogProgress, R.id.progress_pv_circular_colors);
        mPv.start();
        dialogProgress.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogProgress.setCanceledOnTouchOutside(false);
        // A back press can dismiss the dialog, while the previous line stops touches outside it
        // from doing so.
        dialogProgress.setCancelable(true);
        return dialogProgress;
    }
}
