/*
 * Builds eleven EditTexts, fills them with sample text and registers ten Validation rules on one
 * ValidateForm. The rules are two comparisons against edt1, two checks each with EQUAL, MORE_THAN
 * and LESS_THAN against 5, and two regex checks. validate() then runs twice: first its return
 * value is logged, then it is called with a CallbackValidate whose error logs the condition and
 * message and whose success shows a toast.
 */
package com.pelleren.libs.sample_code;

import android.app.Activity;
import android.widget.EditText;

import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.validate.ValidateForm;
import com.pelleren.libs.utils.validate.Validation;

public class HowToUseValidate {
    public void test(final Activity mActivity) {
        EditText edt        = new EditText(mActivity);
        EditText edt11      = new EditText(mActivity);
        EditText edt22      = new EditText(mActivity);
        EditText edt33      = new EditText(mActivity);
        EditText edt44      = new EditText(mActivity);
        EditText edt55      = new EditText(mActivity);
        EditText edt66      = new EditText(mActivity);
        EditText edt77      = new EditText(mActivity);
        EditText edt88      = new EditText(mActivity);
        EditText edt99      = new EditText(mActivity);
        // edt1 is never registered on its own; it serves only as the second field in the two
        // comparison rules.
        EditText edt1       = new EditText(mActivity);
        // Add Form
        ValidateForm validate = new ValidateForm(mActivity);
        // Test 1 Compare
        edt.setText("Compare");
        edt1.setText("Compare");
        validate.addValidate(new Validation(edt, edt1, "Compare"));
        // Test 1.1 Compare
        edt11.setText("Compare1");
        // edt11 holds Compare1, which differs from edt1's Compare by a trailing 1, while edt and
        // edt1 both hold Compare.
        validate.addValidate(new Validation(edt11, edt1, "Not Compare"));
        // Test 2 EQUAL
        edt22.setText("Compa");
        // Each operator gets two inputs of different length: Compa has 5 characters, Comp has 4
        // and Computer has 8.
        validate.addValidate(new Validation(edt22, ValidateForm.VALIDATE_EQ_MT_LT.EQUAL, 5, "NOT EQUAL 5 -> Compa"));
        // Test 3 EQUAL
        edt33.setText("Comp");
        validate.addValidate(new Validation(edt33, ValidateForm.VALIDATE_EQ_MT_LT.EQUAL, 5, "NOT EQUAL 5 -> Comp"));
        // Test 4 MORE THAN
        edt44.setText("Comp");
        validate.addValidate(new Validation(edt44, ValidateForm.VALIDATE_EQ_MT_LT.MORE_THAN, 5, "PLEASE MORE THAN 5 -> Comp"));
        // Test 5 MORE THAN
        edt55.setText("Computer");
        validate.addValidate(new Validation(edt55, ValidateForm.VALIDATE_EQ_MT_LT.MORE_THAN, 5, "PLEASE MORE THAN 5 -> Computer"));
        // Test 6 LESS THAN
        edt66.setText("Computer");
        validate.addValidate(new Validation(edt66, ValidateForm.VALIDATE_EQ_MT_LT.LESS_THAN, 5, "PLEASE LESS THAN 5 -> Computer"));
        // Test 7 LESS THAN
        edt77.setText("Comp");
        validate.addValidate(new Validation(edt77, ValidateForm.VALIDATE_EQ_MT_LT.LESS_THAN, 5, "PLEASE LESS THAN 5 -> Comp"));
        // Test 8 REGEX
        edt88.setText("Comp");
        // The pattern reads as a 0, one digit, a dash, four digits, a dash and four digits. Comp
        // does not fit that shape, while 02-5550-0100 in the next rule does.
        validate.addValidate(new Validation(edt88, "([0])[0-9]{1}([-])[0-9]{4}([-])[0-9]{4}", "Not x(0-9)-xxxx-xxxx -> \"Comp\""));
        // Test 9 REGEX
        edt99.setText("02-5550-0100");
        validate.addValidate(new Validation(edt99, "([0])[0-9]{1}([-])[0-9]{4}([-])[0-9]{4}", "Not x(0-9)-xxxx-xxxx - >\"02-5550-0100\""));
        // Show result
        Logg.i(validate.validate());
        // The callback form reports through error, with the EditText, the condition and the
        // message, or through success, which here shows a toast on mActivity.
        validate.validate(new ValidateForm.CallbackValidate() {
            @Override
            public void error(EditText edt, String errorCondition, String error) {
                // Only the condition and the message are logged; the EditText argument is not
                // used.
                Logg.e(errorCondition + ", " + error);
            }

            @Override
            public void success() {
                Logg.toast(mActivity, "Success Validate");
            }
        });
    }
}
