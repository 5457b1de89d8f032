/*
 * Encodes data with the library's barcode code and decodes it again with ZXing readers to prove
 * the output can be scanned. The QR and Code 128 cases read the bitmap that BarcodeUtils puts in
 * an ImageView. The Aztec case renders the font text itself: each letter becomes four stacked
 * modules, drawn scaled up with a quiet zone, and the image is then given to the AztecReader. Both
 * routes go through the same read helper that wraps raw ARGB pixels for ZXing.
 */
package com.pelleren.libs.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.aztec.AztecReader;
import com.google.zxing.common.HybridBinarizer;
import com.pelleren.libs.widget.barcode.fontencoder.aztec.AztecEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The barcode encoders, read back with the ZXing readers: the QR code and Code 128 that BarcodeUtils
 * draws into an ImageView, and the Aztec barcode-font text (a letter A-P per column of four modules).
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeTest {

    /**
     * Wraps the ARGB pixels as a luminance source and binarizes them with HybridBinarizer; decode
     * throws if the reader finds no symbol, which fails the test.
     */
    private static String read(Reader reader, int[] pixels, int width, int height) throws Exception {
        return reader.decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)))).getText();
    }

    private static String read(ImageView view) throws Exception {
        // The cast assumes BarcodeUtils placed a BitmapDrawable in the view.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        // The stride is the bitmap width, so the pixels are packed row after row with no gaps.
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // MultiFormatReader tries every format it supports, so one helper reads both the QR code
        // and the Code 128.
        return read(new MultiFormatReader(), pixels, bitmap.getWidth(), bitmap.getHeight());
    }

    @Test
    public void qrcodeAndBarcodeDrawTheirDataIntoTheView() throws Exception {
        ImageView qr = new ImageView(RuntimeEnvironment.getApplication());
        ImageView bar = new ImageView(RuntimeEnvironment.getApplication());
        BarcodeUtils.qrcode(qr, "PURCHASE-0042", 300);
        BarcodeUtils.barcode(bar, "1234567890", 400);
        assertEquals("PURCHASE-0042", read(qr));
        // The QR code is fitted inside the view, while the linear barcode below is centre-cropped.
        assertEquals(ImageView.ScaleType.FIT_CENTER, qr.getScaleType());
        assertEquals("1234567890", read(bar));
        assertEquals(ImageView.ScaleType.CENTER_CROP, bar.getScaleType());

        ImageView empty = new ImageView(RuntimeEnvironment.getApplication());
        // Null data leaves the view with no drawable at all.
        BarcodeUtils.qrcode(empty, null, 300);
        assertNull(empty.getDrawable());
    }

    @Test
    public void aztecFontTextIsAReadableSymbol() throws Exception {
        // One short numeric input and one long mixed-text input, so the encoder is checked on both
        // a small and a larger symbol.
        for (String data : new String[]{"12345", "Gift voucher 2024 / code ABC-987654321"}) {
            // The font text holds one CRLF-separated line per band of four module rows, with one
            // framing character at each end of every line.
            String[] lines = new AztecEncoder().fontEncode(data).split("\r\n");
            // Columns leave out the two framing characters, each line gives four module rows, and
            // each module is drawn 4 pixels square inside a 4-module quiet zone.
            int cols = lines[0].length() - 2, rows = lines.length * 4, scale = 4, quiet = 4;
            // For example, 20 columns give (20 + 2*4) * 4 = 112 pixels of width.
            int width = (cols + 2 * quiet) * scale, height = (rows + 2 * quiet) * scale;
            int[] pixels = new int[width * height];
            // Starts from an all-white image, so only dark modules need drawing.
            java.util.Arrays.fill(pixels, 0xFFFFFFFF);
            for (int line = 0; line < lines.length; line++) {
                for (int x = 0; x < cols; x++) {
                    // Letters A to P map to 0 to 15, four bits that give the four modules top to
                    // bottom.
                    int letter = lines[line].charAt(x + 1) - 'A';
                    for (int k = 0; k < 4; k++) {
                        // Bit 3 is the top module and a set bit stays light; for example, 'F' is 5
                        // = 0101, so the first and third modules are dark.
                        if ((letter >> (3 - k) & 1) != 0) continue; // light module
                        for (int dy = 0; dy < scale; dy++) {
                            for (int dx = 0; dx < scale; dx++) {
                                // The row index is the module row plus the quiet zone, scaled and
                                // offset by dy; the column index is built the same way from x and
                                // dx.
                                pixels[((line * 4 + k + quiet) * scale + dy) * width + (x + quiet) * scale + dx] = 0xFF000000;
                            }
                        }
                    }
                }
            }
            // The encoder is the demo build, which puts "DEMO" and a line break before the data.
            assertEquals("DEMO\r\n" + data, read(new AztecReader(), pixels, width, height));
        }
    }
}
