/*
 * Hides the soft keyboard for the given view through ViewUtils, which takes the activity first.
 */
package ic.buzzebees.utils;

import android.app.Activity;
import android.view.View;

import com.pelleren.libs.utils.ViewUtils;

public class KeyboardStatus {

    public static void hideKeyboard(View view, Activity activity) {
        ViewUtils.hideKeyboard(activity, view);
    }
}
