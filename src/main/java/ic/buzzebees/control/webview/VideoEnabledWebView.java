package ic.buzzebees.control.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView for embedded video players: JavaScript and playback without a tap are on, and a
 * {@link VideoEnabledWebChromeClient} set on it shows the player's full-screen view.
 */
public class VideoEnabledWebView extends WebView {

    public VideoEnabledWebView(Context context) {
        super(context);
        init();
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoEnabledWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setMediaPlaybackRequiresUserGesture(false);
    }
}
