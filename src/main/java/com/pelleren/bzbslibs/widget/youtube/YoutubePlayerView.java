/*
 * Plays one YouTube video inside a WebView. initialize fills an HTML page template with the video
 * id and player options and loads it. The page's script builds the IFrame player and reports its
 * events through a JavaScript bridge. Each bridge method posts the event to the UI thread and
 * forwards it to the listener. play drives the player from the Java side, and setAutoPlayerHeight
 * sizes the view for a 16:9 frame.
 */
package com.pelleren.bzbslibs.widget.youtube;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.pelleren.bzbslibs.widget.youtube.model.YTParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A WebView playing one YouTube video through the YouTube IFrame player API; the player's events
 * reach the YouTubeListener on the main thread.
 */
public class YoutubePlayerView extends WebView {

    /**
     * The IFrame player states, in the order of their codes -1 to 3, then 5.
     */
    public enum STATE {UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, CUED}

    public interface YouTubeListener {
        void onReady();

        void onStateChange(STATE state);

        void onPlaybackQualityChange(String quality);

        void onPlaybackRateChange(String rate);

        void onError(String error);

        void onApiChange(String arg);

        void onCurrentSecond(double second);

        void onDuration(double duration);

        void logs(String log);
    }

    /**
     * A template whose {videoId} and {playerVars} placeholders are replaced in initialize. onReady
     * also reports the duration. Once the API is ready, a timer sends the current time every 1000
     * ms, guarded until the player exposes getCurrentTime. Script errors are reported through the
     * logs method.
     */
    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
            + "<style>html,body,#player{margin:0;width:100%;height:100%;background:#000}</style>"
            + "</head><body><div id=\"player\"></div>"
            + "<script>"
            + "var player;"
            + "window.onerror = function(message) { YTBridge.logs(String(message)); };"
            + "function onYouTubeIframeAPIReady() {"
            + "  player = new YT.Player('player', {width: '100%', height: '100%', videoId: {videoId}, playerVars: {playerVars},"
            + "    events: {"
            + "      onReady: function(e) { YTBridge.onReady(); YTBridge.onDuration(player.getDuration()); },"
            + "      onStateChange: function(e) { YTBridge.onStateChange(e.data); },"
            + "      onPlaybackQualityChange: function(e) { YTBridge.onPlaybackQualityChange(String(e.data)); },"
            + "      onPlaybackRateChange: function(e) { YTBridge.onPlaybackRateChange(String(e.data)); },"
            + "      onError: function(e) { YTBridge.onError(String(e.data)); },"
            + "      onApiChange: function(e) { YTBridge.onApiChange(String(e.data)); }"
            + "    }});"
            + "  setInterval(function() {"
            + "    if (player.getCurrentTime) YTBridge.onCurrentSecond(player.getCurrentTime());"
            + "  }, 1000);"
            + "}"
            + "</script>"
            + "<script src=\"https://www.youtube.com/iframe_api\"></script>"
            + "</body></html>";

    /**
     * Set in initialize, before the bridge is added and the page is loaded, so every bridge
     * callback finds it set.
     */
    private YouTubeListener listener;

    public YoutubePlayerView(Context context) {
        super(context);
    }

    public YoutubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public void initialize(String videoId, YTParams params, YouTubeListener listener) {
        this.listener = listener;
        getSettings().setJavaScriptEnabled(true);
        // Lets the player start media without a user tap.
        getSettings().setMediaPlaybackRequiresUserGesture(false);
        addJavascriptInterface(new Bridge(), "YTBridge");
        String playerVars;
        try {
            // controls and fs come from params; playsinline 1 asks the player to play within the
            // page rather than full screen.
            playerVars = new JSONObject()
                    .put("controls", params.getControls())
                    .put("fs", params.getFullScreen())
                    .put("playsinline", 1)
                    .toString();
        } catch (JSONException e) {
            // Turns the checked JSON exception into an unchecked one, so initialize declares
            // nothing.
            throw new IllegalStateException(e);
        }
        // quote turns the id into a JavaScript string literal, for example abc into "abc", so it
        // drops straight into the script. playerVars is already a JSON object literal.
        String page = PAGE.replace("{videoId}", JSONObject.quote(videoId)).replace("{playerVars}", playerVars);
        // Loads the page under the YouTube origin as its base URL, so the page runs with that
        // origin rather than a blank one.
        loadDataWithBaseURL("https://www.youtube.com", page, "text/html", "utf-8", null);
    }

    public void play() {
        // The guard makes this a no-op until the page has created the player and it has its
        // playVideo method.
        loadUrl("javascript:if (window.player && player.playVideo) player.playVideo();");
    }

    /**
     * The player's height for a 16:9 video as wide as the screen.
     */
    public void setAutoPlayerHeight(Context context) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // The width in pixels times 9/16, using integer division: a width of 1080 gives 9720 / 16
        // = 607. The view must already have layout params, which it gets once it is placed in a
        // parent.
        params.height = context.getResources().getDisplayMetrics().widthPixels * 9 / 16;
        setLayoutParams(params);
    }

    /**
     * Exposed to the page as YTBridge. Calls from JavaScript do not arrive on the UI thread, so
     * each method posts its work to the view's queue before it touches the listener.
     */
    private class Bridge {

        @JavascriptInterface
        public void onReady() {
            post(() -> listener.onReady());
        }

        @JavascriptInterface
        public void onStateChange(int code) {
            STATE state;
            // Maps the IFrame state codes to STATE; code 4 and any other unknown code are dropped
            // without a callback.
            switch (code) {
                case -1: state = STATE.UNSTARTED; break;
                case 0: state = STATE.ENDED; break;
                case 1: state = STATE.PLAYING; break;
                case 2: state = STATE.PAUSED; break;
                case 3: state = STATE.BUFFERING; break;
                case 5: state = STATE.CUED; break;
                default: return;
            }
            post(() -> listener.onStateChange(state));
        }

        @JavascriptInterface
        public void onPlaybackQualityChange(String quality) {
            post(() -> listener.onPlaybackQualityChange(quality));
        }

        @JavascriptInterface
        public void onPlaybackRateChange(String rate) {
            post(() -> listener.onPlaybackRateChange(rate));
        }

        @JavascriptInterface
        public void onError(String error) {
            post(() -> listener.onError(error));
        }

        @JavascriptInterface
        public void onApiChange(String arg) {
            post(() -> listener.onApiChange(arg));
        }

        @JavascriptInterface
        public void onCurrentSecond(double second) {
            // Arrives about once per second from the page's timer, as a number of seconds.
            post(() -> listener.onCurrentSecond(second));
        }

        @JavascriptInterface
        public void onDuration(double duration) {
            post(() -> listener.onDuration(duration));
        }

        @JavascriptInterface
        public void logs(String log) {
            post(() -> listener.logs(log));
        }
    }
}
