/*
 * Declares an empty class with no fields or methods.
 */
package com.pelleren.libs.sample_code;

public class HowToSendOTP {
}
