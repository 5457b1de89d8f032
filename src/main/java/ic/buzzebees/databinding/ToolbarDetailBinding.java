/*
 * Exposes the detail toolbar's container, Toolbar, title, point section and basket section as
 * typed fields after one mapping pass over the inflated root. The static table gives each of seven
 * ids a slot from 1 to 7, with slot 0 kept for the root, and the constructor casts each slot to
 * its widget type. Instances come from DataBindingUtil inflation, or from a plain inflate followed
 * by bind, which accepts only a view tagged for this layout. Construction marks the binding dirty
 * under a lock, and executeBindings clears that mark without touching any view.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ic.buzzebees.R;

/**
 * Binding for R.layout.toolbar_detail, the toolbar included by the detail screens. It declares no
 * variables; ToolbarDetailUtils fills its views.
 */
public class ToolbarDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are set at declaration, so the static block below can fill sViewsWithIds
     * directly.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 7 must match the casts in the constructor. For example, txt_basket_count
        // takes slot 7 and becomes txtBasketCount, a TextView.
        sViewsWithIds.put(R.id.container_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.layout_point, 4);
        sViewsWithIds.put(R.id.txt_point, 5);
        sViewsWithIds.put(R.id.layout_basket, 6);
        sViewsWithIds.put(R.id.txt_basket_count, 7);
    }

    // views
    public final LinearLayout containerToolbar;
    public final LinearLayout layoutBasket;
    public final LinearLayout layoutPoint;
    private final LinearLayout mboundView0;
    public final TextView textViewTitle;
    public final Toolbar toolbar;
    public final TextView txtBasketCount;
    public final TextView txtPoint;
    // dirty flag
    private long mDirtyFlags = -1;

    public ToolbarDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 8 slots are the root at 0 plus the seven ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.containerToolbar = (LinearLayout) bindings[1];
        this.layoutBasket = (LinearLayout) bindings[6];
        this.layoutPoint = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag, which bind checked, is cleared before setRootTag stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.textViewTitle = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.txtBasketCount = (TextView) bindings[7];
        this.txtPoint = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 marks the binding dirty, and requestRebind then schedules
            // executeBindings.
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
        // Every variable id is refused because the layout declares none.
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
            // Zeroing the flags under the lock ends the pending state; no view is written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ToolbarDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ToolbarDetailBinding) DataBindingUtil.<ToolbarDetailBinding>inflate(inflater, R.layout.toolbar_detail, root, attachToRoot, bindingComponent);
    }

    public static ToolbarDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent, so the result must pass the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.toolbar_detail, null, false), bindingComponent);
    }

    public static ToolbarDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not "layout/toolbar_detail_0", null included, makes bind throw a
        // RuntimeException quoting that tag.
        if (!"layout/toolbar_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarDetailBinding(bindingComponent, view);
    }
}
