// Stand-in for the downloader's manager (cn.aigestudio.downloader), which the registry does not
// serve in the version the code calls. dlStart downloads the URL into the folder on a background
// thread and reports to the listener on the main thread: percentages through onProgress(int) and
// updateProgress, bytes through onProgress(long).
package cn.aigestudio.downloader.bizs;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import cn.aigestudio.downloader.interfaces.DLTaskListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DLManager {
    private static DLManager instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private DLManager() {
    }

    public static synchronized DLManager getInstance(Context context) {
        return instance == null ? (instance = new DLManager()) : instance;
    }

    public void dlStart(final String url, final String dirPath, final DLTaskListener listener) {
        main.post(listener::onPrepare);
        new Thread(() -> download(url, dirPath, listener)).start();
    }

    private void download(String url, String dirPath, DLTaskListener listener) {
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            main.post(listener::onNoSDCard);
            return;
        }
        String name = Uri.parse(url).getLastPathSegment();
        final File file = new File(dir, name == null ? "download" : name);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            final int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                main.post(() -> {
                    listener.onError(code);
                    listener.onError("HTTP " + code);
                });
                return;
            }
            final String realUrl = connection.getURL().toString();
            final long length = connection.getContentLengthLong();
            main.post(() -> {
                listener.onStart(file.getName(), realUrl);
                listener.onStart(file.getName(), realUrl, length);
            });
            if (!listener.onConnect(code, file.getName())) {
                return;
            }
            long done = 0;
            int percent = -1;
            // Each call downloads the whole file again from its first byte over one connection,
            // while the library splits a download across several threads and resumes a partly
            // written file from its saved progress.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int now = length > 0 ? (int) (done * 100 / length) : 0;
                    if (now != percent) {
                        percent = now;
                        final long bytes = done;
                        main.post(() -> {
                            listener.onProgress(now);
                            listener.updateProgress(now);
                            listener.onProgress(bytes);
                        });
                    }
                }
            }
            final long total = done;
            main.post(() -> {
                listener.onFinish(file);
                listener.onFinished(total);
            });
        } catch (final Exception e) {
            main.post(() -> {
                listener.onError(e.toString());
                listener.onError(-1);
            });
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
