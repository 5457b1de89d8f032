/*
 * Declares fourteen constants with no fields or methods; ordinals follow declaration order,
 * NON_ALERT being 0.
 */
package com.pelleren.libs.v2;

/**
 * SurveyEnum
 */
public enum SurveyEnum {
    NON_ALERT,
    CORRECT,
    INCORRECT,
    REQUIRE_ANSWER,
    FIELD_NOT_REQUIRE,
    ALERT_FORMAT_EMAIL,
    ALERT_FORMAT_MOBILE,
    ALERT_FORMAT_NATIONAL_ID,
    ALERT_MIN_TEXT,
    ALERT_MAX_TEXT,
    AD_VIDEO,
    AD_PHOTOGALLERY,
    ALERT_EXCLUSIVE,
    ALERT_EXCEPT
}
