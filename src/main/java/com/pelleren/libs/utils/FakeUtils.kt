/*
 * Builds random placeholder values: an email shaped like three letters, "@", three letters and
 * ".com"; an eight-letter lowercase password; and a ten-digit phone number. Each helper appends
 * one character per loop pass. The character index comes from rounding Math.random() times the
 * alphabet's last index, so it always lands inside the string.
 */
package com.pelleren.libs.utils

class FakeUtils {
    companion object {
        @JvmStatic
        fun randomEmail(): String {

            var strValues = "abcdefghijklmnopqrstuvwxyz"
            var strTmp = ""
            var strEmail = ""
            var intCounter: Int
            intCounter = 1
            while (intCounter <=3) {
                // Math.random() is below 1, so with 26 letters the rounded index runs from 0 to 25
                // and never goes out of bounds.
                strTmp = strValues[java.lang.Math.round(Math.random() * (strValues.length - 1)).toInt()].toString()
                strEmail += strTmp
                intCounter++
            }
            strEmail += "@"
            intCounter = 1
            while (intCounter <= 3) {
                strTmp = strValues[java.lang.Math.round(Math.random() * (strValues.length - 1)).toInt()].toString()
                strEmail += strTmp
                intCounter++
            }
            strEmail += ".com"
            return strEmail;

        }

        @JvmStatic
        fun randomPwd(): String {
            var strValues = "abcdefghijklmnopqrstuvwxyz"
            var strTmp = ""
            var strPwd = ""
            var intCounter: Int
            intCounter = 1
            // Eight passes give an eight-character password made only of lowercase letters, with
            // no digits or capitals.
            while (intCounter <= 8) {
                strTmp = strValues[java.lang.Math.round(Math.random() * (strValues.length - 1)).toInt()].toString()
                strPwd += strTmp
                intCounter++
            }
            return strPwd;
        }

        @JvmStatic
        fun randomTel(): String {
            var strValues = "0123456789"
            var strTmp = ""
            // The leading "0" plus nine drawn digits make the number ten digits long, for example
            // "0912345678".
            var strTel = "0"
            for (intCounter in 1..9) {
                strTmp = strValues[java.lang.Math.round(Math.random() * (strValues.length - 1)).toInt()].toString()
                // the digit after the leading "0" is never "0"
                if (intCounter == 1 && strTmp.equals("0")) {
                    strTmp = "9"
                }

                strTel += strTmp

            }
            return strTel;

        }
    }
}
