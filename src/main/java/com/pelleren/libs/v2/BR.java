/*
 * Declares a class whose single public constant, _all, is the integer zero.
 */
package com.pelleren.libs.v2;

public class BR {
  public static final int _all = 0;
}
