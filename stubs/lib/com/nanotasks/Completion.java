// Stand-in for Nanotasks' completion interface (com.nanotasks), which the registry does not serve
// in the version the code calls.
package com.nanotasks;

import android.content.Context;

public interface Completion<T> {
    void onSuccess(Context context, T result);

    void onError(Context context, Exception e);
}
