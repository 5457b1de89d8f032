/*
 * String constants for the input "type" values used in the survey JSON, such as "number" and
 * "date"; DialogFirstQuestions inherits them.
 */
package com.pelleren.libs.first.question;

public class InfoInputBase {

    public static final String TYPE_NUMBER = "number";
    public static final String TYPE_MOBILE = "mobile";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_TEXT_AREA = "textarea";
    public static final String TYPE_EMAIL = "email";
    public static final String TYPE_DATE = "date";
    public static final String TYPE_TIME = "time";

}
