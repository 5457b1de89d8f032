/*
 * Builds the form parts for a profile update request from optional fields, so a caller passes only
 * the values it wants to send. The one static factory creates a single HttpParams, calls addPart
 * in a fixed order for each supplied value under its own key, and returns it. No state is kept
 * between calls.
 */
package com.pelleren.libs.kt_lang.profile

import com.pelleren.libs.utils.GenderUtils
import com.pelleren.libs.v2.http.okhttp.HttpParams

class ProfileUtils {
    companion object {

        /**
         * JvmOverloads gives Java callers overloads that drop trailing parameters, and JvmStatic
         * lets them call this on ProfileUtils directly; Kotlin callers can name just the fields
         * they need.
         */
        @JvmStatic
        @JvmOverloads
        fun paramsUpdateProfile(
            contact_number: String? = null,
            firstName: String? = null,
            lastName: String? = null,
            shippingFirstName: String? = null,
            shippingLastName: String? = null,
            gender: GenderUtils.GenderType? = null,
            idCard: String? = null,
            address: String? = null,
            zipcode: String? = null,
            subDistrictCode: String? = null,
            subDistrictName: String? = null,
            districtCode: String? = null,
            districtName: String? = null,
            provinceCode: String? = null,
            provinceName: String? = null,
            notification: Boolean? = null,
            birthdateNoMultiply: Long? = null

        ): HttpParams {
            val params = HttpParams()
            params.apply {
                    contact_number?.let {
                        // Null and empty strings both skip the part, so this method never sends an
                        // empty value for a field; every string field below follows the same rule.
                        if (it.isNotEmpty()) params.addPart("contact_number", it)
                    }
                    firstName?.let {
                        // Keys go out exactly as written, with mixed casing such as FirstName next
                        // to contact_number, so renaming a key changes the name sent.
                        if (it.isNotEmpty()) params.addPart("FirstName", it)
                    }
                    lastName?.let {
                        if (it.isNotEmpty()) params.addPart("LastName", it)
                    }

                    shippingFirstName?.let {
                        if (it.isNotEmpty()) params.addPart("ShippingFirstName", it)
                    }
                    shippingLastName?.let {
                        if (it.isNotEmpty()) params.addPart("ShippingLastName", it)
                    }
                    gender?.let {
                        // Only Female maps to "female"; every other GenderType value is sent as
                        // "male", and a null gender adds no part.
                        when (it) {
                            GenderUtils.GenderType.Female -> params.addPart("gender", "female")
                            else -> params.addPart("gender", "male")
                        }
                    }
                    idCard?.let {
                        if (it.isNotEmpty()) params.addPart("idcard", it)
                    }
                    address?.let {
                        if (it.isNotEmpty()) params.addPart("address", it)
                    }
                    zipcode?.let {
                        if (it.isNotEmpty()) params.addPart("Zipcode", it)
                    }
                    subDistrictCode?.let {
                        if (it.isNotEmpty()) params.addPart("subdistrict_code", it)
                    }

                    subDistrictName?.let {
                        if (it.isNotEmpty()) params.addPart("subdistrict_name", it)
                    }
                    districtCode?.let {
                        if (it.isNotEmpty()) params.addPart("district_code", it)
                    }
                    districtName?.let {
                        if (it.isNotEmpty()) params.addPart("district_name", it)
                    }
                    provinceCode?.let {
                        if (it.isNotEmpty()) params.addPart("province_code", it)
                    }
                    provinceName?.let {
                        if (it.isNotEmpty()) params.addPart("province_name", it)
                    }
                    // Sent even when null
                    notification.let {
                        params.addPart("notification", it)
                    }
                    birthdateNoMultiply?.let {
                        // The Long is sent as plain decimal text with no scaling, e.g. 123456
                        // becomes "123456"; zero and negative values are not filtered out.
                        params.addPart("birthdate", it.toString())
                    }
                }

            // The instance built above is returned; the result of apply is not used.
            return params
        }
    }
}
