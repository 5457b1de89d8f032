/*
 * Maps one character to an Android keyboard input type: '%', 'A' and 'Z' give upper-case text, 'd'
 * and any digit give numeric input, and everything else gives plain text.
 */
package com.pelleren.libs.utils.mark;

import android.text.InputType;

public class CharInputType {
    public static int getKeyboardTypeForNextChar(final char nextCharInText) {
        switch (nextCharInText) {
            case '%':
            case 'A':
            case 'Z': return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS;
            case 'd': return InputType.TYPE_CLASS_NUMBER;
            default:
                // Character.isDigit also accepts digits from other Unicode scripts, not only '0'
                // to '9'.
                if (Character.isDigit(nextCharInText)) {
                    return InputType.TYPE_CLASS_NUMBER;
                }
                return InputType.TYPE_CLASS_TEXT;
        }
    }
}
