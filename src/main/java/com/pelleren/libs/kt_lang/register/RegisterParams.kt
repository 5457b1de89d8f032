package com.pelleren.libs.kt_lang.register

/**
 * Fields of the module register call (modules/{moduleAppName}/auth/register); a null field is not
 * sent.
 */
class RegisterParams {

    var moduleAppName: String? = null
    var email: String? = null
    var password: String? = null
    var confirmPassword: String? = null
    var nationalId: String? = null
    var contactNo: String? = null
    var theOneCard: String? = null
}
