/*
 * Wraps the underlined numeric password field layout and exposes its EditText, underline view and
 * TextView. All static inflate and bind entry points end in the constructor, which finds the three
 * views once through mapBindings. With no variables or expressions, the dirty flag only tracks
 * whether a rebind is pending.
 */
package com.pelleren.bzbslibs.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelleren.bzbslibs.R;

/**
 * Binding for R.layout.widget_edittext_number_password_underline. It declares no variables. Maps 3
 * views found by id.
 */
public class WidgetEdittextNumberPasswordUnderlineBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags here.
        sIncludes = null;
        // Id to slot map; slot 0 is the root, so tv_view sits at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_view, 1);
        sViewsWithIds.put(R.id.line_view, 2);
        sViewsWithIds.put(R.id.tv_view, 3);
    }

    // views
    public final EditText edtView;
    public final View lineView;
    private final LinearLayout mboundView0;
    public final TextView tvView;
    // dirty flag
    private long mDirtyFlags = -1;

    public WidgetEdittextNumberPasswordUnderlineBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.edtView = (EditText) bindings[1];
        this.lineView = (View) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The cleared tag is what bind tests, so this view cannot be bound twice.
        this.mboundView0.setTag(null);
        this.tvView = (TextView) bindings[3];
        // Attaches this binding to the root for lookup from the view.
        setRootTag(root);
        // Flags the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared across threads, hence the lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Remains true until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist; any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only the flag is cleared; no view gets a bound value.
            mDirtyFlags = 0;
        }
    }

    public static WidgetEdittextNumberPasswordUnderlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetEdittextNumberPasswordUnderlineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (WidgetEdittextNumberPasswordUnderlineBinding) DataBindingUtil.<WidgetEdittextNumberPasswordUnderlineBinding>inflate(inflater, R.layout.widget_edittext_number_password_underline, root, attachToRoot, bindingComponent);
    }

    public static WidgetEdittextNumberPasswordUnderlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetEdittextNumberPasswordUnderlineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and checked by bind.
        return bind(inflater.inflate(R.layout.widget_edittext_number_password_underline, null, false), bindingComponent);
    }

    public static WidgetEdittextNumberPasswordUnderlineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WidgetEdittextNumberPasswordUnderlineBinding bind(View view, DataBindingComponent bindingComponent) {
        // This layout's root carries this tag; any other view, or one already bound, throws.
        if (!"layout/widget_edittext_number_password_underline_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WidgetEdittextNumberPasswordUnderlineBinding(bindingComponent, view);
    }
}
