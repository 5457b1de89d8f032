/*
 * Wraps a DialogApp alert asking whether to download without Wi-Fi and forwards its two button
 * clicks to an optional AlertDialogCallback of its own.
 */
package ic.buzzebees.ui.dialog;

import android.app.Activity;

import ic.buzzebees.R;

/**
 * Asks before an ad video is downloaded without Wi-Fi. Positive goes on with the download,
 * negative leaves it.
 */
public class DialogWifiApp {

    private Activity mActivity;
    /**
     * Passed straight to each DialogApp that showDialog builds.
     */
    private boolean flag, cancel;
    private AlertDialogCallback callback;

    public DialogWifiApp(Activity mActivity, boolean flag, boolean cancel) {
        this.mActivity = mActivity;
        this.flag = flag;
        this.cancel = cancel;
    }

    public void setCallback(AlertDialogCallback callback) {
        this.callback = callback;
    }

    public void showDialog() {
        // A new DialogApp is built on every call; the callback field is read at click time, so one
        // set after showing still gets the click, with none set the click is dropped, and
        // ScreenOrientation is ignored.
        new DialogApp(mActivity, flag, cancel).showAlertDialog(null, mActivity.getString(R.string.alert_download_without_wifi),
                mActivity.getString(R.string.txt_no), mActivity.getString(R.string.txt_yes), new DialogApp.AlertDialogCallback() {
                    @Override
                    public void ClickPositive() {
                        if (callback != null) callback.ClickPositive();
                    }

                    @Override
                    public void ClickNegative() {
                        if (callback != null) callback.ClickNegative();
                    }

                    @Override
                    public void ScreenOrientation() {
                    }
                });
    }

    public interface AlertDialogCallback {
        void ClickPositive();

        void ClickNegative();
    }
}
