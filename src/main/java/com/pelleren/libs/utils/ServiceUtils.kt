/*
 * Stores and reads one InputStreamType, as its toString text, under a single key in a private
 * shared-preferences file.
 */
package com.pelleren.libs.utils

import android.app.Activity
import android.content.Context
import com.pelleren.service.http.InputStreamType

class ServiceUtils {
    companion object {
        @JvmStatic
        fun getInputStreamType(context: Context): String? {
            val preferences = context
                    .getSharedPreferences("InputStreamType", Activity.MODE_PRIVATE)

            // Returns text, not the enum; if nothing is stored yet, it returns Input_2018_2021's
            // text.
            return preferences.getString("KEY_InputStreamType", InputStreamType.Input_2018_2021.toString())
        }

        @JvmStatic
        fun setInputStreamType(context: Context, inputStreamType: InputStreamType) {
            val preferences = context
                    .getSharedPreferences("InputStreamType", Activity.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putString("KEY_InputStreamType", inputStreamType.toString())
            // Apply writes in the background, yet getInputStreamType sees the new value at once.
            editor.apply()
        }
    }
}
