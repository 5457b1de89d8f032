/*
 * Checks ValidateForm through its three ways of reporting a result: the boolean validate(), a
 * callback that is told about every failing rule, and a callback that is told only about the
 * first. The failures helper runs all three on one form and collects the tags. check builds one
 * passing and one failing single-rule form for a length limit. The text-rule test mixes matching,
 * email and pattern rules to show the order in which failures are reported.
 */
package com.pelleren.libs.utils.validate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.pelleren.libs.utils.validate.ValidateForm.VALIDATE_EQ_MT_LT;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Form validation: each rule passes and fails on the right side of its limit, and the boolean,
 * report-all and stop-at-first checks agree.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidateFormTest {

    /**
     * A set-up activity provides the context for the EditText fields and the forms.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Each call makes a new field that holds the given text.
     */
    private EditText field(String text) {
        EditText edit = new EditText(activity);
        edit.setText(text);
        return edit;
    }

    /** Tags of the failing rules as reported by each check: [validate(), all, first]. */
    private List<String> failures(ValidateForm form, List<Boolean> valid, List<String> first) {
        List<String> all = new ArrayList<>();
        // Records the boolean result first, then runs both callback styles on the same form.
        valid.add(form.validate());
        // The report-all callback adds the tag of each failing rule in turn, or "success" when
        // none fails.
        form.validate(new ValidateForm.CallbackValidate() {
            public void success() {
                all.add("success");
            }

            public void error(EditText editText, String message, String tag) {
                all.add(tag);
            }
        });
        // The stop-at-first callback adds one entry: the first failing tag, or "success".
        form.validate(new ValidateForm.CallbackOneValidate() {
            public void success() {
                first.add("success");
            }

            public void error(EditText editText, String message, String tag) {
                first.add(tag);
            }
        });
        return all;
    }

    /**
     * Asserts that the rule accepts passing and rejects failing at the given length limit, and
     * that all three reports agree each time.
     */
    private void check(VALIDATE_EQ_MT_LT rule, int limit, String passing, String failing) {
        ValidateForm ok = new ValidateForm(activity);
        ok.addValidate(new Validation(field(passing), rule, limit, "bad"));
        List<Boolean> valid = new ArrayList<>();
        List<String> first = new ArrayList<>();
        // The rule and the text go into the assert message, so a failure names the case.
        assertEquals(rule + " " + passing, List.of("success"), failures(ok, valid, first));
        assertEquals(List.of(true), valid);
        assertEquals(List.of("success"), first);

        ValidateForm bad = new ValidateForm(activity);
        bad.addValidate(new Validation(field(failing), rule, limit, "bad"));
        // The result lists are reused for the failing form, so they are cleared first.
        valid.clear();
        first.clear();
        assertEquals(rule + " " + failing, List.of("bad"), failures(bad, valid, first));
        assertEquals(List.of(false), valid);
        assertEquals(List.of("bad"), first);
    }

    @Test
    public void lengthRules() {
        // "Computer" has 8 characters, more than 5, and passes; "Compa" has exactly 5 and fails.
        check(VALIDATE_EQ_MT_LT.MORE_THAN, 5, "Computer", "Compa");
        // 4 characters is under 5 and passes; 5 fails.
        check(VALIDATE_EQ_MT_LT.LESS_THAN, 5, "Comp", "Compa");
        // 5 meets "at least 5"; 4 fails.
        check(VALIDATE_EQ_MT_LT.EQUAL_MORE_THAN, 5, "Compa", "Comp");
        // 5 meets "at most 5"; 8 fails.
        check(VALIDATE_EQ_MT_LT.EQUAL_LESS_THAN, 5, "Compa", "Computer");
        // Only exactly 5 characters passes; 4 fails.
        check(VALIDATE_EQ_MT_LT.EQUAL, 5, "Compa", "Comp");
    }

    @Test
    public void textRulesReportEveryFailureOrTheFirst() {
        ValidateForm form = new ValidateForm(activity);
        EditText password = field("secret1");
        // This rule takes a second field and passes when the texts match; "secret1" matches the
        // password field.
        form.addValidate(new Validation(field("secret1"), password, "same"));
        form.addValidate(new Validation(field("secret2"), password, "differs"));
        // A full address passes, while "user@" with no domain fails.
        form.addValidate(new Validation(field("user@mail.com"), ValidateForm.VALIDATE_PHONE_EMAIL.EMAIL, "email"));
        form.addValidate(new Validation(field("user@"), ValidateForm.VALIDATE_PHONE_EMAIL.EMAIL, "not email"));
        // The pattern needs a 0, one digit, a dash, four digits, a dash and four digits;
        // "02-5550-0100" matches and "Comp" does not.
        form.addValidate(new Validation(field("02-5550-0100"), "([0])[0-9]{1}([-])[0-9]{4}([-])[0-9]{4}", "phone"));
        form.addValidate(new Validation(field("Comp"), "([0])[0-9]{1}([-])[0-9]{4}([-])[0-9]{4}", "not phone"));
        List<Boolean> valid = new ArrayList<>();
        List<String> first = new ArrayList<>();
        // Every failure is reported, in the order the rules were added.
        assertEquals(List.of("differs", "not email", "not phone"), failures(form, valid, first));
        assertFalse(valid.get(0));
        // The stop-at-first report ends at "differs", the first failing rule.
        assertEquals(List.of("differs"), first);
        // A form with no rules is valid.
        assertTrue(new ValidateForm(activity).validate());
    }
}
