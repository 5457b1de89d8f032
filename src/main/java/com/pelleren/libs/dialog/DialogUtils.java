/*
 * Builds two kinds of dialogs. The static getDialogProgress methods return a borderless dialog
 * with a transparent background and an already started ProgressView, for the caller to show and
 * dismiss. showDefaultDialog takes an instance produced by the nested Builder and copies its
 * title, message and action labels into a material SimpleDialog. It shows that dialog in a
 * DialogFragment and forwards build and button events to an optional OnDialogListener. Instances
 * come only from Builder and never change after construction.
 */
package com.pelleren.libs.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.listener.OnDialogListener;
import com.rey.material.app.DialogFragment;
import com.rey.material.app.SimpleDialog;
import com.rey.material.widget.ProgressView;

public class DialogUtils {
    private String title;
    private String message;
    private String negativeAction;
    private String positiveAction;
    private View view;

    /**
     * Returns the dialog unshown; neither back nor an outside touch cancels it, so the caller must
     * dismiss it.
     */
    public static Dialog getDialogProgress(Activity mActivity) {

        final Dialog dialog = new Dialog(mActivity, R.style.CustomDialog);

        // requestWindowFeature must come before setContentView. Any exception is printed and
        // building continues.
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setContentView(R.layout.dialog_custom_progress);
        final ProgressView pv_circular_colors = (ProgressView) dialog.findViewById(R.id.progress_pv_circular_colors);
        // The spinner starts here, before the dialog is shown, so it is already moving when the
        // caller shows it.
        pv_circular_colors.start();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * Builds the same dialog as the one-argument version, plus a loading label; isCancel sets both
     * back-button and outside-touch cancelling together.
     */
    public static Dialog getDialogProgress(Activity mActivity, String textLoading, boolean isCancel) {

        final Dialog dialog = new Dialog(mActivity, R.style.CustomDialog);

        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        } catch (Exception e) {
            e.printStackTrace();
        }

        dialog.setContentView(R.layout.dialog_custom_progress);
        final ProgressView pv_circular_colors = (ProgressView) dialog.findViewById(R.id.progress_pv_circular_colors);
        pv_circular_colors.start();
        final TextView textView_loading = (TextView) dialog.findViewById(R.id.text_view_loading);
        textView_loading.setText(textLoading);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(isCancel);
        dialog.setCancelable(isCancel);
        return dialog;
    }

    public static void showDefaultDialog(FragmentManager fragmentManager, DialogUtils dialogUtils) {
        // Delegates with a null listener, so the dialog shows with no callbacks.
        showDefaultDialog(fragmentManager, dialogUtils, null);
    }

    public static void showDefaultDialog(FragmentManager fragmentManager, DialogUtils dialogUtils, final OnDialogListener listener) {
        SimpleDialog.Builder builder = new SimpleDialog.Builder(R.style.SimpleDialogLight) {
            @Override
            protected void onBuildDone(com.rey.material.app.Dialog dialog) {
                // Full width, wrap-content height, and no cancelling by back or outside touch, so
                // only the action buttons close it; the listener's onBuildDone runs after these
                // settings.
                dialog.layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.cancelable(false);
                dialog.canceledOnTouchOutside(false);
                if (listener != null) {
                    listener.onBuildDone(dialog);
                }
            }

            @Override
            public void onNegativeActionClicked(DialogFragment fragment) {
                // The super call runs first, so the builder's default handling happens before the
                // listener sees the click.
                super.onNegativeActionClicked(fragment);
                if (listener != null) {
                    listener.onNegativeActionClicked(fragment);
                }
            }

            @Override
            public void onPositiveActionClicked(DialogFragment fragment) {
                super.onPositiveActionClicked(fragment);
                if (listener != null) {
                    listener.onPositiveActionClicked(fragment);
                }
            }
        };
        // Labels come straight from the DialogUtils instance; any field left unset in Builder is
        // passed as null.
        builder.message(dialogUtils.getMessage())
                .title(dialogUtils.getTitle())
                .negativeAction(dialogUtils.getNegativeAction())
                .positiveAction(dialogUtils.getPositiveAction());
        DialogFragment fragment = DialogFragment.newInstance(builder);
        fragment.show(fragmentManager, null);
    }

    /**
     * Private, so instances come only from Builder.build(), which copies each field once.
     */
    private DialogUtils(Builder builder) {
        title = builder.title;
        message = builder.message;
        negativeAction = builder.negativeAction;
        positiveAction = builder.positiveAction;
        view = builder.view;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getNegativeAction() {
        return negativeAction;
    }

    public String getPositiveAction() {
        return positiveAction;
    }

    public View getView() {
        return view;
    }

    /**
     * Fluent builder: each with method stores one value and returns this so that calls chain;
     * fields never set stay null.
     */
    public static class Builder {
        private String title;
        private String message;
        private String negativeAction;
        private String positiveAction;
        private View view;

        public Builder withTitle(String val) {
            title = val;
            return this;
        }

        public Builder withMessage(String val) {
            message = val;
            return this;
        }

        public Builder withNegativeAction(String val) {
            negativeAction = val;
            return this;
        }

        public Builder withPositiveAction(String val) {
            positiveAction = val;
            return this;
        }

        public Builder withView(View val) {
            view = val;
            return this;
        }

        public DialogUtils build() {
            return new DialogUtils(this);
        }
    }
}
