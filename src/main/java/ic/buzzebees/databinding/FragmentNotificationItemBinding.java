/*
 * Wraps an inflated fragment_notification_item view tree and exposes its two image views and four
 * text views as public fields. Every static inflate and bind overload ends in the constructor,
 * either through DataBindingUtil or through bind(view, component), which first checks the root's
 * tag. The constructor fills the fields from slots, records the binding on the root and marks it
 * dirty. Because there are no variables, executeBindings changes no view, and any text or image
 * has to be set by the caller through the fields.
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

/**
 * Binding for R.layout.fragment_notification_item. It declares no variables. Maps 6 views found by
 * id.
 */
public class FragmentNotificationItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The slot numbers 1 to 6 follow the put order here; slot 0 is kept for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_read, 1);
        sViewsWithIds.put(R.id.img_campaign, 2);
        sViewsWithIds.put(R.id.tv_agency_name, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
    }

    // views
    public final ImageView icRead;
    public final ImageView imgCampaign;
    private final LinearLayout mboundView0;
    public final TextView tvAgencyName;
    public final TextView tvDate;
    public final TextView tvMessage;
    public final TextView tvName;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentNotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 covers the root plus six id-mapped views; a new id in sViewsWithIds would need this
        // count raised to match.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each field reads the slot its id was given above, for example tv_name was put as 6, so
        // tvName comes from bindings[6].
        this.icRead = (ImageView) bindings[1];
        this.imgCampaign = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag string from the root once it has been checked, leaving setRootTag
        // to attach this binding.
        this.mboundView0.setTag(null);
        this.tvAgencyName = (TextView) bindings[3];
        this.tvDate = (TextView) bindings[4];
        this.tvMessage = (TextView) bindings[5];
        this.tvName = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit so that hasPendingBindings returns true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind through the base class; the work happens later in executeBindings.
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
        // Declares no variables, so every id is refused and the result is always false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change is never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the flags and resets them under one lock; with no expressions,
            // the snapshot is never used to update a view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentNotificationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the overload that calls DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentNotificationItemBinding) DataBindingUtil.<FragmentNotificationItemBinding>inflate(inflater, R.layout.fragment_notification_item, root, attachToRoot, bindingComponent);
    }

    public static FragmentNotificationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, without a parent, then wraps the view through bind so the tag check
        // runs.
        return bind(inflater.inflate(R.layout.fragment_notification_item, null, false), bindingComponent);
    }

    public static FragmentNotificationItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentNotificationItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly layout/fragment_notification_item_0, or is null, throws
        // RuntimeException before the constructor runs.
        if (!"layout/fragment_notification_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNotificationItemBinding(bindingComponent, view);
    }
}
