/*
 * Shows a dialog where the user crops and rotates an image file, then returns the saved result
 * through InterfaceCropCallback. A constructor stores the activity, crop mode and cancel flags and
 * builds a progress dialog. A show method then inflates the layout, applies those flags, looks up
 * the views, loads the file with Picasso, and sizes and shows the window. Pressing done starts the
 * crop with an output URI in the cache directory. A successful save reports the file and closes
 * the dialog, while crop or save errors report failure and leave it open.
 */
package com.pelleren.libs.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.pelleren.libs.utils.BitmapUtils;
import com.pelleren.libs.utils.FileUtils;
import com.pelleren.libs.utils.OutputMediaFile;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.v2.R;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;
import com.squareup.picasso.Picasso;

import java.io.File;

public class CropDialog {
    private Activity mActivity;
    private CropImageView cropImageView;

    private ImageButton btnDone;
    private ImageButton btnClose;
    private ImageButton btnRotateLeft;
    private ImageButton btnRotateRight;

    private Dialog progress;
    private File file;
    private InterfaceCropCallback callback;

    /**
     * Mode used when no constructor sets one.
     */
    private CropImageView.CropMode mode = CropImageView.CropMode.SQUARE;

    /**
     * Passed to setCanceledOnTouchOutside when a show method builds the dialog.
     */
    private boolean cancel;
    /**
     * Passed to setCancelable when a show method builds the dialog.
     */
    private boolean flag;

    Dialog dialog;

    public CropDialog(Activity mActivity){
        this.mActivity = mActivity;
        this.progress = DialogUtils.getDialogProgress(mActivity);
    }

    public CropDialog(Activity mActivity, CropImageView.CropMode mode){
        this.mActivity = mActivity;
        this.mode = mode;
        this.progress = DialogUtils.getDialogProgress(mActivity);
    }

    public  CropDialog(Activity mActivity, boolean flag,boolean cancel){
        this.mActivity = mActivity;
        this.flag = flag;
        this.cancel = cancel;
        this.progress = DialogUtils.getDialogProgress(mActivity);
    }

    public  CropDialog(Activity mActivity,CropImageView.CropMode mode, boolean flag,boolean cancel){
        this.mActivity = mActivity;
        this.mode = mode;
        this.flag = flag;
        this.cancel = cancel;
        this.progress = DialogUtils.getDialogProgress(mActivity);
    }

    /**
     * Takes effect only on the next show call, since the value is read while the dialog is built.
     */
    public void setCancelable(boolean flag){
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel){
        this.cancel = cancel;
    }

    private View v;
    private int seats = 0;

    /**
     * Each call builds a new Dialog and inflates a fresh layout, replacing any dialog and views
     * held from an earlier call.
     */
    public void showAlertDialog(File file,final InterfaceCropCallback callback) {
        this.file = file;
        this.callback = callback;

        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_crop, null, false);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        WindowManager.LayoutParams lp;

        // init has to come before setup, because setup registers listeners on views that init
        // looks up, and both need file and v to be set first.
        init();
        setup();

        lp = dialog.getWindow().getAttributes();
        // Width is 90% of the screen, e.g. 972 px on a 1080 px wide screen; height keeps the
        // window's existing value.
        lp.width = (int) (ScreenUtils.getScreenWidth(mActivity) * 0.9);

        dialog.getWindow().setAttributes(lp);
        dialog.show();

    }

    public void showAlertFullDialog(File file,final InterfaceCropCallback callback){
        this.file = file;
        this.callback = callback;

        dialog = new Dialog(mActivity, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        v = LayoutInflater.from(mActivity).inflate(R.layout.dialog_crop, null, false);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        WindowManager.LayoutParams lp;

        init();
        setup();

        lp = dialog.getWindow().getAttributes();
        // Fills the screen in both directions instead of the 90% width used by showAlertDialog.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.show();
    }

    private void init() {
        cropImageView = ButterKnife.findById(v, R.id.cropImageView);
        btnDone = ButterKnife.findById(v, R.id.btn_done);
        btnClose = ButterKnife.findById(v, R.id.btn_close);

        btnRotateLeft = ButterKnife.findById(v, R.id.btn_rotate_left);
        btnRotateRight = ButterKnife.findById(v, R.id.btn_rotate_right);

        Picasso.with(mActivity).load(file).into(cropImageView);
    }

    private void setup() {
        cropImageView.setCropMode(mode);

        btnDone.setOnClickListener(btnListener);
        btnClose.setOnClickListener(btnListener);

        btnRotateLeft.setOnClickListener(btnListener);
        btnRotateRight.setOnClickListener(btnListener);
    }

    /**
     * A single listener serves all four buttons and tells them apart by identity against the
     * fields set in init.
     */
    private final View.OnClickListener btnListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == btnDone) {
                // The progress dialog is closed by the save callback, or by the crop callback
                // when cropping fails.
                showProgress();
                cropImageView.startCrop(createSaveUri(), mCropCallback, mSaveCallback);
            } else if (v == btnRotateLeft) {
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
            } else if (v == btnRotateRight) {
                cropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
            } else if (v == btnClose) {
                // Closing this way calls neither onSuccess nor onFailure.
                dialog.dismiss();
            }
        }
    };

    private final LoadCallback mLoadCallback = new LoadCallback() {
        @Override
        public void onSuccess() {
            dismissProgress();
        }

        @Override
        public void onError() {
            dismissProgress();
        }
    };

    private final CropCallback mCropCallback = new CropCallback() {
        @Override
        public void onSuccess(Bitmap cropped) {

        }

        @Override
        public void onError() {
            // The progress dialog closes and failure is reported, but the crop dialog stays open
            // so the user can retry or close it.
            dismissProgress();
            callback.onFailure();
        }
    };

    private final SaveCallback mSaveCallback = new SaveCallback() {
        @Override
        public void onSuccess(Uri outputUri) {
            // Resolves the output URI to a file path. When that file's media type contains
            // "image", it is passed through BitmapUtils.resizeImage with 640 before it goes to the
            // callback; otherwise the file goes to the callback unchanged.
            dismissProgress();

            if(FileUtils.getMediaType(new File(OutputMediaFile.getRealPathFromURI(outputUri, mActivity))).contains("image")){
                File file = new File(OutputMediaFile.getRealPathFromURI(outputUri, mActivity));
                File resize = BitmapUtils.resizeImage(file.toString(),file.getName(),640);
                callback.onSuccess(resize);

            }else {
                callback.onSuccess(new File(OutputMediaFile.getRealPathFromURI(outputUri, mActivity)));

            }
            // The crop dialog closes only here, after a successful save and after the callback has
            // run.
            dialog.dismiss();

        }
        @Override
        public void onError() {
            dismissProgress();
            callback.onFailure();
        }
    };

    /**
     * Output goes to the app cache directory under the source file's name, e.g. photo.jpg becomes
     * <cache dir>/photo.jpg, so each source name maps to one cache path.
     */
    private Uri createSaveUri() {
        return Uri.fromFile(new File(mActivity.getCacheDir(), file.getName()));
    }

    /**
     * Reuses the same progress dialog that the constructor built, for every crop.
     */
    private void showProgress() {
        progress.show();
    }

    private void dismissProgress() {
        progress.dismiss();
    }

    /**
     * onSuccess gets the saved file, resized if it is an image. onFailure fires when cropping or
     * saving fails.
     */
    public interface InterfaceCropCallback {
        void onSuccess(File url);

        void onFailure();
    }

}
