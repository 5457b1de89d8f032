/*
 * Wraps the video layout and exposes its YoutubePlayerView. The static inflate and bind helpers
 * all reach the constructor, which resolves the view once via mapBindings. No variables or
 * expressions exist, so a rebind only clears the pending flag.
 */
package com.pelleren.bzbslibs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelleren.bzbslibs.widget.youtube.YoutubePlayerView;

import com.pelleren.bzbslibs.R;

/**
 * Binding for R.layout.layout_youtube_view. It declares no variables. Maps 1 view found by id.
 */
public class LayoutYoutubeViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Id to array slot table; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.youtube_player_view, 1);
    }

    // views
    private final LinearLayout mboundView0;
    public final YoutubePlayerView youtubePlayerView;
    // dirty flag
    private long mDirtyFlags = -1;

    public LayoutYoutubeViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and youtube_player_view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the tag bind checked means this view cannot be bound again.
        this.mboundView0.setTag(null);
        this.youtubePlayerView = (YoutubePlayerView) bindings[1];
        // Keeps this binding on the root so it can be found from the view.
        setRootTag(root);
        // Starts dirty and requests the initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded because the flag may be touched from several threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings resets the flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No declared variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observes nothing, so changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flag completes the pass; the player view gets no bound value.
            mDirtyFlags = 0;
        }
    }

    public static LayoutYoutubeViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutYoutubeViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutYoutubeViewBinding) DataBindingUtil.<LayoutYoutubeViewBinding>inflate(inflater, R.layout.layout_youtube_view, root, attachToRoot, bindingComponent);
    }

    public static LayoutYoutubeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutYoutubeViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflate, then handed to bind for the tag check.
        return bind(inflater.inflate(R.layout.layout_youtube_view, null, false), bindingComponent);
    }

    public static LayoutYoutubeViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutYoutubeViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root tag passes; any other view, or one already bound, throws.
        if (!"layout/layout_youtube_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutYoutubeViewBinding(bindingComponent, view);
    }
}
