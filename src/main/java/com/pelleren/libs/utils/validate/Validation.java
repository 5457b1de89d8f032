/*
 * Holds one rule for ValidateForm: the field or fields to check, the rule kind, whichever of
 * length or pattern that kind uses, and a caller-supplied error tag. Each constructor fixes the
 * kind: email or phone, phone by pattern, a length comparison, or equality of two fields.
 */
package com.pelleren.libs.utils.validate;

import android.widget.EditText;

public class Validation {
    EditText   editText      = null;
    EditText   editText1     = null;
    ValidateForm.VALIDATE      validate      = null;
    int        length        = 0;
    String     regEx         = null;
    String     error         = null;

    public Validation(EditText editText,ValidateForm.VALIDATE_PHONE_EMAIL validate,String error) {
        this.editText = editText;
        // Any value other than PHONE, including null, becomes EMAIL.
        this.validate = (validate==ValidateForm.VALIDATE_PHONE_EMAIL.PHONE?ValidateForm.VALIDATE.PHONE:ValidateForm.VALIDATE.EMAIL);
        this.error = error;
    }

    public Validation(EditText editText,String regEx,String error) {
        this.editText = editText;
        this.validate = ValidateForm.VALIDATE.PHONE_REX;
        this.regEx = regEx;
        this.error = error;
    }

    /**
     * A null kind throws NullPointerException at the switch; every kind here uses length,
     * including EQUAL, which then compares text length.
     */
    public Validation(EditText editText,ValidateForm.VALIDATE_EQ_MT_LT validate,int length,String error) {
        this.editText = editText;
        switch (validate){
            case EQUAL:
                this.validate = ValidateForm.VALIDATE.EQUAL;
                break;
            case MORE_THAN:
                this.validate = ValidateForm.VALIDATE.MORE_THAN;
                break;
            case LESS_THAN:
                this.validate = ValidateForm.VALIDATE.LESS_THAN;
                break;
            case EQUAL_LESS_THAN:
                this.validate = ValidateForm.VALIDATE.EQUAL_LESS_THAN;
                break;
            case EQUAL_MORE_THAN:
                this.validate = ValidateForm.VALIDATE.EQUAL_MORE_THAN;
                break;
        }
        this.length = length;
        this.error = error;
    }

    /**
     * Length stays 0 and is never read, because ValidateForm compares the two texts whenever the
     * second field is set.
     */
    public Validation(EditText editText,EditText editText1,String error) {
        this.editText = editText;
        this.editText1 = editText1;
        this.validate = ValidateForm.VALIDATE.EQUAL;
        this.error = error;
    }

    public EditText getEditText() {
        return editText;
    }

    public EditText getEditText1() {
        return editText1;
    }

    public ValidateForm.VALIDATE getValidate() {
        return validate;
    }

    public int getLength() {
        return length;
    }

    public String getRegEx() {
        return regEx;
    }

    public String getError() {
        return error;
    }

}
