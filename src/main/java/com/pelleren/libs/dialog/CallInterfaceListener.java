/*
 * Declares two no-argument hooks, beforeCall and afterCall, for implementers.
 */
package com.pelleren.libs.dialog;

public interface CallInterfaceListener {
    void beforeCall();

    void afterCall();
}
