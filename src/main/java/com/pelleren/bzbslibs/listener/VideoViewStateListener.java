/*
 * Callback contract for a video view's ready, error and player-state events.
 */
package com.pelleren.bzbslibs.listener;

import com.pelleren.bzbslibs.widget.youtube.YoutubePlayerView;

public interface VideoViewStateListener {
    void onReady();
    void onError(String message);
    void onStateChange(YoutubePlayerView.STATE state);
}
