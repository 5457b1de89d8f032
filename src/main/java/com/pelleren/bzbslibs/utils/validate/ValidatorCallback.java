/*
 * Receives a validation outcome: valid with no data, or invalid with an error message.
 */
package com.pelleren.bzbslibs.utils.validate;

interface ValidatorCallback {
    void valid();
    void invalid(String message);
}
