/*
 * Plays the video at a URL passed through newInstance, streaming it through a local caching proxy.
 * createLayout looks up the views, reads the URL from the arguments, then starts the spinner and
 * wires playback. setupWidget rewrites Dropbox links, hands VideoView the proxy address and
 * reports completion, errors or a missing URL to the optional state listener. onPause saves the
 * playback position, onResume seeks back to it, and onDestroyView stops playback and detaches from
 * the proxy.
 */
package com.pelleren.bzbslibs.widget.video;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.pelleren.bzbslibs.listener.VideoViewStateListener;
import com.pelleren.bzbslibs.widget.youtube.YoutubePlayerView;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.VideoCacheLibs;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.common.BaseFragment;
import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.rey.material.widget.ProgressView;

import java.io.File;

public class VideoViewFragment extends BaseFragment implements CacheListener {

    private static final String ARG_SECTION_MODEL = "section__model";

    RelativeLayout videoContainer;
    VideoView videoView;
    ProgressView progressView;

    /**
     * Playback position in milliseconds, saved in onPause and restored in onResume; it stays 0
     * until the first pause.
     */
    int currentPosition = 0;

    private String url;

    private VideoViewStateListener videoViewStateListener;

    public static VideoViewFragment newInstance(String url) {
        VideoViewFragment fragment = new VideoViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SECTION_MODEL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ad_video_url;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        videoContainer = ButterKnife.findById(rootView, R.id.video_container);
        videoView = ButterKnife.findById(rootView, R.id.video_view);
        progressView = ButterKnife.findById(rootView, R.id.progress_pv_circular_colors);

        this.url = getArguments().getString(ARG_SECTION_MODEL);

        initWidget();
        setupWidget();
    }

    private void initWidget() {
        ScreenUtils.initScreen(mActivity);
        progressView.start();

        // Completion is reported with YoutubePlayerView's STATE type, so a listener receives ENDED
        // from this player as well.
        videoView.setOnCompletionListener(mp -> {
            if (videoViewStateListener != null)
                videoViewStateListener.onStateChange(YoutubePlayerView.STATE.ENDED);
        });
    }

    private void setupWidget(){
        if (ValidateUtils.notNull(this.url)) {
            String url = this.url;

            //Convert dropbox link
            if (url.contains("www.dropbox.com")) {
                url = url.replace("www.", "dl.");
                url = url + "?dl=1";
            }

            // VideoView is given the proxy's local URL instead of the source, so the proxy fetches
            // and caches the stream; the cache listener is registered under the same rewritten
            // url.
            HttpProxyCacheServer proxy = VideoCacheLibs.getProxy(mActivity);
            proxy.registerCacheListener(this, url);

            videoView.setVideoURI(Uri.parse(proxy.getProxyUrl(url)));
            videoView.start();

            // The spinner is hidden on the first buffering update after preparation; later updates
            // repeat the stop and gone calls on an already hidden view.
            videoView.setOnPreparedListener(mp -> mp.setOnBufferingUpdateListener((mp1, percent) -> {
                if(progressView != null) {
                    progressView.stop();
                    ViewUtils.gone(progressView);
                }
            }));

            videoView.setOnErrorListener((mp, what, extra) -> {
                if (videoViewStateListener != null)
                    videoViewStateListener.onError("error");
                // Returning false leaves the error to VideoView's default handling after the
                // listener is told.
                return false;
            });

        } else {
            // A missing url is reported as an error right away, and the player is never given a
            // source.
            if (videoViewStateListener != null)
                videoViewStateListener.onError("error");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (videoView != null) {
            videoView.stopPlayback();
        }
        // Removes this fragment as a cache listener so the shared proxy stops calling back once
        // the view is gone.
        VideoCacheLibs.getProxy(mActivity).unregisterCacheListener(this); // Unregister
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        Logg.i("onCacheAvailable() called with: cacheFile = [" + cacheFile + "], url = [" + url + "], percentsAvailable = [" + percentsAvailable + "]");
    }

    public void setVideoViewStateListener(VideoViewStateListener videoViewStateListener) {
        this.videoViewStateListener = videoViewStateListener;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            currentPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            ViewUtils.visible(progressView);
            videoView.start();
            // Seeking after start resumes from the position saved in onPause; the spinner shown
            // above is hidden again only by the next buffering update.
            videoView.seekTo(currentPosition);
        }
    }
}
