/*
 * Binds the earn history item layout. The constructor maps its view tree into six slots and
 * exposes the campaign image, the campaign name, a point label and value, and the date text views,
 * then marks the binding dirty. No variable or observable is bound, so callers fill these views
 * directly, and the dirty flag only tracks the pending initial or requested full pass. The static
 * inflate overloads and bind create instances, and bind checks the root view's tag first.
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
import android.widget.TextView;

import ic.buzzebees.R;

public class FragmentHistoryEarnItemBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final TextView holderPointEarn;
    public final ImageView imgCampaign;
    /**
     * Private because it is only used here to clear its tag. It occupies slot 0 of the mapped
     * array.
     */
    private final LinearLayout rootLayout;
    public final TextView tvCampaignName;
    public final TextView tvDate;
    public final TextView tvPointEarn;
    private long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings resolves plain views only.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root without an id entry, and the five ids take 1 to 5, which is why six
        // slots are mapped.
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.tv_campaign_name, 2);
        sViewsWithIds.put(R.id.holder_point_earn, 3);
        sViewsWithIds.put(R.id.tv_point_earn, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
    }

    public FragmentHistoryEarnItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.holderPointEarn = (TextView) bindings[3];
        this.imgCampaign = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag below stores this binding on the
        // root instead.
        this.rootLayout.setTag(null);
        this.tvCampaignName = (TextView) bindings[2];
        this.tvDate = (TextView) bindings[5];
        this.tvPointEarn = (TextView) bindings[4];
        setRootTag(root);
        // Called last, after every field is assigned, so the initial rebind is scheduled on a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough, because nothing but a full invalidation ever marks this
            // binding dirty.
            mDirtyFlags = 1;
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
        // No variables exist for this layout, so every id is rejected with false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset together under the lock, so a concurrent invalidateAll is not lost
            // between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentHistoryEarnItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryEarnItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library inflates the layout into the given parent and builds the matching binding.
        return (FragmentHistoryEarnItemBinding) DataBindingUtil.<FragmentHistoryEarnItemBinding>inflate(inflater, R.layout.fragment_history_earn_item, root, attachToRoot, bindingComponent);
    }

    public static FragmentHistoryEarnItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryEarnItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check runs on the new
        // root.
        return bind(inflater.inflate(R.layout.fragment_history_earn_item, null, false), bindingComponent);
    }

    public static FragmentHistoryEarnItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryEarnItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails the equals check and throws; for example, a view tagged
        // for another layout reports that tag in the message.
        if (!"layout/fragment_history_earn_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHistoryEarnItemBinding(bindingComponent, view);
    }

}
