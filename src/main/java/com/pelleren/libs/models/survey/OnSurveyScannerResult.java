package com.pelleren.libs.models.survey;

import android.content.Intent;

/**
 * Callback for a scanner result.
 */
public interface OnSurveyScannerResult {
    /**
     * Arguments match Activity.onActivityResult, so a result can be forwarded unchanged.
     */
    void onResult(int requestCode, int resultCode, Intent data);
}
