// Stand-in for Nanotasks (com.nanotasks), which the registry does not serve in the version the code
// calls: the work runs on a new background thread, its outcome reaches the Completion on the main
// thread.
package com.nanotasks;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class Tasks {

    private Tasks() {
    }

    public static <T> void executeInBackground(final Context context, final BackgroundWork<T> work,
                                               final Completion<T> completion) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                final T result = work.doInBackground();
                main.post(() -> completion.onSuccess(context, result));
            } catch (final Exception e) {
                main.post(() -> completion.onError(context, e));
            }
        }).start();
    }
}
