// Stand-in for PullBackLayout (ooo.oxo.library.widget), which the registry does not serve in the
// version the code calls. A downward drag moves the content and reports the pull; letting go past
// a quarter of the height completes it, else the content springs back.
package ooo.oxo.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class PullBackLayout extends FrameLayout {

    public interface Callback {
        void onPullStart();

        void onPull(float progress);

        void onPullCancel();

        void onPullComplete();
    }

    private final int touchSlop;
    private Callback callback;
    private float downX;
    private float downY;
    private boolean pulling;

    public PullBackLayout(Context context) {
        this(context, null);
    }

    public PullBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            pulling = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !pulling) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && dy > Math.abs(ev.getX() - downX)) {
                pulling = true;
                if (callback != null) callback.onPullStart();
            }
        }
        return pulling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = Math.max(0, ev.getY() - downY);
        float progress = getHeight() == 0 ? 0 : Math.min(1f, dy / getHeight());
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!pulling) {
                    return onInterceptTouchEvent(ev);
                }
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setTranslationY(dy);
                }
                if (callback != null) callback.onPull(progress);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling && callback != null) {
                    if (progress > 0.25f && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                        callback.onPullComplete();
                    } else {
                        callback.onPullCancel();
                    }
                }
                if (pulling) {
                    for (int i = 0; i < getChildCount(); i++) {
                        getChildAt(i).animate().translationY(0);
                    }
                }
                pulling = false;
                return true;
            default:
                return true;
        }
    }
}
