// Stand-in for SimpleCropView's crop callback (com.isseiaoki.simplecropview), which the registry
// does not serve in the version the code calls.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError();
}
