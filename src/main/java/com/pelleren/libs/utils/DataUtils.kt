/*
 * Serializes any object to a JSON string using a new Gson instance on each call.
 */
package com.pelleren.libs.utils

import com.google.gson.Gson

class DataUtils {


    companion object {

        @JvmStatic
        fun parseString(any: Any): String {

            return Gson().toJson(any)
        }
    }
}
