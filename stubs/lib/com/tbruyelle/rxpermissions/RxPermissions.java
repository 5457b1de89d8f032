// Stand-in for RxPermissions (com.tbruyelle.rxpermissions), which the registry does not serve in
// the version the code calls. It reports the platform's current permission state; it shows no
// system prompt.
package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import rx.Observable;

public class RxPermissions {
    private final Context context;
    private boolean logging;

    private RxPermissions(Context context) {
        this.context = context;
    }

    public static RxPermissions getInstance(Context context) {
        return new RxPermissions(context);
    }

    public void setLogging(boolean logging) {
        this.logging = logging;
    }

    /**
     * Emits true once when every permission is granted, false otherwise.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            boolean granted = true;
            for (String permission : permissions) {
                boolean one = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
                if (logging) {
                    Log.d("RxPermissions", permission + (one ? " granted" : " denied"));
                }
                granted &= one;
            }
            return granted;
        });
    }
}
