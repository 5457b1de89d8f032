/*
 * Two screen orientations, portrait or landscape, for the QR code reader.
 */
package com.pelleren.libs.widget.qr_barcode.qrcodereader;

public enum Orientation {
    PORTRAIT, LANDSCAPE
}
