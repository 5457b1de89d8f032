package com.pelleren.libs.widget.barcode.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.util.EnumMap;
import java.util.Map;

/**
 * Encodes the text of a ZXing encode intent (extras ENCODE_FORMAT, ENCODE_DATA) into a square
 * bitmap of the given size. The activity and useVCard serve contact data, which no caller sends.
 */
public final class QRCodeEncoder {

    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

    private final String contents;
    private final BarcodeFormat format;
    private final int dimension;

    public QRCodeEncoder(Activity activity, Intent intent, int dimension, boolean useVCard) {
        this.dimension = dimension;
        String formatName = intent.getStringExtra("ENCODE_FORMAT");
        format = formatName == null ? BarcodeFormat.QR_CODE : BarcodeFormat.valueOf(formatName);
        contents = intent.getStringExtra("ENCODE_DATA");
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        Map<EncodeHintType, Object> hints = null;
        if (!Charset.forName("ISO-8859-1").newEncoder().canEncode(contents)) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        }
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, dimension, dimension, hints);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
