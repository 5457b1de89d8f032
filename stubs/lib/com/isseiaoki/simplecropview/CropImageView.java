// Stand-in for SimpleCropView's CropImageView (com.isseiaoki.simplecropview), which the registry
// does not serve in the version the code calls. It shows the image, rotates it, and crops the
// centred square of it (both modes the code uses are square) into the given Uri.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.OutputStream;

public class CropImageView extends ImageView {

    public enum CropMode { SQUARE, CIRCLE_SQUARE }

    public enum RotateDegrees {
        ROTATE_90D(90), ROTATE_M90D(-90);

        private final int value;

        RotateDegrees(int value) {
            this.value = value;
        }
    }

    private CropMode cropMode = CropMode.SQUARE;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
    }

    private Bitmap shownBitmap() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return null;
        }
        if (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap() != null) {
            return ((BitmapDrawable) d).getBitmap();
        }
        Bitmap b = Bitmap.createBitmap(d.getIntrinsicWidth(), d.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        d.draw(canvas);
        return b;
    }

    public void rotateImage(RotateDegrees degrees) {
        Bitmap b = shownBitmap();
        if (b != null) {
            Matrix m = new Matrix();
            m.postRotate(degrees.value);
            setImageBitmap(Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m, true));
        }
    }

    /**
     * Crops the centred square (cropMode is SQUARE or CIRCLE_SQUARE) and writes it to saveUri, as
     * PNG when the Uri ends in .png and JPEG otherwise.
     */
    public void startCrop(Uri saveUri, CropCallback cropCallback, SaveCallback saveCallback) {
        Bitmap b = shownBitmap();
        if (b == null) {
            if (cropCallback != null) cropCallback.onError();
            if (saveCallback != null) saveCallback.onError();
            return;
        }
        int side = Math.min(b.getWidth(), b.getHeight());
        Bitmap cropped = Bitmap.createBitmap(b, (b.getWidth() - side) / 2, (b.getHeight() - side) / 2, side, side);
        if (cropCallback != null) cropCallback.onSuccess(cropped);
        boolean png = saveUri.toString().toLowerCase().endsWith(".png");
        try (OutputStream out = getContext().getContentResolver().openOutputStream(saveUri)) {
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            if (saveCallback != null) saveCallback.onError();
            return;
        }
        if (saveCallback != null) saveCallback.onSuccess(saveUri);
    }
}
