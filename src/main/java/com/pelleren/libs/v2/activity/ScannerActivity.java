/*
 * Shows a full-screen camera barcode view that decodes one code. The input index and the request
 * code ride in the intent extras. The first decoded text is posted on the bus with them and
 * RESULT_OK as a HandleResultScanner, and the screen then closes.
 */
package com.pelleren.libs.v2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;
import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.bus.event.HandleResultScanner;

import java.util.List;

/**
 * Camera scanner for a survey scan page. The first code read goes back to the survey as a
 * HandleResultScanner bus event carrying the input index and request code, and the screen closes.
 */
public class ScannerActivity extends AppCompatActivity implements BarcodeCallback {

    private static final String KEY_INDEX = ":@index";
    private static final String KEY_REQUEST_CODE = ":@request_code";

    private BarcodeView barcodeView;

    public static Intent createIntent(Activity activity, int index, int requestCode) {
        Intent intent = new Intent(activity, ScannerActivity.class);
        intent.putExtra(KEY_INDEX, index);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        barcodeView = new BarcodeView(this);
        setContentView(barcodeView);
        // decodeSingle asks for one result only, so barcodeResult is called for the first code
        // read.
        barcodeView.decodeSingle(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera runs only between resume and pause, so it is released while the screen is
        // hidden.
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // A missing extra reads as 0 for both the index and the request code.
        BusProvider.getInstance().post(new HandleResultScanner(result.getText(),
                getIntent().getIntExtra(KEY_INDEX, 0), getIntent().getIntExtra(KEY_REQUEST_CODE, 0), RESULT_OK));
        finish();
    }

    /**
     * Candidate points are ignored, as nothing here draws them.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }
}
