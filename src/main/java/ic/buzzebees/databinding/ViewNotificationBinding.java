/*
 * Binds the view_notification layout, whose only mapped view is its root LinearLayout, so no id
 * table is kept and mapBindings fills a single slot. Construction clears the root's tag, records
 * the binding on the root and marks it dirty; executeBindings then only resets the flag because
 * the layout has no variables or expressions. The inflate overloads reach either DataBindingUtil
 * or bind, and bind accepts only a view carrying this layout's generated tag.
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

public class ViewNotificationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view has an id that needs its own field.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public ViewNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 1 covers only the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; while it is set, hasPendingBindings returns true.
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
            mDirtyFlags = 0;
        }
    }

    public static ViewNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil so the parent and attachToRoot are honored instead of inflating
        // detached.
        return (ViewNotificationBinding) DataBindingUtil.<ViewNotificationBinding>inflate(inflater, R.layout.view_notification, root, attachToRoot, bindingComponent);
    }

    public static ViewNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNotificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_notification, null, false), bindingComponent);
    }

    public static ViewNotificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails here, as does a root already bound, since the
        // constructor set its tag to null.
        if (!"layout/view_notification_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewNotificationBinding(bindingComponent, view);
    }
}
