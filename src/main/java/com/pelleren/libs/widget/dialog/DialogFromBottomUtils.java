/*
 * Builds a cancelable full-width Dialog around an inflated layout, pinned to the bottom of the
 * window or, with isTop, to the top with the reverse style. animateFromBottom creates the dialog
 * and keeps it and its view, which the getters then hand to the caller to fill and show.
 */
package com.pelleren.libs.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;

public class DialogFromBottomUtils {

    private View view;
    private Dialog mBottomSheetDialog;

    public void animateFromBottom(Context mContext, int layout) {
        animateFromBottom(mContext, layout, false);
    }

    /**
     * Each call replaces the kept view and dialog; nothing here shows the dialog.
     */
    public void animateFromBottom(Context mContext, int layout, boolean isTop) {
        view = ViewUtils.getInflater(mContext, layout);
        mBottomSheetDialog = new Dialog(mContext,
                isTop ?
                        R.style.MaterialDialogSheetReverse :
                        R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(isTop ? Gravity.TOP : Gravity.BOTTOM);
    }

    public Dialog getDialog() {
        return mBottomSheetDialog;
    }

    public View getView() {
        return view;
    }
}
