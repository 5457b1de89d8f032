package com.pelleren.libs.widget.barcode.zxing;

/**
 * Format barcode value
 */
interface Formatter {
    /**
     * The interface is package-private, so implementations must live in this package.
     */
    String format(String barcode);
}
