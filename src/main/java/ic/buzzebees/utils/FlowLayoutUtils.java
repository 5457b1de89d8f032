package ic.buzzebees.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtevan.flowlayout.FlowLayout;

import ic.buzzebees.R;

/**
 * Drives a FlowLayout between content, progress and empty, and fills its empty view: the image,
 * the text and a retry button that is added below them and shows once a retry callback is set.
 */
public class FlowLayoutUtils {

    private final Activity mActivity;
    private FlowLayout flowLayout;
    private ImageView imageEmpty;
    private TextView textEmpty;
    private Button btnRetry;
    private CallbackRetry callbackRetry;

    public FlowLayoutUtils(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * connectivityAware makes the FlowLayout show its bar when the device goes off line.
     */
    public void init(FlowLayout flowLayout, boolean connectivityAware) {
        this.flowLayout = flowLayout;
        flowLayout.setConnectivityAware(connectivityAware);
        textEmpty = (TextView) flowLayout.findViewById(R.id.text_empty);
        ViewGroup emptyGroup = (ViewGroup) textEmpty.getParent();
        for (int i = 0; i < emptyGroup.getChildCount(); i++) {
            if (emptyGroup.getChildAt(i) instanceof ImageView) {
                imageEmpty = (ImageView) emptyGroup.getChildAt(i);
                break;
            }
        }
        btnRetry = new Button(mActivity);
        btnRetry.setText(R.string.txt_retry);
        btnRetry.setVisibility(View.GONE);
        btnRetry.setOnClickListener(v -> {
            if (callbackRetry != null) callbackRetry.click();
        });
        emptyGroup.addView(btnRetry, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void progress() {
        flowLayout.setMode(FlowLayout.MODE.PROGRESS);
    }

    public void content() {
        flowLayout.setMode(FlowLayout.MODE.CONTENT);
    }

    public void empty() {
        flowLayout.setMode(FlowLayout.MODE.EMPTY);
    }

    public void setText(String text) {
        textEmpty.setText(text);
    }

    public void setImage(int image) {
        if (imageEmpty != null) imageEmpty.setImageResource(image);
    }

    /**
     * Null arguments keep what is shown; button is the label of the retry button.
     */
    public void setView(Integer image, String text, String button) {
        if (image != null) setImage(image);
        if (text != null) setText(text);
        if (button != null) btnRetry.setText(button);
    }

    public void retryCallback(CallbackRetry callbackRetry) {
        this.callbackRetry = callbackRetry;
        btnRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Visibility of the empty view's image, text and retry button; null keeps the current one.
     */
    public void visibility(Integer image, Integer text, Integer button) {
        if (image != null && imageEmpty != null) imageEmpty.setVisibility(image);
        if (text != null) textEmpty.setVisibility(text);
        if (button != null) btnRetry.setVisibility(button);
    }

    public interface CallbackRetry {
        void click();
    }
}
