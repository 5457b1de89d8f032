/*
 * Binds the edit-image-profile dialog layout, whose only mapped view is its root LinearLayout,
 * kept private as mboundView0. The inflate and bind factories converge on DataBindingUtil.inflate
 * or on the tag check in bind, after which the constructor maps one slot and schedules a binding
 * pass. With no variables and no child ids, the dirty flags only record whether a pass is pending.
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
import android.widget.LinearLayout;

import com.pelleren.libs.v2.R;

public class DialogEditImageProfileBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits are set at start, so a pass is reported pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public static DialogEditImageProfileBinding inflate(@NonNull final LayoutInflater inflater, @android.support.annotation.Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditImageProfileBinding inflate(@NonNull final LayoutInflater inflater, @android.support.annotation.Nullable final ViewGroup root, final boolean attachToRoot, @android.support.annotation.Nullable final DataBindingComponent bindingComponent) {
        return (DialogEditImageProfileBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_edit_image_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogEditImageProfileBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditImageProfileBinding inflate(@NonNull final LayoutInflater inflater, @android.support.annotation.Nullable final DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.dialog_edit_image_profile, null, false), bindingComponent);
    }

    @NonNull
    public static DialogEditImageProfileBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogEditImageProfileBinding bind(@NonNull final View view, @android.support.annotation.Nullable final DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, including one with no tag, with a
        // RuntimeException that shows the tag found.
        if (!"layout/dialog_edit_image_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogEditImageProfileBinding(bindingComponent, view);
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

    @Override
    public boolean setVariable(final int variableId, @android.support.annotation.Nullable final Object variable) {
        // No variables exist in this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, @android.support.annotation.Nullable final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock; there are no expressions to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public DialogEditImageProfileBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // One slot holding the root; sViewsWithIds is null because no child view is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout tag; setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
