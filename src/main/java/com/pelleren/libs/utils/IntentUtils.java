package com.pelleren.libs.utils;

import android.content.Intent;

public class IntentUtils {

    /**
     * Add Flag make this activity is a top level
     *
     * @param intent gets FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_NEW_TASK and FLAG_ACTIVITY_CLEAR_TASK
     *
     * @return modified Intent
     */
    public static Intent addFlagClear(Intent intent){
        // CLEAR_TASK takes effect only together with NEW_TASK, so both flags must stay.
        return intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

}
