/*
 * Static wrapper around the Reservoir disk cache that stores and reads string values by key. Each
 * put, get, delete and asynchronous clear first calls initCaching with the given context and a 10
 * MB size. With a null context that step is skipped, so those calls depend on Reservoir having
 * been set up earlier. Asynchronous results go to the listener interfaces declared at the end, and
 * any listener may be null. Exceptions are caught and printed or ignored instead of being thrown.
 */
package com.pelleren.libs.v2.http;

import android.content.Context;

import com.anupcowkur.reservoir.Reservoir;
import com.anupcowkur.reservoir.ReservoirClearCallback;
import com.anupcowkur.reservoir.ReservoirDeleteCallback;
import com.anupcowkur.reservoir.ReservoirGetCallback;
import com.anupcowkur.reservoir.ReservoirPutCallback;
import com.google.gson.Gson;

public class CacheLibs {

    /**
     * Only a non-null context starts Reservoir; an init failure is printed and not rethrown.
     */
    public static void initCaching(Context mContext) {
        if (mContext != null) {
            try {
                // That size is 20,971,520 bytes.
                long cacheSize = 1024 * 1024 * 20; // 20 MB
                Reservoir.init(mContext, cacheSize, new Gson());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void initCaching(Context mContext, int cacheSizeMB) {
        if (mContext != null) {
            try {
                // For 10 this gives 10,485,760 bytes.
                long cacheSize = 1024 * 1024 * cacheSizeMB;
                Reservoir.init(mContext, cacheSize, new Gson());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void putObject(Context mContext, String key, String object) {
        putObject(mContext, key, object, null);
    }

    /**
     * The write runs asynchronously, so the method returns before the value is stored; the outcome
     * reaches onListenerPut only when it is non-null.
     */
    public static void putObject(Context mContext, String key, String object, final addOnListenerPut onListenerPut) {
        initCaching(mContext, 10); // 10 MB
        try {
            Reservoir.putAsync(key, object, new ReservoirPutCallback() {
                @Override
                public void onSuccess() {
                    if (onListenerPut != null) {
                        onListenerPut.onSuccess();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (onListenerPut != null) {
                        onListenerPut.onFailure(e);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A blocking read that returns the empty string on any exception, so a caller cannot tell a
     * failure from a stored empty value.
     */
    public static String getObject(Context mContext, String key) {
        initCaching(mContext, 10); // 10 MB
        String object = "";
        try {
            object = Reservoir.get(key, String.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    public static void getObject(String key, final addOnListenerGet onListenerGet) {
        getObject(null, key, onListenerGet);
    }

    /**
     * Does not start the cache; any exception is swallowed and reported as false.
     */
    public static boolean isExists(String key) {
        boolean isExists = false;
        try {
            isExists = Reservoir.contains(key);
        } catch (Exception e) {
        }
        return isExists;
    }

    /**
     * Reads asynchronously, passing the stored string to onSuccess and errors to onFailure, and
     * both are skipped when the listener is null.
     */
    public static void getObject(Context mContext, String key, final addOnListenerGet onListenerGet) {

        initCaching(mContext, 10); // 10 MB
        try {
            Reservoir.getAsync(key, String.class, new ReservoirGetCallback<String>() {
                @Override
                public void onSuccess(String stored) {
                    if (onListenerGet != null) {
                        onListenerGet.onSuccess(stored);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (onListenerGet != null) {
                        onListenerGet.onFailure(e);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public static void deleteObject(String key) {
        deleteObject(null, key);
    }

    public static void deleteObject(Context mContext, String key) {
        deleteObject(mContext, key, null);
    }

    /**
     * Deletes asynchronously; the outcome is forwarded only when a listener is given.
     */
    public static void deleteObject(Context mContext, String key, final addOnListenerDelete onListenerDelete) {
        initCaching(mContext, 10); // 10 MB
        try {
            Reservoir.deleteAsync(key, new ReservoirDeleteCallback() {
                @Override
                public void onSuccess() {
                    if (onListenerDelete != null) {
                        onListenerDelete.onSuccess();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (onListenerDelete != null) {
                        onListenerDelete.onFailure(e);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void clearAsynchronous() {
        clearAsynchronous(null);
    }

    public static void clearAsynchronous(Context mContext) {
        clearAsynchronous(mContext, null);
    }

    /**
     * Empties the whole cache asynchronously, not just one key.
     */
    public static void clearAsynchronous(Context mContext, final addOnListenerClear onListenerClear) {
        initCaching(mContext, 10); // 10 MB
        try {
            Reservoir.clearAsync(new ReservoirClearCallback() {
                @Override
                public void onSuccess() {
                    if (onListenerClear != null) {
                        onListenerClear.onSuccess();
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    if (onListenerClear != null) {
                        onListenerClear.onFailure(e);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other operations it does not call initCaching, and any exception is silently
     * dropped.
     */
    public static void clearSynchronous() {
        try {
            Reservoir.clear();
        } catch (Exception e) {
        }
    }

    /**
     * Each listener gets either a success call or the exception that Reservoir passed to
     * onFailure.
     */
    public interface addOnListenerPut {
        void onSuccess();

        void onFailure(Exception e);
    }

    public interface addOnListenerGet {
        void onSuccess(String stored);

        void onFailure(Exception e);
    }

    public interface addOnListenerDelete {
        void onSuccess();

        void onFailure(Exception e);
    }

    public interface addOnListenerClear {
        void onSuccess();

        void onFailure(Exception e);
    }
}
