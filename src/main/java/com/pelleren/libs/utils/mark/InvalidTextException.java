/*
 * Checked exception with no message or fields; callers can only tell it apart by its type.
 */
package com.pelleren.libs.utils.mark;

public class InvalidTextException extends Exception {
}
