/*
 * Callbacks a circular progress view reports: progress changes, update end, animation reset and
 * mode switches.
 */
package com.pelleren.bzbslibs.widget.progress;

public interface CircularProgressViewListener {

    void onProgressUpdate(float currentProgress);

    void onProgressUpdateEnd(float currentProgress);

    void onAnimationReset();

    void onModeChanged(boolean isIndeterminate);

}
