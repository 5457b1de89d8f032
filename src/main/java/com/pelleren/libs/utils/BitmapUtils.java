/*
 * Image helpers. The three public resize methods all go through one path: read the bounds, decode
 * at a power-of-two sample, scale exactly, optionally turn upright by EXIF, then compress to a
 * file. The other methods grey out an ImageView with a saturation colour filter or remove it.
 */
package com.pelleren.libs.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {

    /**
     * Scales the image down so that its longer side is at most max pixels and writes it into the
     * same directory under the given name. Returns the written file, or the source file when it
     * can't be read or written.
     */
    public static File resizeImage(String path, String name, int max) {
        return resize(path, max, new File(path).getParent(), name, false);
    }

    /**
     * As resizeImage, and also turns the pixels upright according to the EXIF orientation.
     */
    public static File resizeImageRotate(String path, String name, int max) {
        return resize(path, max, new File(path).getParent(), name, true);
    }

    /**
     * Same as resizeImage, but writes into dirPath instead of the source's directory.
     */
    public static File resizeImageToPath(String path, int max, String dirPath, String name) {
        return resize(path, max, dirPath, name, false);
    }

    private static File resize(String path, int max, String dirPath, String name, boolean rotate) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Decoding bounds only, with no pixels, reports the size without using memory for the full
        // image.
        BitmapFactory.decodeFile(path, options);
        // A size of 0 or less means the file is not a decodable image, so the source is returned
        // unchanged.
        if (options.outWidth <= 0 || options.outHeight <= 0) return new File(path);

        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= max) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) return new File(path);

        // Only shrinks, never enlarges. Example: a 2000x1500 decode with max 1500 gives 0.75 and a
        // 1500x1125 result; a 1000x750 decode with max 1000 gives 1.
        float scale = Math.min(1f, (float) max / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The rotation is applied after scaling. At 90 or 270 the output's width and height swap.
        if (rotate) matrix.postRotate(exifRotation(path));
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        // If name and directory match the source, the source is overwritten. This works because
        // its pixels are already in memory.
        File file = new File(dirPath, name);
        // Only a .png name (in any case) gives PNG; any other name is written as JPEG. For PNG the
        // quality of 90 has no effect.
        Bitmap.CompressFormat format = name.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            result.compress(format, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return new File(path);
        }
        return file;
    }

    /**
     * Maps the EXIF orientation tag to degrees clockwise. Mirrored orientations, a missing tag and
     * a read error all give 0.
     */
    private static int exifRotation(String path) {
        try {
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static void setGrayColor(ImageView imageView) {
        // Full grey: saturation 0.
        setGrayColor(imageView, 1f);
    }

    /**
     * Takes the given share (0 to 1) of the colour out of the image.
     */
    public static void setGrayColor(ImageView imageView, float gray) {
        ColorMatrix matrix = new ColorMatrix();
        // Example: gray 0.3 gives saturation 0.7, which keeps 70% of the colour.
        matrix.setSaturation(1f - gray);
        imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public static void setDefaultColor(ImageView imageView) {
        // Removes any colour filter, not just one set here.
        imageView.clearColorFilter();
    }
}
