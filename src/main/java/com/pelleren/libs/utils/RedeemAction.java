/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelleren.libs.utils;

public class RedeemAction {
}
