/*
 * Adds a View extension that posts an empty task to the view's message queue.
 */
package com.pelleren.bzbslibs.utils

import android.view.View

fun View.runnable() {
    this.post({})
}
