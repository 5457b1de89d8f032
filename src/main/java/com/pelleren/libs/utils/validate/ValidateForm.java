/*
 * Checks a list of EditText rules, each held in a Validation, against the fields' current text.
 * Rules are added with addValidate and checked in insertion order by one of three validate
 * methods. The boolean method stops at the first failure. The CallbackValidate method reports
 * every failing rule, then calls success only if none failed. The CallbackOneValidate method
 * reports the first failure and stops. ValidateUtils checks email and phone formats; the length
 * rules compare the text's character count with the rule's length; EQUAL compares either two
 * fields' text or the length.
 */
package com.pelleren.libs.utils.validate;

import android.app.Activity;
import android.widget.EditText;

import com.pelleren.libs.utils.ValidateUtils;

import java.util.ArrayList;

public class ValidateForm {

    private Activity mActivity;

    public ValidateForm(Activity act) {
        mActivity=act;
    }

    /**
     * Full set of rule kinds stored by Validation; its constructors accept the two narrower enums
     * below and map them onto these.
     */
    public enum VALIDATE {
        EMAIL,PHONE,PHONE_REX,MORE_THAN,LESS_THAN,EQUAL_MORE_THAN,EQUAL_LESS_THAN,EQUAL
    }

    public enum VALIDATE_PHONE_EMAIL {
        EMAIL,PHONE
    }

    public enum VALIDATE_EQ_MT_LT {
        EQUAL,MORE_THAN,LESS_THAN,EQUAL_MORE_THAN,EQUAL_LESS_THAN
    }

    /**
     * Rules in the order they were added; the list is never cleared, so each validate call checks
     * all of them again.
     */
    ArrayList<Validation> validations = new ArrayList<Validation>();

    public void addValidate(Validation validation) {
        // Null rules are dropped silently; duplicates are kept and checked twice.
        if(validation!=null) validations.add(validation);
    }

