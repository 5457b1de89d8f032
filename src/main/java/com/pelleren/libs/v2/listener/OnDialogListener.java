/*
 * Adapter with empty default handlers for plain OK/CANCEL signals and for the material dialog's
 * action clicks and build step, so subclasses override only the hooks they use.
 */
package com.pelleren.libs.v2.listener;

import com.rey.material.app.Dialog;
import com.rey.material.app.DialogFragment;

public abstract class OnDialogListener {

    public void OK() {
    }

    public void CANCEL() {
    }

    public void onPositiveActionClicked(DialogFragment fragment) {
    }

    public void onNegativeActionClicked(DialogFragment fragment) {
    }

    public void onBuildDone(Dialog dialog) {
    }
}
