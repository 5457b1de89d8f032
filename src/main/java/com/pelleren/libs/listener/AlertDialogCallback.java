/*
 * Receives a positive or negative dialog click with an arbitrary payload object.
 */
package com.pelleren.libs.listener;

public interface AlertDialogCallback {
    void ClickPositive(Object obj);
    void ClickNegative(Object obj);
}
