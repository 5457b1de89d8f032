/*
 * Binds the toolbar_main layout to typed fields for a toolbar with notification, basket and point
 * areas, a title and a logo. The static id table maps each view id to a slot in the array that
 * mapBindings fills while walking the inflated tree, and the constructor casts each slot into its
 * field, with slot 0 as the root RelativeLayout. The static inflate and bind overloads all end in
 * either DataBindingUtil or bind, and bind rejects any view that lacks this layout's generated
 * tag. The layout declares no variables, so the dirty flag only records whether a rebind is
 * pending, and executeBindings just clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ic.buzzebees.R;

public class ToolbarMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are slots in the bindings array; slot 0 is kept for the
     * root, so numbering starts at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.layout_notification, 2);
        sViewsWithIds.put(R.id.btn_notification, 3);
        sViewsWithIds.put(R.id.text_notification, 4);
        sViewsWithIds.put(R.id.layout_basket, 5);
        sViewsWithIds.put(R.id.btn_basket, 6);
        sViewsWithIds.put(R.id.txt_basket_count, 7);
        sViewsWithIds.put(R.id.layout_point, 8);
        sViewsWithIds.put(R.id.tv_toolbar_point, 9);
        sViewsWithIds.put(R.id.txt_point, 10);
        sViewsWithIds.put(R.id.text_view_title, 11);
        sViewsWithIds.put(R.id.img_logo_header, 12);
    }

    // views
    public final ImageView btnBasket;
    public final ImageView btnNotification;
    public final RelativeLayout contentToolbarScreen;
    public final ImageView imgLogoHeader;
    public final RelativeLayout layoutBasket;
    public final RelativeLayout layoutNotification;
    public final LinearLayout layoutPoint;
    public final TextView textNotification;
    public final TextView textViewTitle;
    public final Toolbar toolbar;
    public final TextView tvToolbarPoint;
    public final TextView txtBasketCount;
    public final TextView txtPoint;
    // dirty flag
    private long mDirtyFlags = -1;

    public ToolbarMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 is the array size: the root plus the twelve ids registered above, so a view added to
        // this table also needs a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnBasket = (ImageView) bindings[6];
        this.btnNotification = (ImageView) bindings[3];
        this.contentToolbarScreen = (RelativeLayout) bindings[0];
        // The root carries the layout tag that bind checks; it is cleared once mapping has read
        // it, and setRootTag below records this binding on the root.
        this.contentToolbarScreen.setTag(null);
        this.imgLogoHeader = (ImageView) bindings[12];
        this.layoutBasket = (RelativeLayout) bindings[5];
        this.layoutNotification = (RelativeLayout) bindings[2];
        this.layoutPoint = (LinearLayout) bindings[8];
        this.textNotification = (TextView) bindings[4];
        this.textViewTitle = (TextView) bindings[11];
        this.toolbar = (Toolbar) bindings[1];
        this.tvToolbarPoint = (TextView) bindings[9];
        this.txtBasketCount = (TextView) bindings[7];
        this.txtPoint = (TextView) bindings[10];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used because nothing is observed; setting it makes hasPendingBindings
            // return true until executeBindings clears it.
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
        // The layout has no variables, so every id is refused and false tells the caller nothing
        // was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock keeps a concurrent invalidateAll from being
            // lost; the value is otherwise unused since there are no expressions to evaluate.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ToolbarMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil rather than bind so the given parent and attachToRoot are
        // honored.
        return (ToolbarMainBinding) DataBindingUtil.<ToolbarMainBinding>inflate(inflater, R.layout.toolbar_main, root, attachToRoot, bindingComponent);
    }

    public static ToolbarMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the tag.
        return bind(inflater.inflate(R.layout.toolbar_main, null, false), bindingComponent);
    }

    public static ToolbarMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout fails this check, and so does a root already passed through
        // the constructor, because its tag was cleared to null.
        if (!"layout/toolbar_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarMainBinding(bindingComponent, view);
    }
}
