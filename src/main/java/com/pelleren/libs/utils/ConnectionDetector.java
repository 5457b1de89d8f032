/*
 * Checks whether the device has a connected network by asking NetUtil.
 */
package com.pelleren.libs.utils;

import android.content.Context;

public class ConnectionDetector {

    private final Context mContext;

    public ConnectionDetector(Context context) {
        this.mContext = context;
    }

    public boolean isConnectingToInternet() {
        return NetUtil.isNetworkAvailable(mContext);
    }
}
