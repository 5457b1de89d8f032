/*
 * Wraps an inflated fragment_privilege_list view tree, exposing a flow layout, a swipe-refresh
 * container and a recycler view as public fields. Every static inflate and bind overload ends in
 * the constructor, either through DataBindingUtil or through bind(view, component), which first
 * checks the root's tag. The constructor reads each view from the slot its id was given, records
 * the binding on the root and marks it dirty. There are no variables, so executeBindings only
 * clears that mark and callers drive the views.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evtevan.flowlayout.FlowLayout;

import ic.buzzebees.R;

/**
 * Binding for R.layout.fragment_privilege_list. It declares no variables. Maps 3 views found by id.
 */
public class FragmentPrivilegeListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots; the root owns slot 0, so these start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 1);
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    // views
    public final FlowLayout flowLayout;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentPrivilegeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 4 is one root plus three id-mapped views, one more than the highest slot, 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // flow_layout was given slot 1, swipe_refresh slot 2 and recycler_view slot 3, which is
        // why the indexes below are not in field order.
        this.flowLayout = (FlowLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after the view is wrapped; setRootTag then attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, and hasPendingBindings reports it until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        // Hands the rebind to the base class, which schedules it rather than running it here.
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
        // Every variable id is rejected because none are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is bound, so any change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags to zero under the same lock invalidateAll uses, so no invalidation
            // is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentPrivilegeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the overload that inflates through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPrivilegeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentPrivilegeListBinding) DataBindingUtil.<FragmentPrivilegeListBinding>inflate(inflater, R.layout.fragment_privilege_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentPrivilegeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPrivilegeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with a null parent, then passes the view through bind and its tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_privilege_list, null, false), bindingComponent);
    }

    public static FragmentPrivilegeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentPrivilegeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must be exactly layout/fragment_privilege_list_0; otherwise, a null tag
        // included, RuntimeException is thrown.
        if (!"layout/fragment_privilege_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPrivilegeListBinding(bindingComponent, view);
    }
}
