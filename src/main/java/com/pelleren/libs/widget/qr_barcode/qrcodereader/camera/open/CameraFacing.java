/*
 * Which camera the reader opens: the back or the front one.
 */
package com.pelleren.libs.widget.qr_barcode.qrcodereader.camera.open;

public enum CameraFacing {
    BACK, FRONT
}
