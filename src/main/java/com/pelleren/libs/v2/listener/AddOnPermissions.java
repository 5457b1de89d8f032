/*
 * Base class whose empty callbacks let subclasses override only those needed.
 */
package com.pelleren.libs.v2.listener;

public abstract class AddOnPermissions {

    public void isGranted(boolean isGranted) {
    }

    public void Error() {
    }

}
