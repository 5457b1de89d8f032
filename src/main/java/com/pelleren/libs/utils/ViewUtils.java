/*
 * Static view helpers for visibility, inflation, toasts, text fields and the soft keyboard. The
 * keyboard methods all work through the activity's InputMethodManager. hideKeyboard(Activity)
 * finds the view whose window token to use and hands it to hideKeyboard(Activity, View).
 * hideKeyboardWhenTouchOutSide and editorActionListener each install a listener that replaces any
 * listener of the same kind already on the view.
 */
package com.pelleren.libs.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class ViewUtils {

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void invisible(View view) {
        // INVISIBLE keeps the view's space in the layout; GONE below removes it.
        view.setVisibility(View.INVISIBLE);
    }

    public static void gone(View view) {
        view.setVisibility(View.GONE);
    }

    public static View getInflater(Context context, int layout) {
        // With no parent, the inflated view is not attached, and its root layout_ attributes have
        // no parent to apply to until the caller adds it.
        return LayoutInflater.from(context).inflate(layout, null);
    }

    public static void toast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public static String string(EditText editText) {
        // Both string and edtToString pass the field to ValidateUtils.string, so they return the
        // same value.
        return ValidateUtils.string(editText);
    }

    public static String edtToString(EditText editText) {
        return ValidateUtils.string(editText);
    }

    public static void maxLength(EditText editText, int length) {
        // Replaces every filter already on the field, not just an earlier length limit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    /**
     * Letter spacing in em from Lollipop on; older versions put the given number of spaces
     * between the characters instead.
     */
    public static void setLetterSpacing(TextView textView, int spaces, float letterSpacing) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            textView.setLetterSpacing(letterSpacing);
        } else {
            CharSequence text = textView.getText();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < text.length(); i++) {
                // Example: "ABC" with spaces 1 becomes "A B C". The text itself changes, so a
                // second call spaces it again, and getText returns the padded string.
                if (i > 0) for (int s = 0; s < spaces; s++) builder.append(' ');
                builder.append(text.charAt(i));
            }
            textView.setText(builder.toString());
        }
    }

    /**
     * Hides the soft keyboard of the focused view, or of the window when nothing has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // The decor view stands in when nothing has focus, so the two-argument overload never
        // receives null from here and the mutual call ends.
        hideKeyboard(activity, view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Activity activity, View view) {
        if (view == null) {
            hideKeyboard(activity);
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        // The view takes focus first so the keyboard has a target to type into. SHOW_IMPLICIT
        // marks the request as not made directly by the user.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A touch that reaches the view itself (not taken by a child such as an EditText) hides the
     * keyboard. The touch is not consumed.
     */
    public static void hideKeyboardWhenTouchOutSide(final Activity activity, View view) {
        view.setOnTouchListener((v, event) -> {
            // Runs for every motion event of a gesture, so a single drag calls hideKeyboard many
            // times.
            hideKeyboard(activity);
            return false;
        });
    }

    /**
     * Calls back when the keyboard action of the field is the given IME action.
     */
    public static void editorActionListener(EditText editText, final int imeAction, final OnEditorAction action) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == imeAction) {
                action.onAction(actionId);
                // Returning true consumes the action, so the field's default handling of it, such
                // as moving focus, is skipped. Any other action returns false and keeps its
                // default behaviour.
                return true;
            }
            return false;
        });
    }

    public interface OnEditorAction {
        /**
         * Receives the matched IME action id.
         */
        void onAction(int actionId);
    }

    public interface addToastListener {
        void toast(Activity mActivity, String message);
    }
}
