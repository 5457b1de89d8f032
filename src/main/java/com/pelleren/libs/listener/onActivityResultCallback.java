/*
 * Forwards an activity result's request code, result code and Intent.
 */
package com.pelleren.libs.listener;

import android.content.Intent;

public interface onActivityResultCallback {
    void onResult(int requestCode, int resultCode, Intent data);
}
