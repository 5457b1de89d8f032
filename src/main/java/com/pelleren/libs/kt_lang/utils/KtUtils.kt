/*
 * Extension shortcuts that hand a String, or an EditText's current text, to ValidateUtils so each
 * check reads as a call on the value itself.
 */
package com.pelleren.libs.kt_lang.utils

import android.widget.EditText
import com.pelleren.libs.utils.ValidateUtils

inline fun String.validateEmail()
        = ValidateUtils.validateEmail(this)

inline fun String?.notEmptyOrNull()
        = ValidateUtils.notEmptyOrNull(this)

inline fun String?.emptyOrNull()
        = ValidateUtils.emptyOrNull(this)

inline fun EditText.string() = text.toString()
/**
 * Counts the characters of the text at the moment of the call.
 */
inline fun EditText.size() = text.toString().length
inline fun EditText.isValidEmail() = ValidateUtils.validateEmail(string())
/**
 * Each Invalid variant is only the negation of its Valid partner, run on the same text read at
 * call time.
 */
inline fun EditText.isInvalidEmail() = !ValidateUtils.validateEmail(string())
inline fun EditText.isValidMobileNo() = ValidateUtils.validatePhone(string())
inline fun EditText.isInvalidMobileNo() = !ValidateUtils.validatePhone(string())
inline fun EditText.isValidNationalId() = ValidateUtils.checkIdentityCard(string())
inline fun EditText.isInvalidNationalId() = !ValidateUtils.checkIdentityCard(string())
