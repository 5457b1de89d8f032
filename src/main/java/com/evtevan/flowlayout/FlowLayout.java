/*
 * Hosts its XML children in a stack of containers inflated from layout_flow: content, empty,
 * progress and a connectivity bar. The constructor reads styled attributes and fills the empty and
 * progress containers. onFinishInflate then moves the declared children into the content
 * container, and setMode shows one of those three. While connectivity aware and attached, a
 * broadcast receiver feeds network state into onChanged, which rebuilds the bar only when the
 * state flips. The connected flag and networkReceiver carry that state between attach, detach and
 * setConnectivityAware.
 */
package com.evtevan.flowlayout;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.evtevan.flowlayout.util.ConnectivityListener;

/**
 * State layout: shows its XML children (the content), an empty view or a progress view, one at a
 * time. When connectivity aware, a bar on top tells when the device goes off line and when it is
 * back.
 */
public class FlowLayout extends FrameLayout implements ConnectivityListener {

    public enum MODE {CONTENT, EMPTY, PROGRESS}

    /**
     * How long the bar stays up after a reconnect. The disconnected bar has no timeout.
     */
    private static final long CONNECTED_SHOW_MILLIS = 2000;

    private final ViewGroup contentView;
    private final ViewGroup emptyView;
    private final ViewGroup progressView;
    private final ViewGroup connectivityView;
    private MODE mode = MODE.CONTENT;
    private boolean connectivityAware;
    /**
     * Starts true, so the first check on an online device changes nothing and shows no bar.
     */
    private boolean connected = true;
    /**
     * Null whenever not registered; both register and unregister test it, so calling either twice
     * is harmless.
     */
    private BroadcastReceiver networkReceiver;

    private String connectedText, disconnectedText;
    private int connectedTextColor, disconnectedTextColor;
    private Drawable connectedBackground, disconnectedBackground;
    private int connectedLayout, disconnectedLayout;

