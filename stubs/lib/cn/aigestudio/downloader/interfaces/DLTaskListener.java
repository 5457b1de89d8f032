// Stand-in for the downloader's task listener (cn.aigestudio.downloader), which the registry does
// not serve in the version the code calls. Its callers override two different sets of these
// methods, so every one is a concrete no-op; DLManager calls them all.
package cn.aigestudio.downloader.interfaces;

import java.io.File;

public class DLTaskListener {

    public void onPrepare() {
    }

    public void onStart(String fileName, String realUrl) {
    }

    public void onStart(String fileName, String realUrl, long fileLength) {
    }

    /**
     * Called on the download thread once the server answers; returning false stops the download.
     */
    public boolean onConnect(int connectType, String fileName) {
        return true;
    }

    public void onProgress(int progress) {
    }

    public void onProgress(long progress) {
    }

    public void updateProgress(int progress) {
    }

    public void onFinish(File file) {
    }

    public void onFinished(long length) {
    }

    public void onError(String error) {
    }

    public void onError(int code) {
    }

    public void onNoSDCard() {
    }
}
