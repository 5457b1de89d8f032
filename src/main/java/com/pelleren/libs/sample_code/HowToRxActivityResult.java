/*
 * Opens a chooser for the given intent through RxActivityResult, then logs Success when the chosen
 * activity returns RESULT_OK and Cancel otherwise.
 */
package com.pelleren.libs.sample_code;

import android.app.Activity;
import android.content.Intent;

import com.pelleren.libs.utils.Logg;

import rx_activity_result.Result;
import rx_activity_result.RxActivityResult;

public class HowToRxActivityResult {

    private void howTo(Activity mActivity, Intent intent){
        RxActivityResult.on(mActivity)
                .startIntent(Intent.createChooser(intent, "Send Twitter..."))
                .subscribe((Result result) -> {
                    result.data();
                    // Any result code other than RESULT_OK, including a chooser the user backs out
                    // of, goes to the Cancel branch.
                    if(result.resultCode() == Activity.RESULT_OK) {
                        Logg.i("Success");
                    }else {
                        Logg.i("Cancel");
                    }
                });
    }
}
