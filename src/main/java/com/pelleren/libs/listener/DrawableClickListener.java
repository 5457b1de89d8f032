/*
 * Reports a click on a drawable, identified by the side it sits on.
 */
package com.pelleren.libs.listener;

public interface DrawableClickListener {
    void onClick(DrawablePosition target);

    public static enum DrawablePosition {
        TOP, BOTTOM, LEFT, RIGHT
    }
}
