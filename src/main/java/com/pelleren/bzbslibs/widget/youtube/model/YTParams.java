package com.pelleren.bzbslibs.widget.youtube.model;

/**
 * Player parameters of the YouTube IFrame player: controls (0 hides them, 1 shows them) and fs
 * (0 hides the full screen button).
 */
public class YTParams {
    private int controls = 1;
    private int fullScreen = 1;

    public int getControls() {
        return controls;
    }

    public void setControls(int controls) {
        this.controls = controls;
    }

    public int getFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(int fullScreen) {
        this.fullScreen = fullScreen;
    }
}
