/*
 * Callbacks for a question dialog's outcome; each defaults to doing nothing, so callers override
 * only what they need.
 */
package com.pelleren.libs.first.question;

public abstract class DialogEvent {

    public void onSubmit() {

    }

    public void onSkip() {

    }

    public void onClose() {

    }

}
