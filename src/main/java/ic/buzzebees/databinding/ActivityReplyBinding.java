/*
 * Wraps an inflated activity_reply view tree so that callers get typed references to its
 * FrameLayout container and its included toolbar_detail binding, and so that invalidation and
 * rebinding reach that toolbar. A static factory inflates or adopts a view, the constructor maps
 * the tree into three slots, and invalidateAll then schedules a first pass. executeBindings later
 * clears the dirty bits and flushes the toolbar. The layout declares no variables, so the only
 * state is the dirty bitmask, which is read and written under the instance lock.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import ic.buzzebees.R;

public class ActivityReplyBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public final ToolbarDetailBinding layoutToolbar;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        // Three binding slots: slot 0 is the root LinearLayout, whose toolbar_detail include lands
        // in slot 1, and slot 2 is the view with id container.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }

    public ActivityReplyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; the toolbar binding is local field 0.
        super(bindingComponent, root, 1);
        // All bits are set until invalidateAll below overwrites them with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag was already checked by bind and is not read again, so it is
        // cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 is set by onChangeLayoutToolba.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so the toolbar refreshes in the same pass that
        // requestRebind schedules.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are zero here, so pending work can only come from the toolbar.
        return this.layoutToolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutToolba((ToolbarDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolba(ToolbarDetailBinding layoutToolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole toolbar object changed; OR-ing bit 1 keeps any pending bit
            // 2 (2 becomes 3), and true asks for a rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a change that arrives after this point sets fresh
            // bits and gets its own pass.
            this.mDirtyFlags = 0;
        }
        // The included toolbar is flushed outside the lock, after this binding's flags are reset.
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivityReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and returns the binding it builds for
        // this layout.
        return (ActivityReplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reply, root, attachToRoot, bindingComponent);
    }

    public static ActivityReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then adopted through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_reply, null, false), bindingComponent);
    }

    public static ActivityReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other tag, null included,
        // throws, so a null tag gives a message ending "view:null".
        if ("layout/activity_reply_0".equals(view.getTag())) {
            return new ActivityReplyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
