/*
 * Shows a YouTube video in a fragment. newInstance pulls a video id out of a path or URL and
 * stores it in the arguments bundle, and arg reads it back. getLayoutBinding inflates the
 * data-binding layout and keeps binding; createLayout then sizes the player, initializes it with
 * the id and a listener, and calls play. The listener logs player events, forwards ready,
 * state-change and error events to an optional YoutubeViewStateListener, and on ready schedules a
 * second play after 500 ms. Configuration changes re-size the player and onDestroy destroys it;
 * every method that touches the player relies on binding already being set.
 */
package com.pelleren.bzbslibs.widget.youtube.fragment;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.bzbslibs.R;
import com.pelleren.bzbslibs.common.BaseFragment;
import com.pelleren.bzbslibs.databinding.LayoutYoutubeViewBinding;
import com.pelleren.bzbslibs.listener.YoutubeViewStateListener;
import com.pelleren.bzbslibs.widget.youtube.JLog;
import com.pelleren.bzbslibs.widget.youtube.YoutubePlayerView;
import com.pelleren.bzbslibs.widget.youtube.model.YTParams;
import com.pelleren.libs.utils.ValidateUtils;

/**
 * <p/>
 * create{@link YoutubeViewFragment#newInstance(String)}
 */
public class YoutubeViewFragment extends BaseFragment {
    /**
     * Argument key under which newInstance stores the parsed video id and arg reads it back.
     */
    private static final String KEY_YOUTUBE_ID = "@youtube_id";
    private LayoutYoutubeViewBinding binding;
    private YoutubeViewStateListener youtubeStateListener;
    private String youtubeId;

    /**
     * Keeps the value of the "v" query parameter if the path has one. Otherwise, with a '?', keeps
     * the text between the last '/' before it and the '?'. Otherwise keeps the text after the last
     * '=' if the path has one, otherwise after the last '/'. So "watch?v=abc12&t=5",
     * "abc12?si=x" and "embed/abc12" all give "abc12". With none of these characters, lastIndexOf
     * is -1, so the whole string is kept, and a trailing '/' gives an empty id. Every branch calls
     * a method on youtubePath, so a null path throws NullPointerException.
     */
    public static YoutubeViewFragment newInstance(final String youtubePath) {
        YoutubeViewFragment fragment = new YoutubeViewFragment();
        Bundle bundle = new Bundle();
        int indexCut;
        int indexEnd;
        // indexOf gives -1 for a missing marker, so the max keeps whichever one is present, or the
        // later one when both are. For "watch?v=abc12&t=5", "?v=" is at 5, so the id starts at 8.
        final int indexV = Math.max(youtubePath.indexOf("?v="), youtubePath.indexOf("&v="));
        if (indexV >= 0) {
            indexCut = indexV + 3;
            indexEnd = youtubePath.indexOf("&", indexCut);
        } else if (youtubePath.contains("?")) {
            indexEnd = youtubePath.indexOf("?");
            // Searches backward from the '?', so in "embed/abc12?si=x" the cut is 6 and the end is
            // 11.
            indexCut = youtubePath.lastIndexOf("/", indexEnd) + 1;
        } else if (ValidateUtils.value(youtubePath).contains("=")) {
            indexCut = youtubePath.lastIndexOf("=") + 1;
            indexEnd = -1;
        } else {
            indexCut = youtubePath.lastIndexOf("/") + 1;
            indexEnd = -1;
        }
        // indexEnd is negative in the last two branches, and in the first when no '&' follows the
        // id; the id then runs to the end of the path.
        final String videoId = indexEnd < 0
                ? youtubePath.substring(indexCut) : youtubePath.substring(indexCut, indexEnd);
        bundle.putString(KEY_YOUTUBE_ID, videoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void arg() {
        // getArguments is null unless the fragment was built with newInstance or given arguments
        // some other way, so this line needs that bundle.
        youtubeId = getArguments().getString(KEY_YOUTUBE_ID);
    }

    @Override
    protected int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_youtube_view, container, false);
        return binding.getRoot();
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A null configuration takes autoHeight's unconditional branch, so the player is sized
        // before it is initialized.
        autoHeight(null);
        YTParams params = new YTParams();
        params.setControls(0);
        params.setFullScreen(0);
        // Relies on youtubeId having been set by arg; player events come back through the listener
        // below.
        binding.youtubePlayerView.initialize(youtubeId, params, new YoutubePlayerView.YouTubeListener() {
            @Override
            public void onReady() {
                JLog.i("onReady()");
                if (youtubeStateListener != null) {
                    youtubeStateListener.onReady();
                }
                // Play is requested again 500 ms after the player reports ready, on top of the
                // call made right after initialize.
                handlerAutoPlay();
            }

            @Override
            public void onStateChange(YoutubePlayerView.STATE state) {
                JLog.i("onStateChange(" + state + ")");
                if (youtubeStateListener != null) {
                    youtubeStateListener.onStateChange(state);
                }
            }

            @Override
            public void onPlaybackQualityChange(String s) {
                JLog.i("onPlaybackQualityChange(" + s + ")");
            }

            @Override
            public void onPlaybackRateChange(String s) {
                JLog.i("onPlaybackRateChange(" + s + ")");
            }

            @Override
            public void onError(String s) {
                if (youtubeStateListener != null) {
                    youtubeStateListener.onError(s);
                }
                JLog.e("onError(" + s + ")");
            }

            @Override
            public void onApiChange(String s) {
                JLog.i("onApiChange(" + s + ")");
            }

            @Override
            public void onCurrentSecond(double second) {
                // The position is boxed to a Double in msg.obj and handed to handler, whose
                // handleMessage unboxes it.
                Message msg = new Message();
                msg.obj = second;
                handler.sendMessage(msg);
            }

            @Override
            public void onDuration(double duration) {
                JLog.i("onDuration(" + duration + ")");
            }

            @Override
            public void logs(String s) {
                JLog.d(s);
            }
        });
        binding.youtubePlayerView.play();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-sizes the player from the new orientation each time the configuration changes.
        autoHeight(newConfig);
    }

    private void handlerAutoPlay() {
        // Runs on the main thread whatever thread onReady was called on; the runnable reads
        // binding only when it fires, after the delay.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.youtubePlayerView.play();
            }
        }, 500);
    }

    public void setYoutubeStateListener(YoutubeViewStateListener youtubeStateListener) {
        this.youtubeStateListener = youtubeStateListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player when the fragment is destroyed.
        if (binding.youtubePlayerView != null) {
            binding.youtubePlayerView.destroy();
        }
    }

    /**
     * Each orientation branch makes the same call, so landscape, portrait and a null config size
     * the player alike; any other orientation value leaves the height unchanged.
     */
    private void autoHeight(Configuration newConfig) {
        if (newConfig != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.youtubePlayerView.setAutoPlayerHeight(mActivity);
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                binding.youtubePlayerView.setAutoPlayerHeight(mActivity);
            }
        } else {
            binding.youtubePlayerView.setAutoPlayerHeight(mActivity);
        }
    }

    /**
     * The no-argument Handler constructor binds to the looper of the thread that creates the
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The cast unboxes the Double put in msg.obj by onCurrentSecond; any other object
            // there would throw ClassCastException.
            double currentSecond = (double) msg.obj;
        }
    };
}
