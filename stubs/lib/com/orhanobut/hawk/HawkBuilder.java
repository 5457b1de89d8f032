// Stand-in for Hawk 1.x's builder (com.orhanobut.hawk), which the registry does not serve in the
// version the code calls. Values are not encrypted: they stay in the app's private preferences.
package com.orhanobut.hawk;

import android.content.Context;

public class HawkBuilder {

    public enum EncryptionMethod { HIGHEST, MEDIUM, NO_ENCRYPTION }

    private final Context context;

    HawkBuilder(Context context) {
        this.context = context;
    }

    public HawkBuilder setEncryptionMethod(EncryptionMethod method) {
        return this;
    }

    public HawkBuilder setPassword(String password) {
        return this;
    }

    public HawkBuilder setLogLevel(LogLevel logLevel) {
        return this;
    }

    public void build() {
        Hawk.prefs = context.getSharedPreferences("Hawk", Context.MODE_PRIVATE);
    }
}
