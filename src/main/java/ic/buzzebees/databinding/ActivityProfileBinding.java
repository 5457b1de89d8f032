/*
 * Wraps the activity_profile layout, whose root LinearLayout contains an included toolbar_detail
 * binding and a FrameLayout container, both exposed as public final fields. The class carries no
 * data of its own: setVariable rejects every id, and executeBindings just resets the dirty flags
 * and flushes the toolbar binding. State lives in one long of dirty bits guarded by this object's
 * lock, written by invalidateAll and by toolbar change notifications.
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

public class ActivityProfileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    public final ToolbarDetailBinding layoutToolbar;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        // Slot layout for mapBindings: 0 root, 1 toolbar binding, 2 container. This count and the
        // indices read in the constructor must stay in step with each other.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 2);
    }

    public ActivityProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // mapBindings walks the inflated tree once and fills the array by these indices; the casts
        // below fail if the layout's view types differ.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(root);
        // Leaves the binding dirty with value 2 and a rebind requested, so the toolbar is bound on
        // the scheduled rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidating the include too makes its own hasPendingBindings true, which this class's
        // hasPendingBindings also consults.
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns the toolbar's answer when this binding's own flags are 0.
        if (!this.layoutToolbar.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeLayoutToolbar;
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar include; other ids fall to the default and return
                // false, so no rebind is triggered.
                onChangeLayoutToolbar = onChangeLayoutToolbar((ToolbarDetailBinding) object, fieldId);
                break;
            default:
                onChangeLayoutToolbar = false;
                break;
        }
        return onChangeLayoutToolbar;
    }

    private boolean onChangeLayoutToolbar(ToolbarDetailBinding layoutToolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // OR keeps an earlier invalidate bit: 2 | 1 gives 3, and executeBindings
                    // clears both together.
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
            this.mDirtyFlags = 0;
        }
        this.layoutToolbar.executePendingBindings();
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityProfileBinding) DataBindingUtil.inflate(inflater, R.layout.activity_profile, root, attachToRoot, bindingComponent);
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_profile, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityProfileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match exactly; a view from another layout, or a root already bound whose
        // tag was cleared, fails and throws.
        if ("layout/activity_profile_0".equals(view.getTag())) {
            return new ActivityProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
