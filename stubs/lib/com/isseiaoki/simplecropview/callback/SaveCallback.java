// Stand-in for SimpleCropView's save callback (com.isseiaoki.simplecropview), which the registry
// does not serve in the version the code calls.
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

public interface SaveCallback {
    void onSuccess(Uri outputUri);

    void onError();
}
