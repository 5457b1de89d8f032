/*
 * Exposes the icon and title views of the custom_navigation_main_item layout as typed fields,
 * under a LinearLayout root. Instances come from the inflate overloads or from bind, and each
 * route ends in the constructor. The constructor resolves views through mapBindings with three
 * slots, then clears the root tag and marks a rebind as pending. Because the layout defines no
 * variables, executeBindings only resets the dirty flag.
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
 * Binding for R.layout.custom_navigation_main_item. It declares no variables. Maps 2 views found
 * by id.
 */
public class CustomNavigationMainItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * bottom_navigation_item_icon maps to slot 1 and bottom_navigation_item_title to slot 2; slot
     * 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_navigation_item_icon, 1);
        sViewsWithIds.put(R.id.bottom_navigation_item_title, 2);
    }

    // views
    public final ImageView bottomNavigationItemIcon;
    public final TextView bottomNavigationItemTitle;
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public CustomNavigationMainItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root, icon, title.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The casts follow the table: slot 1 must be an ImageView and slot 2 a TextView, or
        // construction throws ClassCastException.
        this.bottomNavigationItemIcon = (ImageView) bindings[1];
        this.bottomNavigationItemTitle = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker that bind tested; the binding itself is stored on the root by
        // setRootTag below.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 rather than OR-ing keeps a single bit, since no other flags exist.
            mDirtyFlags = 0x1L;
        }
        // Requests a deferred executeBindings, which clears the bit set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind has been requested and not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: this layout has no variables to accept.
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
            // The snapshot in dirtyFlags is taken and the field reset together, so a concurrent
            // invalidateAll lands either before (and is consumed) or after (and stays pending).
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomNavigationMainItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomNavigationMainItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast is to this class because the layout id passed is fixed to
        // custom_navigation_main_item.
        return (CustomNavigationMainItemBinding) DataBindingUtil.<CustomNavigationMainItemBinding>inflate(inflater, R.layout.custom_navigation_main_item, root, attachToRoot, bindingComponent);
    }

    public static CustomNavigationMainItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomNavigationMainItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation with a null parent; bind then validates the root's tag.
        return bind(inflater.inflate(R.layout.custom_navigation_main_item, null, false), bindingComponent);
    }

    public static CustomNavigationMainItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomNavigationMainItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag produces RuntimeException with the tag appended; for example, a
        // view tagged "x" gives "view tag isn't correct on view:x".
        if (!"layout/custom_navigation_main_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomNavigationMainItemBinding(bindingComponent, view);
    }
}
