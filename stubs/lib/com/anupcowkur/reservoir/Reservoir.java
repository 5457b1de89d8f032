// Stand-in for Reservoir (com.anupcowkur.reservoir), which the registry does not serve in the
// version the code calls: a disk cache of Gson JSON files, one per key, in the app's cache dir.
// The async calls work on a background thread and answer on the main thread.
package com.anupcowkur.reservoir;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.UUID;

public final class Reservoir {
    private static File dir;
    private static long maxSize;
    private static Gson gson;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Reservoir() {
    }

    public static synchronized void init(Context context, long size, Gson gson) throws IOException {
        File cacheDir = new File(context.getCacheDir(), "reservoir");
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IOException("Cannot create " + cacheDir);
        }
        dir = cacheDir;
        maxSize = size;
        Reservoir.gson = gson;
    }

    private static File file(String key) {
        return new File(dir, UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8)).toString());
    }

    public static synchronized void put(String key, Object object) throws IOException {
        Files.write(file(key).toPath(), gson.toJson(object).getBytes(StandardCharsets.UTF_8));
        // Drops the oldest entries while the cache is over its size.
        File[] files = dir.listFiles();
        // Entries here are ordered by when they were last written, because reading a file does not
        // change its time; Reservoir's own disk cache instead evicts the least recently used
        // entry, and reads count as use there.
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; total > maxSize && i < files.length - 1; i++) {
            total -= files[i].length();
            files[i].delete();
        }
    }

    public static synchronized <T> T get(String key, Class<T> classOfT) throws IOException {
        File f = file(key);
        if (!f.exists()) {
            throw new IOException("Object with key " + key + " is not in the cache");
        }
        return gson.fromJson(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), classOfT);
    }

    public static synchronized boolean contains(String key) throws IOException {
        return file(key).exists();
    }

    public static synchronized void delete(String key) throws IOException {
        File f = file(key);
        if (f.exists() && !f.delete()) {
            throw new IOException("Cannot delete " + key);
        }
    }

    public static synchronized void clear() throws IOException {
        for (File f : dir.listFiles()) {
            if (!f.delete()) {
                throw new IOException("Cannot delete " + f);
            }
        }
    }

    private interface Work {
        Object run() throws Exception;
    }

    private interface Done {
        void call(Object result, Exception error);
    }

    private static void async(final Work work, final Done done) {
        new Thread(() -> {
            Object result = null;
            Exception error = null;
            try {
                result = work.run();
            } catch (Exception e) {
                error = e;
            }
            final Object r = result;
            final Exception e = error;
            MAIN.post(() -> done.call(r, e));
        }).start();
    }

    public static void putAsync(final String key, final Object object, final ReservoirPutCallback callback) {
        async(() -> {
            put(key, object);
            return null;
        }, (r, e) -> {
            if (e == null) callback.onSuccess(); else callback.onFailure(e);
        });
    }

    @SuppressWarnings("unchecked")
    public static <T> void getAsync(final String key, final Class<T> classOfT, final ReservoirGetCallback<T> callback) {
        async(() -> get(key, classOfT), (r, e) -> {
            if (e == null) callback.onSuccess((T) r); else callback.onFailure(e);
        });
    }

    public static void deleteAsync(final String key, final ReservoirDeleteCallback callback) {
        async(() -> {
            delete(key);
            return null;
        }, (r, e) -> {
            if (e == null) callback.onSuccess(); else callback.onFailure(e);
        });
    }

    public static void clearAsync(final ReservoirClearCallback callback) {
        async(() -> {
            clear();
            return null;
        }, (r, e) -> {
            if (e == null) callback.onSuccess(); else callback.onFailure(e);
        });
    }
}
