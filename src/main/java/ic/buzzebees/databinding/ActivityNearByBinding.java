/*
 * Binds the activity_near_by layout: a root LinearLayout holding an included toolbar_detail
 * layout, a SmartTabLayout and a ViewPager, all exposed as final fields for the caller to wire up.
 * The layout declares no variables, so the only binding work is forwarding to the included toolbar
 * binding. A long of dirty bits tracks pending work: invalidateAll and toolbar field changes set
 * bits, and executeBindings clears them and runs the toolbar's pending bindings. Every static
 * inflate or bind factory ends in the constructor.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import ic.buzzebees.R;

public class ActivityNearByBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ToolbarDetailBinding layoutToolbar;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final ViewPager viewPager;
    public final SmartTabLayout viewPagerMenu;

    static {
        // Four binding slots: 0 is the root LinearLayout, 1 the included toolbar binding, and 2
        // and 3 the views looked up by id below. The include entry places the toolbar_detail
        // layout inside slot 0 and puts its binding in slot 1.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_pager_menu, 2);
        sparseIntArray.put(R.id.view_pager, 3);
    }

    public ActivityNearByBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field; the included toolbar is tracked as local field
        // 0, which is the only case onFieldChange handles.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutToolbar = (ToolbarDetailBinding) bindings[1];
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's layout tag that bind just matched, so the marker is not left on the
        // view once it is bound.
        linearLayout.setTag((Object) null);
        this.viewPager = (ViewPager) bindings[3];
        this.viewPagerMenu = (SmartTabLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit value 2 marks a full rebind and replaces the initial -1 when called from the
            // constructor. A toolbar change adds bit 1, so after both the value is 3 until
            // executeBindings resets it to 0.
            this.mDirtyFlags = 2;
        }
        this.layoutToolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.layoutToolbar.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout has no variables to accept.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeLayoutToolbar;
        switch (localFieldId) {
            case 0:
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

    public static ActivityNearByBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNearByBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityNearByBinding) DataBindingUtil.inflate(inflater, R.layout.activity_near_by, root, attachToRoot, bindingComponent);
    }

    public static ActivityNearByBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNearByBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_near_by, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityNearByBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityNearByBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or foreign tag fails equals and throws, so bind only accepts the root view of
        // activity_near_by as tagged at inflation.
        if ("layout/activity_near_by_0".equals(view.getTag())) {
            return new ActivityNearByBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
