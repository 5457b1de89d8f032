/*
 * Holds shared number formats, regex and replacement pairs for masking digit strings, anchored
 * character patterns, and Android InputFilter instances for EditText fields. Each character filter
 * tests the inserted text one char at a time against one of the patterns. Following the
 * InputFilter contract, it returns null to accept the insertion unchanged or "" to drop all of it.
 * filter() installs any mix of these filters on a field.
 */
package com.pelleren.libs.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.text.DecimalFormat;

public class FormatterUtils {
    /**
     * Groups by three and keeps up to two fraction digits, dropping trailing zeros, so 1234567.5
     * gives "1,234,567.5" and 3 gives "3".
     */
    public static DecimalFormat formatter = new DecimalFormat("#,###,##0.##");
    public static DecimalFormat formatter0Digit = new DecimalFormat("#,###,##0");
    public static DecimalFormat formatter1Digit = new DecimalFormat(
            "#,###,##0.0");
    public static DecimalFormat formatter2Digit = new DecimalFormat(
            "#,###,##0.00");
    public static DecimalFormat formatterPercent = new DecimalFormat(
            "#,###,###");

    /**
     * The two zeros before the point force at least two integer digits, so 5 gives "05.00".
     */
    public static DecimalFormat formatter2Digit2Way = new DecimalFormat(
            "#,###,#00.00");
    /**
     * No integer digit is required, so 0.5 gives ".5", with at most two fraction digits.
     */
    public static DecimalFormat formatter2DigitOnly = new DecimalFormat(".##");

    /**
     * Each array holds a regex and then its replacement; a 13-digit run "1234567890123" becomes
     * "**********123", keeping only the last three digits.
     */
    public static String[] regFormatHideIdCard = {
            "\\b(\\d{1})(\\d{4})(\\d{5})(\\d{2})(\\d{1})", "**********$4$5" };
    /**
     * Sixteen digits split 4-2-6-4, so "1234567890123456" becomes "1234 56XX XXXX 3456".
     */
    public static String[] regFormatCard = {
            "\\b(\\d{4})(\\d{2})(\\d{6})(\\d{4})", "$1 $2XX XXXX $4" };
    /**
     * Ten digits split 3-3-4, so "0812345678" becomes "081-234-5678".
     */
    public static String[] regFormatPhone = { "\\b(\\d{3})(\\d{3})(\\d{4})",
            "$1-$2-$3" };

    /**
     * These patterns are anchored and accept an empty string; the filters below match them against
     * single characters.
     */
    public static final String textEnglishOnly = "^[a-zA-Z\\s]*$";
    public static final String textThaiOnly = "^[\u0e01-\u0e2e\u0e30-\u0e4c\\s]*$";
    public static final String textNoSymbol = "^[a-zA-Z\u0e01-\u0e2e\u0e30-\u0e4c\\s]*$";
    public static final String textNoSymbolHaveDigit = "^[0-9a-zA-Z\u0e01-\u0e2e\u0e30-\u0e4c\\s]*$";
    public static final String textEnglishAndDigit = "^[0-9a-zA-Z- \\s]*$";
    public static final String textThaiAndDigit = "^[0-9\u0e01-\u0e2e\u0e30-\u0e4c- \\s]*$";

    public static InputFilter filterLength(int maxLen) {
        return new InputFilter.LengthFilter(maxLen);
    }

    /**
     * setFilters replaces any filters already on the field, so a length limit and a character
     * filter must be passed together in one call.
     */
    public static void filter(EditText edt, InputFilter... filter) {
        edt.setFilters(filter);
    }

    public static final InputFilter filterEnglishAndDigit = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            // Only the inserted range start..end is checked; dest, the existing text, is never
            // read.
            for (int i = start; i < end; i++) {
                // When the insertion lands at position 0, a space anywhere in it rejects the whole
                // insertion, so pasting "a b" at the start is dropped.
                if (dstart == 0 && String.valueOf(source.charAt(i)).equals(" ")) { // no
                    // leading space
                    return "";
                } else if (!String.valueOf(source.charAt(i)).matches(textEnglishAndDigit)) {
                    return "";
                }
            }

            return null;
        }

    };

    public static final InputFilter filterThaiAndDigit = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                if (dstart == 0 && String.valueOf(source.charAt(i)).equals(" ")) { // no
                    // leading space
                    return "";
                } else if (!String.valueOf(source.charAt(i)).matches(textThaiAndDigit)) {
                    return "";
                }
            }

            return null;
        }

    };

    public static final InputFilter filterNoSymbolHaveDigit = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                // Spaces pass at any position, including the start, and every other character must
                // match textNoSymbolHaveDigit.
                if (!String.valueOf(source.charAt(i)).equals(" ")) {
                    if (dstart == 0 && String.valueOf(source.charAt(i)).equals(" ")) {
                        return "";
                    } else if (!String.valueOf(source.charAt(i)).matches(FormatterUtils.textNoSymbolHaveDigit)) {
                        return "";
                    }
                }
            }

            return null;
        }

    };

    public static final InputFilter filterNoSymbol = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                // As in filterNoSymbolHaveDigit, spaces pass anywhere; other characters must match
                // textNoSymbol, which allows no digits.
                if (!String.valueOf(source.charAt(i)).equals(" ")) {
                    if (dstart == 0 && String.valueOf(source.charAt(i)).equals(" ")) {
                        return "";
                    } else {
                        String itemSource = String.valueOf(source.charAt(i)).replace(" ", "");
                        if (!itemSource.matches(FormatterUtils.textNoSymbol)) {
                            return "";
                        }
                    }
                }
            }

            return null;
        }

    };

    public static final InputFilter filterEnglishOnly = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                if (dstart == 0 && String.valueOf(source.charAt(i)).equals(" ")) { // no
                    // leading space
                    return "";
                } else if (!String.valueOf(source.charAt(i)).matches(textEnglishOnly)) {
                    return "";
                }
            }

            return null;
        }

    };

    public static final InputFilter filterThaiOnly = new InputFilter() {

        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            for (int i = start; i < end; i++) {
                if (dstart == 0 && String.valueOf(source.charAt(i)).equals(" ")) { // no
                    // leading space
                    return "";
                } else if (!String.valueOf(source.charAt(i)).matches(textThaiOnly)) {
                    return "";
                }
            }

            return null;
        }

    };

}
