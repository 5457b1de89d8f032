/*
 * Holds at most one custom view at a time. onShowCustomView records the view and its callback,
 * hides the page view, adds the custom view full-size to videoLayout, and reports fullscreen.
 * onHideCustomView undoes these steps in reverse, tells the WebView the view is gone, and reports
 * non-fullscreen. onCompletion sends a native player's end through that same hide path.
 */
package ic.buzzebees.control.webview;

import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Shows the full-screen view a web page asks for (a video player) in videoLayout, in place of
 * activityNonVideoView, and puts the page back when the page or the video ends it. Set it on the
 * webView it is made for.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient implements MediaPlayer.OnCompletionListener {

    /**
     * Called with true after the custom view is on screen and with false after it has been
     * removed.
     */
    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View activityNonVideoView;
    private final ViewGroup videoLayout;
    private final View loadingView;

    /**
     * Non-null exactly while a custom view is shown, and it guards both show and hide.
     */
    private View videoView;
    /**
     * This callback must be told onCustomViewHidden once the view is removed, so the WebView can
     * leave its full-screen state.
     */
    private CustomViewCallback videoViewCallback;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    public VideoEnabledWebChromeClient(View activityNonVideoView, ViewGroup videoLayout, View loadingView, VideoEnabledWebView webView) {
        this.activityNonVideoView = activityNonVideoView;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // A second request while one view is showing is refused at once: the WebView is told the
        // new view is already hidden.
        if (videoView != null) {
            callback.onCustomViewHidden();
            return;
        }
        videoView = view;
        videoViewCallback = callback;
        // A native player reports its end here; an HTML5 player ends through onHideCustomView.
        if (view instanceof FrameLayout && ((FrameLayout) view).getFocusedChild() instanceof VideoView) {
            ((VideoView) ((FrameLayout) view).getFocusedChild()).setOnCompletionListener(this);
        }
        // INVISIBLE keeps the page view's layout space, so the page returns in place.
        activityNonVideoView.setVisibility(View.INVISIBLE);
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        if (toggledFullscreenCallback != null) toggledFullscreenCallback.toggledFullscreen(true);
    }

    @Override
    public void onHideCustomView() {
        // A second hide (for example, the player completing and then the page ending full screen)
        // finds videoView null and does nothing.
        if (videoView == null) return;
        videoLayout.removeView(videoView);
        videoLayout.setVisibility(View.GONE);
        activityNonVideoView.setVisibility(View.VISIBLE);
        // Cleared before the WebView is notified, so the client already reads as "nothing shown"
        // when that callback runs.
        videoView = null;
        if (videoViewCallback != null) videoViewCallback.onCustomViewHidden();
        videoViewCallback = null;
        if (toggledFullscreenCallback != null) toggledFullscreenCallback.toggledFullscreen(false);
    }

    @Override
    public View getVideoLoadingProgressView() {
        // With a null loadingView, the platform's default progress view is used.
        return loadingView != null ? loadingView : super.getVideoLoadingProgressView();
    }

    /**
     * Runs only for a VideoView found in a FrameLayout at show time.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        onHideCustomView();
    }
}
