/*
 * Wraps an inflated activity_request_help view tree, exposing typed references to a FrameLayout
 * container, a RelativeLayout code area, a TextView for the code and the included toolbar_detail
 * binding. Construction maps the tree into five slots and immediately calls invalidateAll, which
 * schedules a first rebind. Every refresh runs through executeBindings, which resets the dirty
 * bitmask under the instance lock and then flushes the toolbar. The toolbar binding is the one
 * observed field; a change to it sets a dirty bit and requests another pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import ic.buzzebees.R;

public class ActivityRequestHelpBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public final RelativeLayout contentCode;
    public final ToolbarDetailBinding layoutToolbar;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    public final TextView tvCode;

    static {
        // Five slots: slot 0 is the root LinearLayout holding the toolbar_detail include in slot
        // 1, and slots 2 to 4 hold content_code, tv_code and container, found by id.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_code, 2);
        sViewsWithIds.put(R.id.tv_code, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public ActivityRequestHelpBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar binding, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // All bits are set briefly; invalidateAll replaces them with 2 before the constructor
        // returns.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[4];
        this.contentCode = (RelativeLayout) bindings[2];
        this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carries a layout tag here, so only the root's tag is cleared after
        // mapping.
        this.mboundView0.setTag(null);
        this.tvCode = (TextView) bindings[3];
        setRootTag(root);
        // The first bind pass is requested from the constructor, so the toolbar is populated
        // without any caller action.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 rather than OR-ing drops any earlier bit 1, since a full rebind covers it.
            this.mDirtyFlags = 2;
        }
        // Invalidation is propagated so the included toolbar does not keep stale values.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True if either this binding or the toolbar still has work, e.g. flags 0 with a dirty
        // toolbar still yields true.
        return this.layoutToolbar.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so false is returned for any id and value.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding; no other local field exists, hence the
                // false default.
                return onChangeLayoutToolba((ToolbarDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutToolba(ToolbarDetailBinding layoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 records a toolbar change; with bit 2 already pending the mask becomes
                    // 3.
                    this.mDirtyFlags |= 1;
                }
                // True tells the base class the change matters and a rebind should be scheduled.
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The mask is reset inside the lock so a change racing with this pass is not lost.
            this.mDirtyFlags = 0;
        }
        // Only the included toolbar holds bindable values, so flushing it is the entire pass.
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivityRequestHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRequestHelpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent is used for layout parameters and, when attachToRoot is true, the view is
        // added to it.
        return (ActivityRequestHelpBinding) DataBindingUtil.inflate(inflater, R.layout.activity_request_help, root, attachToRoot, bindingComponent);
    }

    public static ActivityRequestHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRequestHelpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind, which verifies the tag.
        return bind(inflater.inflate(R.layout.activity_request_help, null, false), bindingComponent);
    }

    public static ActivityRequestHelpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRequestHelpBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or missing tag means the view did not come from activity_request_help, so a
        // RuntimeException reports the tag it found.
        if ("layout/activity_request_help_0".equals(view.getTag())) {
            return new ActivityRequestHelpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
