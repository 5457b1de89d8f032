/*
 * Relays events from a file download task to the market detail view. Progress values are posted to
 * the UI thread, start and error toggle the progress bar, and a finished file is moved to the
 * view's destination directory under the view's chosen name. Every finish ends with a call to
 * checkWifi.
 */
package ic.buzzebees.ui.market_detail.view;

import android.view.View;

import cn.aigestudio.downloader.interfaces.DLTaskListener;

import com.pelleren.libs.utils.Logg;

import java.io.File;

class MarketDetailViewDownloadListener extends DLTaskListener {
    final MarketDetailView marketDetailView;
    MarketDetailViewDownloadListener(MarketDetailView marketDetailView){
        this.marketDetailView = marketDetailView;
    }
    @Override
    public void onProgress(int progress) {
        // runOnUiThread makes the progress-bar update happen on the UI thread, so the view is
        // touched there whichever thread reports progress.
        marketDetailView.mActivity.runOnUiThread(() -> {
            marketDetailView.setProgressDownload(progress);
        });
    }

    @Override
    public void onFinish(File file) {
        super.onFinish(file);

        // With no fileName set, the file stays where the downloader wrote it and the progress bar
        // is left as it was.
        if (marketDetailView.fileName != null) {
            File to = new File(marketDetailView.destUri, marketDetailView.fileName);
            if (file.renameTo(to)) {
                marketDetailView.visibleProgress(View.GONE);
            } else {
                // Routing a failed rename through onError hides the progress bar and logs the
                // source and target paths.
                onError(String.format("cannot move %1$s to %2$s", file.getPath(), to.getPath()));
            }
        }
        // This runs whether or not the rename succeeded.
        marketDetailView.checkWifi();

    }

    @Override
    public boolean onConnect(int connectType, String fileName) {
        Logg.d(String.format("type -> %1$d, msg -> %2$s", connectType, fileName));
        return super.onConnect(connectType, fileName);
    }

    @Override
    public void onStart(String fileName, String realUrl) {
        super.onStart(fileName, realUrl);
        marketDetailView.visibleProgress(View.VISIBLE);
        Logg.d(String.format("fileName -> %1$s, url -> %2$s", fileName, realUrl));
    }

    @Override
    public void onError(String t) {
        super.onError(t);
        marketDetailView.visibleProgress(View.GONE);
        Logg.d(String.format("error -> %1$s", t));
    }
}
