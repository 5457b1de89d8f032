/*
 * Reads the activity's language, sets the language back to that same value and logs it before and
 * after the set.
 */
package com.pelleren.libs.sample_code;

import android.app.Activity;

import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;

public class HowToUseLanguage {
    private void howTo(final Activity mActivity) {
        Logg.i(LanguageUtils.getLanguage(mActivity));
        LanguageUtils.setLanguage(mActivity, LanguageUtils.getLanguage(mActivity));
        Logg.i(LanguageUtils.getLanguage(mActivity));
    }
}
