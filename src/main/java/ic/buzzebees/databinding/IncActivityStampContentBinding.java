/*
 * Binds inc_activity_stamp_content and keeps only its root LinearLayout, with no child looked up
 * by id and no variable declared. The constructor maps a one-slot array, clears the root's layout
 * tag and schedules a pass that just resets the dirty flag. The static inflate and bind methods
 * create the binding from a LayoutInflater or from a view whose tag names this layout.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ic.buzzebees.R;

/**
 * Binding for R.layout.inc_activity_stamp_content. It declares no variables. Only the root is
 * mapped.
 */
public class IncActivityStampContentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both tables are null, so mapBindings records only the root, in slot 0.
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public IncActivityStampContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is removed once the root is mapped, so a later bind on this same view
        // fails the tag check.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False means this binding accepts no variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags under the same lock used by invalidateAll and
            // hasPendingBindings keeps the three consistent.
            mDirtyFlags = 0;
        }
    }

    public static IncActivityStampContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncActivityStampContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the inflated layout; the cast assumes it is
        // this one.
        return (IncActivityStampContentBinding) DataBindingUtil.<IncActivityStampContentBinding>inflate(inflater, R.layout.inc_activity_stamp_content, root, attachToRoot, bindingComponent);
    }

    public static IncActivityStampContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncActivityStampContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.inc_activity_stamp_content, null, false), bindingComponent);
    }

    public static IncActivityStampContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncActivityStampContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's root tag, including null, ends in a RuntimeException
        // that names the tag found.
        if (!"layout/inc_activity_stamp_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncActivityStampContentBinding(bindingComponent, view);
    }
}