    /**
     * Cancelled each time the bar is rebuilt, so an old hide cannot take down a newer disconnected
     * bar.
     */
    private final Runnable hideConnectivity = new Runnable() {
        @Override
        public void run() {
            connectivityView.setVisibility(GONE);
        }
    };

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated detached, then added, so it becomes child 0 before any XML child;
        // onFinishInflate relies on that index.
        View flowView = inflater.inflate(R.layout.layout_flow, this, false);
        addView(flowView);
        contentView = (ViewGroup) flowView.findViewById(R.id.content_view);
        emptyView = (ViewGroup) flowView.findViewById(R.id.empty_view);
        progressView = (ViewGroup) flowView.findViewById(R.id.progress_view);
        connectivityView = (ViewGroup) flowView.findViewById(R.id.connectivity_view);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        connectivityAware = a.getBoolean(R.styleable.FlowLayout_isConnectivityAware, false);
        connectedText = textOf(a, R.styleable.FlowLayout_connectedText, R.string.text_connected);
        disconnectedText = textOf(a, R.styleable.FlowLayout_disconnectedText, R.string.text_disconnected);
        connectedTextColor = a.getColor(R.styleable.FlowLayout_connectedTextColor, Color.WHITE);
        disconnectedTextColor = a.getColor(R.styleable.FlowLayout_disconnectedTextColor, Color.WHITE);
        connectedBackground = backgroundOf(a, R.styleable.FlowLayout_connectedBackground, R.color.connected_color);
        disconnectedBackground = backgroundOf(a, R.styleable.FlowLayout_disconnectedBackground, R.color.disconnected_color);
        // Both states default to the same layout, so only text, colour and background tell them
        // apart.
        connectedLayout = a.getResourceId(R.styleable.FlowLayout_connectedlayout, R.layout.layout_connectivity);
        disconnectedLayout = a.getResourceId(R.styleable.FlowLayout_disconnectedlayout, R.layout.layout_connectivity);
        inflater.inflate(a.getResourceId(R.styleable.FlowLayout_emptyLayout, R.layout.layout_empty), emptyView, true);
        inflater.inflate(a.getResourceId(R.styleable.FlowLayout_progressLayout, R.layout.layout_progress), progressView, true);
        // A custom empty layout may lack text_empty; emptyText and emptyTextColor are then
        // ignored.
        TextView textEmpty = (TextView) emptyView.findViewById(R.id.text_empty);
        if (textEmpty != null) {
            if (a.hasValue(R.styleable.FlowLayout_emptyText)) {
                textEmpty.setText(a.getString(R.styleable.FlowLayout_emptyText));
            }
            if (a.hasValue(R.styleable.FlowLayout_emptyTextColor)) {
                textEmpty.setTextColor(a.getColor(R.styleable.FlowLayout_emptyTextColor, 0));
            }
        }
        a.recycle();
        setMode(MODE.CONTENT);
    }

    /**
     * Unset connectedText, for example, gives the string R.string.text_connected.
     */
    private String textOf(TypedArray a, int index, int defaultRes) {
        String text = a.getString(index);
        return text != null ? text : getContext().getString(defaultRes);
    }

    /**
     * Falls back to a new ColorDrawable, so each instance owns its default backgrounds.
     */
    private Drawable backgroundOf(TypedArray a, int index, int defaultColorRes) {
        Drawable background = a.getDrawable(index);
        return background != null ? background : new ColorDrawable(ContextCompat.getColor(getContext(), defaultColorRes));
    }

    /**
     * The children declared in XML become the content; child 0 is the flow view added above.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Always takes index 1, since removing shifts the next child down: flow, A, B moves A,
        // then B, keeping their order. A child must leave this layout before contentView can take
        // it.
        while (getChildCount() > 1) {
            View child = getChildAt(1);
            removeView(child);
            contentView.addView(child);
        }
    }

    /**
     * The connectivity bar is untouched, so it can overlay any mode.
     */
    public void setMode(MODE mode) {
        this.mode = mode;
        contentView.setVisibility(mode == MODE.CONTENT ? VISIBLE : GONE);
        emptyView.setVisibility(mode == MODE.EMPTY ? VISIBLE : GONE);
        progressView.setVisibility(mode == MODE.PROGRESS ? VISIBLE : GONE);
    }

    public boolean isProgress() {
        return mode == MODE.PROGRESS;
    }

    public void setConnectivityAware(boolean connectivityAware) {
        this.connectivityAware = connectivityAware;
        // When detached, registration waits for onAttachedToWindow.
        if (connectivityAware && isAttachedToWindow()) {
            registerNetworkReceiver();
        } else if (!connectivityAware) {
            unregisterNetworkReceiver();
            removeCallbacks(hideConnectivity);
            connectivityView.setVisibility(GONE);
            // Reset so turning awareness on again behaves like a fresh start.
            connected = true;
        }
    }

    @Override
    public void onChanged(boolean isConnected) {
        // Repeated broadcasts for one state stop here, so a pending hide is not restarted.
        if (isConnected == connected) {
            return;
        }
        connected = isConnected;
        // Going offline within two seconds of a reconnect must not be hidden by the old timer.
        removeCallbacks(hideConnectivity);
        connectivityView.removeAllViews();
        LayoutInflater.from(getContext()).inflate(isConnected ? connectedLayout : disconnectedLayout, connectivityView, true);
        // Child 0 is the root of the layout just inflated.
        ViewCompat.setBackground(connectivityView.getChildAt(0), isConnected ? connectedBackground : disconnectedBackground);
        TextView text = (TextView) connectivityView.findViewById(R.id.connectivity_text);
        if (text != null) {
            text.setText(isConnected ? connectedText : disconnectedText);
            text.setTextColor(isConnected ? connectedTextColor : disconnectedTextColor);
        }
        connectivityView.setVisibility(VISIBLE);
        if (isConnected) {
            postDelayed(hideConnectivity, CONNECTED_SHOW_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (connectivityAware) {
            registerNetworkReceiver();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // connected keeps its value, so on reattach the bar shows only if the state changed
        // meanwhile.
        unregisterNetworkReceiver();
        removeCallbacks(hideConnectivity);
        super.onDetachedFromWindow();
    }

    private void registerNetworkReceiver() {
        if (networkReceiver != null) {
            return;
        }
        networkReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onChanged(isNetworkConnected());
            }
        };
        getContext().registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Syncs the bar at once instead of waiting for the next broadcast.
        onChanged(isNetworkConnected());
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            getContext().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
