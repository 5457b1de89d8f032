// Stand-in for AndroidVideoCache's proxy server (com.danikula.videocache), which the registry does
// not serve in the version the code calls. It runs no proxy: registering a listener downloads the
// url into the cache dir in the background (once per url) and reports the file when it is whole;
// getProxyUrl gives the cached file once it is whole, else the url itself.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class HttpProxyCacheServer {
    private final File cacheDir;
    private final Map<String, List<CacheListener>> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    private HttpProxyCacheServer(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public synchronized void registerCacheListener(CacheListener listener, final String url) {
        List<CacheListener> list = listeners.get(url);
        final File file = cacheFile(url);
        if (file.exists()) {
            main.post(() -> listener.onCacheAvailable(file, url, 100));
            return;
        }
        if (list == null) {
            listeners.put(url, list = new ArrayList<>());
            new Thread(() -> download(url, file)).start();
        }
        list.add(listener);
    }

    public String getProxyUrl(String url) {
        File file = cacheFile(url);
        return file.exists() ? Uri.fromFile(file).toString() : url;
    }

    private File cacheFile(String url) {
        return new File(cacheDir, UUID.nameUUIDFromBytes(url.getBytes(StandardCharsets.UTF_8)).toString());
    }

    public synchronized void unregisterCacheListener(CacheListener listener) {
        for (List<CacheListener> list : listeners.values()) {
            list.remove(listener);
        }
    }

    private void download(final String url, final File file) {
        File part = new File(file.getPath() + ".download");
        boolean cached;
        try (InputStream in = new URL(url).openStream()) {
            Files.copy(in, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
            cached = part.renameTo(file);
        } catch (Exception e) {
            cached = false;
            part.delete();
        }
        final boolean done = cached;
        main.post(() -> {
            List<CacheListener> list;
            synchronized (this) {
                list = listeners.remove(url);
            }
            for (int i = 0; done && i < list.size(); i++) {
                list.get(i).onCacheAvailable(file, url, 100);
            }
        });
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(new File(context.getCacheDir(), "video-cache"));
        }
    }
}
