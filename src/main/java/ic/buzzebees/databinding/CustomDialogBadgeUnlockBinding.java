/*
 * Gives typed access to the badge-unlock dialog's root and its four id-bearing children: a badge
 * image, name and description text, and a negative button, all found once when the binding is
 * built. Every factory path ends in the constructor, which maps the tree into a five-slot array,
 * casts each slot to its field, clears the root's layout tag and schedules a rebind. With no
 * variables or observables, the only state is a dirty-flag word guarded by synchronized(this).
 * invalidateAll raises that word and executeBindings clears it without touching any view.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ic.buzzebees.R;

/**
 * Binding for R.layout.custom_dialog_badge_unlock. It declares no variables. Maps 4 views found by
 * id.
 */
public class CustomDialogBadgeUnlockBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the array that mapBindings returns; slot 0 is kept for the root,
        // so the ids start at 1.
        sViewsWithIds.put(R.id.img_badge, 1);
        sViewsWithIds.put(R.id.tv_badge_name, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.btn_negative, 4);
    }

    // views
    public final Button btnNegative;
    public final ImageView imgBadge;
    private final LinearLayout mboundView0;
    public final TextView tvBadgeName;
    public final TextView tvDescription;
    // dirty flag
    private long mDirtyFlags = -1;

    public CustomDialogBadgeUnlockBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 5 covers the root plus the four mapped ids; a slot number above 4 in the map
        // would not fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Each cast must match the view class in the XML; a mismatch fails here with a
        // ClassCastException during construction.
        this.btnNegative = (Button) bindings[4];
        this.imgBadge = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so a later bind(View) on this root fails the tag check.
        this.mboundView0.setTag(null);
        this.tvBadgeName = (TextView) bindings[2];
        this.tvDescription = (TextView) bindings[3];
        // Registers this binding on the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, since a single bit stands for the whole binding.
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
        // No variables exist, so any variableId is refused with false.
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
            // Clearing under the lock lets hasPendingBindings see zero after the pass; no view is
            // written.
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogBadgeUnlockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogBadgeUnlockBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which adds the inflated root to root when attachToRoot is
        // true.
        return (CustomDialogBadgeUnlockBinding) DataBindingUtil.<CustomDialogBadgeUnlockBinding>inflate(inflater, R.layout.custom_dialog_badge_unlock, root, attachToRoot, bindingComponent);
    }

    public static CustomDialogBadgeUnlockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogBadgeUnlockBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attach set to false gives a detached root that has no parent layout
        // params.
        return bind(inflater.inflate(R.layout.custom_dialog_badge_unlock, null, false), bindingComponent);
    }

    public static CustomDialogBadgeUnlockBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogBadgeUnlockBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly "layout/custom_dialog_badge_unlock_0" passes; a null or
        // other tag throws a RuntimeException.
        if (!"layout/custom_dialog_badge_unlock_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogBadgeUnlockBinding(bindingComponent, view);
    }
}
