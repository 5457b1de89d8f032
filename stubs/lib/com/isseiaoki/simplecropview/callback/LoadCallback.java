// Stand-in for SimpleCropView's load callback (com.isseiaoki.simplecropview), which the registry
// does not serve in the version the code calls.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError();
}
