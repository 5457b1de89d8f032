/*
 * Holds view references for the activity_notification layout: a root LinearLayout, an included
 * toolbar_detail binding exposed as toolbarMain, and a FrameLayout container. With no layout
 * variables, executeBindings only clears this binding's dirty flags and runs the toolbar's pending
 * bindings, and hasPendingBindings reports true while either side has work. The constructor maps
 * the views, tags the root with this binding and invalidates everything so a first rebind is
 * scheduled.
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

public class ActivityNotificationBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final ToolbarDetailBinding toolbarMain;

    static {
        // Three slots: root at 0, toolbar binding at 1, container at 2; the toolbar include lives
        // under slot 0.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.container, 2);
    }

    public ActivityNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.container = (FrameLayout) bindings[2];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Drops the layout tag from the root once mapping has used it.
        linearLayout.setTag((Object) null);
        this.toolbarMain = (ToolbarDetailBinding) bindings[1];
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidate bit; requestRebind then schedules executeBindings
            // rather than running it here.
            this.mDirtyFlags = 2;
        }
        this.toolbarMain.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the writers use; when the own flags are 0, the binding
            // still reports pending if the toolbar does.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.toolbarMain.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeToolbarMain;
        switch (localFieldId) {
            case 0:
                onChangeToolbarMain = onChangeToolbarMain((ToolbarDetailBinding) object, fieldId);
                break;
            default:
                onChangeToolbarMain = false;
                break;
        }
        return onChangeToolbarMain;
    }

    private boolean onChangeToolbarMain(ToolbarDetailBinding toolbarMain, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only toolbar field id 0 sets bit 1; any other field id is ignored and
                    // reported as unhandled.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        // Snapshot and reset happen under the lock, so changes arriving during the toolbar pass
        // set fresh bits for the next rebind.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        this.toolbarMain.executePendingBindings();
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNotificationBinding) DataBindingUtil.inflate(inflater, R.layout.activity_notification, root, attachToRoot, bindingComponent);
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false gives the root no parent-generated
        // layout params; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_notification, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityNotificationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNotificationBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_notification_0".equals(view.getTag())) {
            return new ActivityNotificationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
