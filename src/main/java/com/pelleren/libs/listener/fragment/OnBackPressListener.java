/*
 * Back-press hook that returns a boolean result to its caller.
 */
package com.pelleren.libs.listener.fragment;

public interface OnBackPressListener {
    boolean onBackPressed();
}
