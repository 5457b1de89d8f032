/*
 * Wraps the usage-access dialog layout and exposes its spacer, message text and two buttons as
 * fields. Every static inflate and bind path ends in the constructor, which looks the views up
 * once through mapBindings. With no variables or expressions, the dirty flag only records that a
 * rebind is pending.
 */
package com.pelleren.bzbslibs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.bzbslibs.R;

/**
 * Binding for R.layout.layout_dialog_usage_access_stats. It declares no variables. Maps 4 views
 * found by id.
 */
public class LayoutDialogUsageAccessStatsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 1);
        sViewsWithIds.put(R.id.tv_message, 2);
        sViewsWithIds.put(R.id.btn_negative, 3);
        sViewsWithIds.put(R.id.btn_positive, 4);
    }

    // views
    public final Button btnNegative;
    public final Button btnPositive;
    private final LinearLayout mboundView0;
    public final View spacer;
    public final TextView tvMessage;
    // dirty flag
    private long mDirtyFlags = -1;

    public LayoutDialogUsageAccessStatsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus four ids, so btn_positive lands at bindings[4].
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnNegative = (Button) bindings[3];
        this.btnPositive = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so this view cannot pass bind again.
        this.mboundView0.setTag(null);
        this.spacer = (View) bindings[1];
        this.tvMessage = (TextView) bindings[2];
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        // Marks the binding dirty and requests its first, empty rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flag may be set and cleared from different threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flag is the whole pass; no view receives a bound value.
            mDirtyFlags = 0;
        }
    }

    public static LayoutDialogUsageAccessStatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDialogUsageAccessStatsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutDialogUsageAccessStatsBinding) DataBindingUtil.<LayoutDialogUsageAccessStatsBinding>inflate(inflater, R.layout.layout_dialog_usage_access_stats, root, attachToRoot, bindingComponent);
    }

    public static LayoutDialogUsageAccessStatsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDialogUsageAccessStatsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.layout_dialog_usage_access_stats, null, false), bindingComponent);
    }

    public static LayoutDialogUsageAccessStatsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDialogUsageAccessStatsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or one already bound,
        // throws.
        if (!"layout/layout_dialog_usage_access_stats_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDialogUsageAccessStatsBinding(bindingComponent, view);
    }
}
