/*
 * Binds one page item of the rotating dashboard and exposes its campaign ImageView and its card
 * LinearLayout, with no data expressions. The inflate overloads either give the layout id to
 * DataBindingUtil or inflate with no parent and pass the view to bind. bind checks the root tag
 * before calling the constructor. The constructor maps three slots, keeps the root privately,
 * clears its plain tag and sets the single dirty bit, which executeBindings later resets.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ic.buzzebees.R;

/**
 * Binding for R.layout.fragment_dashboard_rotate_item. It declares no variables. Maps 2 views
 * found by id.
 */
public class FragmentDashboardRotateItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the item layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings reserves slot 0 for the root, so the image takes 1 and the card takes 2.
        sViewsWithIds.put(R.id.img_campaign, 1);
        // These indices must line up with the casts in the constructor.
        sViewsWithIds.put(R.id.content_card, 2);
    }

    // views
    public final LinearLayout contentCard;
    public final ImageView imgCampaign;
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentDashboardRotateItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Array size 3: the root plus two id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slot 2 is cast to LinearLayout and slot 1 to ImageView, following the id table.
        this.contentCard = (LinearLayout) bindings[2];
        this.imgCampaign = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag after identification, and setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers all the state, since there are no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero until executeBindings has run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id because the item layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed and nothing is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under the lock so that an invalidateAll racing with this pass is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentDashboardRotateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardRotateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the item is added to root; with false, root only supplies layout
        // params.
        return (FragmentDashboardRotateItemBinding) DataBindingUtil.<FragmentDashboardRotateItemBinding>inflate(inflater, R.layout.fragment_dashboard_rotate_item, root, attachToRoot, bindingComponent);
    }

    public static FragmentDashboardRotateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardRotateItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then bound through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_dashboard_rotate_item, null, false), bindingComponent);
    }

    public static FragmentDashboardRotateItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDashboardRotateItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view is not the root of this item layout, including when its tag is
        // null, and reports the tag found.
        if (!"layout/fragment_dashboard_rotate_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDashboardRotateItemBinding(bindingComponent, view);
    }
}
