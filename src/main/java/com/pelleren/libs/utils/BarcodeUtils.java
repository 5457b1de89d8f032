/*
 * Draws QR and Code 128 barcodes into an ImageView. qrcode and barcode build an encode Intent
 * through genIntentForZXing, which picks the format and sets the view's scale type. They pass that
 * intent and the target size to QRCodeEncoder and put the resulting bitmap into the view. The
 * overloads without an Activity pass null in its place. Errors are caught and logged, and both
 * methods return null on every path, so the result is only seen in the ImageView.
 */
package com.pelleren.libs.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.pelleren.libs.widget.barcode.zxing.QRCodeEncoder;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

public class BarcodeUtils {

    /**
     * Same as the four-argument form, called with no Activity.
     */
    public static Bitmap qrcode(final ImageView imgQRcode, final String barcodeData, int smallerDimension) {
        return qrcode(null, imgQRcode, barcodeData, smallerDimension);
    }

    public static Bitmap qrcode(final Activity mActivity, final ImageView imgQRcode, final String barcodeData, int smallerDimension) {

        // If the data or the view is null, nothing is drawn and the view keeps its current image.
        if(barcodeData != null && imgQRcode != null) {
            try {

                // Asking for QR_CODE also sets the view's scale type to FIT_CENTER before
                // encoding.
                Intent intent = genIntentForZXing("QR_CODE", barcodeData, imgQRcode);

                QRCodeEncoder qrcode = new QRCodeEncoder(mActivity, intent, smallerDimension, false);
                // The inner catch handles encoding failures. The outer catch covers anything
                // thrown while building the intent or the encoder, so no exception leaves the
                // method.
                try {
                    Bitmap bitmap = qrcode.encodeAsBitmap();
                    imgQRcode.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }

            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        return null;
    }

    public static Bitmap barcode(final ImageView imgBarcode, final String barcodeData, int smallerDimension) {
        return barcode(null, imgBarcode, barcodeData, smallerDimension);
    }

    public static Bitmap barcode(final Activity mActivity, final ImageView imgBarcode, final String barcodeData, int smallerDimension) {
        if(barcodeData != null && imgBarcode != null) {
            try {
                // The CODE_128 branch sets CENTER_CROP. The bitmap is scaled until it covers the
                // view, and the sides of a barcode wider than the view's aspect ratio are cut off.
                Intent intent = genIntentForZXing("CODE_128", barcodeData, imgBarcode);
                QRCodeEncoder qrcode = new QRCodeEncoder(mActivity, intent, smallerDimension, false);
                try {
                    Bitmap bitmap = qrcode.encodeAsBitmap();
                    imgBarcode.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    // Unlike qrcode, failures here go to Logg as a single message line, not a
                    // stack trace.
                    Logg.e("ZXING (WriterException):" + e.getMessage());
                }

            }catch (Exception e) {
                Logg.e("ZXING (Exception):" + e.getMessage());
            }
        }

        return null;
    }

    /**
     * Turns every line feed into a carriage return, character 13, so "a\nb" becomes "a\rb".
     * Carriage returns already present are left as they are.
     */
    protected static String ReplaceCR(String data) {
        return data.replaceAll("\n", String.valueOf( (char) 13));
    }

    /**
     * Replaces each CR and each LF on its own with the literal text "~013". So "a\r\nb" becomes
     * "a~013~013b", not a single marker.
     */
    protected static String ReplaceBarcodeEnter(String data) {
        return data.replace("\r", "~013").replace("\n", "~013");
    }

    //*****************************************************************************
    //************************ BARCODE, QR-CODE GENERATOR by ZXING
    //*****************************************************************************

    private static Intent genIntentForZXing(String barcode_type, String data, ImageView imgBarcode) {
        // Builds an intent carrying three extras: ENCODE_FORMAT, ENCODE_TYPE and ENCODE_DATA. The
        // type name is matched case-insensitively, and only the CODABAR, CODE_39, CODE_93,
        // CODE_128 and QR_CODE branches change the view's scale type. Every other format leaves
        // the scale type as it was.
        Intent intent = new Intent();
        // The intent is handed to QRCodeEncoder in this class and is not started here.
        intent.setAction("com.google.zxing.client.android.ENCODE");

        // A null barcode_type would throw here. Both callers in this class pass fixed names.
        if(barcode_type.toUpperCase().equals("AZTEC")) {
            // 2D symbology, de facto standard is a grid of "bits", 1 bit-per-module
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.AZTEC.toString());

        } else if(barcode_type.toUpperCase().equals("CODABAR")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODABAR.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);

        } else if(barcode_type.toUpperCase().equals("CODE_39")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_39.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);

        } else if(barcode_type.toUpperCase().equals("CODE_93")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_93.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);

        } else if(barcode_type.toUpperCase().equals("CODE_128")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.CENTER_CROP);

        } else if(barcode_type.toUpperCase().equals("DATA_MATRIX")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.DATA_MATRIX.toString());

        } else if(barcode_type.toUpperCase().equals("EAN_8")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_8.toString());

        } else if(barcode_type.toUpperCase().equals("EAN_13")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.EAN_13.toString());

        } else if(barcode_type.toUpperCase().equals("ITF")) {
            // 1D symbology, each digit is represented by five bars, of which two are wide.
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.ITF.toString());

        } else if(barcode_type.toUpperCase().equals("MAXICODE")) {
            // matrix form, 2D symbols that was internally developed and regulated by the United Parcel Service
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.MAXICODE.toString());

        } else if(barcode_type.toUpperCase().equals("PDF_417")) {
            // stacked linear barcode format used in a variety of applications
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.PDF_417.toString());

        } else if(barcode_type.toUpperCase().equals("QR_CODE")) {
            // Maximum: 4,296 alphanumeric characters, 7,089 numeric digits
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.QR_CODE.toString());
            imgBarcode.setScaleType(ImageView.ScaleType.FIT_CENTER);

        } else if(barcode_type.toUpperCase().equals("RSS_14")) {
            // DataBar (formerly Reduced Space Symbology (RSS))
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_14.toString());

        } else if(barcode_type.toUpperCase().equals("RSS_EXPANDED")) {
            // DataBar Expanded (formerly RSS Expanded)
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.RSS_EXPANDED.toString());

        } else if(barcode_type.toUpperCase().equals("UPC_A")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_A.toString());

        } else if(barcode_type.toUpperCase().equals("UPC_E")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_E.toString());

        } else if(barcode_type.toUpperCase().equals("UPC_EAN_EXTENSION")) {
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.UPC_EAN_EXTENSION.toString());

        } else {
            // Any name not matched above, such as "code128" without the underscore, is encoded as
            // CODE_128. Unlike the explicit CODE_128 branch, it leaves the scale type unchanged.
            intent.putExtra("ENCODE_FORMAT", BarcodeFormat.CODE_128.toString());

        }
        // Every format gets the same text type, and the data string is passed through unchanged.
        intent.putExtra("ENCODE_TYPE", "TEXT_TYPE");
        intent.putExtra("ENCODE_DATA", data);
        return intent;
    }
}
