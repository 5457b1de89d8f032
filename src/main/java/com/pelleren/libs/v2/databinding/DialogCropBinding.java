/*
 * Holds typed references to the crop dialog's views and plugs them into the Android data binding
 * lifecycle. Every static factory ends either in DataBindingUtil.inflate or in the tag-checking
 * bind, and the constructor then maps the layout's views into six slots and fills the public
 * fields. The layout declares no variables, so the dirty-flag methods only track whether a binding
 * pass is pending and executeBindings sets no view values.
 */
package com.pelleren.libs.v2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.isseiaoki.simplecropview.CropImageView;

import ic.buzzebees.R;

public class DialogCropBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to bindings-array slot, filled in the static block; slot 0 is taken by the root
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageButton btnClose;
    @NonNull
    public final ImageButton btnDone;
    @NonNull
    public final ImageButton btnRotateLeft;
    @NonNull
    public final ImageButton btnRotateRight;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final LinearLayout layoutRoot;

    public static DialogCropBinding inflate(@NonNull final LayoutInflater inflater, @android.support.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCropBinding inflate(@NonNull final LayoutInflater inflater, @android.support.annotation.Nullable final ViewGroup root, final boolean attachToRoot, @android.support.annotation.Nullable final DataBindingComponent bindingComponent) {
        return (DialogCropBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_crop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCropBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCropBinding inflate(@NonNull final LayoutInflater inflater, @android.support.annotation.Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.dialog_crop, null, false), bindingComponent);
    }

    @NonNull
    public static DialogCropBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCropBinding bind(@NonNull final View view, @android.support.annotation.Nullable final DataBindingComponent bindingComponent) {
        // A null tag or a view inflated from another layout fails equals and throws, naming the
        // tag that was found.
        if (!"layout/dialog_crop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCropBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * The layout declares no variables, so every variable id is rejected.
     */
    @Override
    public boolean setVariable(final int variableId, @android.support.annotation.Nullable final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @android.support.annotation.Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock so an invalidateAll from another thread is not
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public DialogCropBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root layout and slots 1 to 5 come from the ids registered in the static
        // block; the casts below depend on those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnClose = (ImageButton) bindings[2];
        this.btnDone = (ImageButton) bindings[5];
        this.btnRotateLeft = (ImageButton) bindings[3];
        this.btnRotateRight = (ImageButton) bindings[4];
        this.cropImageView = (CropImageView) bindings[1];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then records this binding
        // on the root view.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cropImageView, 1);
        sViewsWithIds.put(R.id.btn_close, 2);
        sViewsWithIds.put(R.id.btn_rotate_left, 3);
        sViewsWithIds.put(R.id.btn_rotate_right, 4);
        sViewsWithIds.put(R.id.btn_done, 5);
    }
}