    /**
     * Returns false at the first failing rule, so later fields are never read; an empty list
     * returns true. A rule with a null primary EditText throws RuntimeException when reached, even
     * if earlier rules passed.
     */
    public boolean validate() {
        boolean isValid = true;
        for(Validation v : validations) {
            if(v.getEditText() == null) throw new RuntimeException("EditText not null");
            String values1 = null;
            // Only the two-field Validation constructor sets the second field, and only EQUAL
            // reads its text.
            if(v.getEditText1() != null) values1 = v.getEditText1().getText().toString();
            String values = v.getEditText().getText().toString();
            switch (v.getValidate()){
                case EMAIL:
                    if (!ValidateUtils.validateEmail(values)) return false;
                    break;
                case PHONE:
                    if (!ValidateUtils.validatePhone(values)) return false;
                    break;
                case PHONE_REX:
                    if (!ValidateUtils.validatePhone(values,v.getRegEx())) return false;
                    break;
                // Strict bound: with length 5, "abcde" (5 chars) fails and "abcdef" passes, while
                // EQUAL_MORE_THAN with 5 accepts "abcde".
                case MORE_THAN:
                    if (values.length() <= v.getLength()) return false;
                    break;
                case LESS_THAN:
                    if (values.length() >= v.getLength()) return false;
                    break;
                case EQUAL_MORE_THAN:
                    if (values.length() < v.getLength()) return false;
                    break;
                case EQUAL_LESS_THAN:
                    if (values.length() > v.getLength()) return false;
                    break;
                // With a second field, the texts must match exactly (case-sensitive) and length is
                // ignored; otherwise the text length must equal the rule's length, so length 4
                // accepts "1234" but rejects "123".
                case EQUAL:
                    if(values1!=null) {
                        if (!values.equals(values1)) return false;
                    }else{
                        if (values.length() != v.getLength()) return false;
                    }
                    break;
            }
        }
        // Reached only when every rule passed, so this returns true.
        return isValid;
    }
    /**
     * Both callback interfaces declare the same methods; the argument's type decides which
     * validate overload runs.
     */
    public interface CallbackValidate{
        void success();
        void error(EditText editText,String message,String tag);
    }
    /**
     * Checks every rule and calls error once per failing rule, then calls success only if none
     * failed, so error and success never both fire. The message is the field text plus the failed
     * condition, e.g. "abc <= 5" for MORE_THAN 5; the tag is the rule's error string. An empty
     * list calls success at once.
     */
    public void validate(CallbackValidate callback) {
        boolean isValid = true;
        for(Validation v : validations) {
            if(v.getEditText() == null) throw new RuntimeException("EditText not null");
            String values1 = null;
            if(v.getEditText1() != null) values1 = v.getEditText1().getText().toString();
            String values = v.getEditText().getText().toString();
            switch (v.getValidate()){
                case EMAIL:
                    if (!ValidateUtils.validateEmail(values)) {
                        String errorCondition = values+" invalid email";
                        callback.error(v.getEditText(),errorCondition,v.getError()); isValid=false;
                    }
                    break;
                case PHONE:
                    if (!ValidateUtils.validatePhone(values)) {
                        String errorCondition = values+" invalid phone";
                        callback.error(v.getEditText(),errorCondition,v.getError()); isValid = false;
                    }
                    break;
                case PHONE_REX:
                    if (!ValidateUtils.validatePhone(values,v.getRegEx())) {
                        String errorCondition = values+" invalid phone";
                        callback.error(v.getEditText(),errorCondition,v.getError());isValid = false;
                    }
                    break;
                case MORE_THAN:
                    if (values.length() <= v.getLength()) {
                        String errorCondition = values+" <= "+v.getLength();
                        callback.error(v.getEditText(),errorCondition,v.getError());isValid=false;
                    }
                    break;
                case LESS_THAN:
                    if (values.length() >= v.getLength()) {
                        String errorCondition = values+" >= "+v.getLength();
                        callback.error(v.getEditText(),errorCondition,v.getError());isValid=false;
                    }
                    break;
                case EQUAL:
                    if(values1!=null) {
                        if (!values.equals(values1)) {
                            String errorCondition = values+" != "+values1;
                            callback.error(v.getEditText(),errorCondition,v.getError());isValid=false;
                        }
                    }else{
                        if (values.length() != v.getLength()) {
                            String errorCondition = values+" != "+v.getLength();
                            callback.error(v.getEditText(),errorCondition,v.getError());isValid=false;
                        }
                    }
                    break;
                case EQUAL_LESS_THAN:
                    if (values.length() > v.getLength()) {
                        String errorCondition = values+" > "+v.getLength();
                        callback.error(v.getEditText(),errorCondition,v.getError());isValid=false;
                    }
                    break;
                case EQUAL_MORE_THAN:
                    if (values.length() < v.getLength()) {
                        String errorCondition = values+" < "+v.getLength();
                        callback.error(v.getEditText(),errorCondition,v.getError());isValid=false;
                    }
                    break;
            }
        }
        if(isValid) callback.success();
    }
    public interface CallbackOneValidate{
        void success();
        void error(EditText editText,String message,String tag);
    }
    /**
     * Calls error once for the first failing rule and returns, leaving later rules unchecked;
     * success fires only when the loop completes, including for an empty list.
     */
    public void validate(CallbackOneValidate callback) {
        for(Validation v : validations) {
            if(v.getEditText() == null) throw new RuntimeException("EditText not null");
            String values1 = null;
            if(v.getEditText1() != null) values1 = v.getEditText1().getText().toString();
            String values = v.getEditText().getText().toString();
            switch (v.getValidate()){
                case EMAIL:
                    if (!ValidateUtils.validateEmail(values)) {
                        String errorCondition = values+" invalid email";
                        callback.error(v.getEditText(),errorCondition,v.getError());
                        return;
                    }
                    break;
                case PHONE:
                    if (!ValidateUtils.validatePhone(values)) {
                        String errorCondition = values+" invalid phone";
                        callback.error(v.getEditText(),errorCondition,v.getError());
                        return;
                    }
                    break;
                case PHONE_REX:
                    if (!ValidateUtils.validatePhone(values,v.getRegEx())) {
                        String errorCondition = values+" invalid phone";
                        callback.error(v.getEditText(),errorCondition,v.getError());
                        return;
                    }
                    break;
                case MORE_THAN:
                    if (values.length()<=v.getLength()){
                        String errorCondition = values+" <= "+v.getLength();
                        callback.error(v.getEditText(),errorCondition,v.getError());
                        return;
                    }
                    break;
                case LESS_THAN:
                    if (values.length()>=v.getLength()){
                        String errorCondition = values+" >= "+v.getLength();
                        callback.error(v.getEditText(),errorCondition,v.getError());
                        return;
                    }
                    break;
                case EQUAL:
                    if(values1!=null) {
                        if (!values.equals(values1)) {
                            String errorCondition = values+" != "+values1;
                            callback.error(v.getEditText(),errorCondition,v.getError());
                            return;
                        }
                    }else{
                        if (values.length() != v.getLength()) {
                            String errorCondition = values+" != "+v.getLength();
                            callback.error(v.getEditText(),errorCondition,v.getError());
                            return;
                        }
                    }
                    break;
                case EQUAL_LESS_THAN:
                    if (values.length()>v.getLength()){
                        String errorCondition = values+" > "+v.getLength();
                        callback.error(v.getEditText(),errorCondition,v.getError());
                        return;
                    }
                    break;
                case EQUAL_MORE_THAN:
                    if (values.length() < v.getLength()){
                        String errorCondition = values+" < "+v.getLength();
                        callback.error(v.getEditText(),errorCondition,v.getError());
                        return;
                    }
                    break;
            }
        }
        callback.success();
    }
}
