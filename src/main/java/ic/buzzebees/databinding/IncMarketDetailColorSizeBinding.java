/*
 * Gives typed access to the color and size spinners, the quantity field and its container for a
 * layout supplied as several root views, of which root[0] becomes the binding's root. The
 * constructor resolves every view in one mapBindings pass driven by the static id-to-slot table,
 * then marks the binding dirty so a rebind is requested. With nothing bound, setVariable and
 * onFieldChange always decline, and executeBindings only clears the flag that hasPendingBindings
 * reports.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.pelleren.libs.widget.spinner.MaterialSpinner;

import ic.buzzebees.R;

/**
 * Binding for R.layout.inc_market_detail_color_size (a merge layout, bound from its root views).
 * It declares no variables. Maps 4 views found by id.
 */
public class IncMarketDetailColorSizeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, so the ids take slots 1 to 4, and each slot
        // must match a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spn_color, 1);
        sViewsWithIds.put(R.id.spn_size, 2);
        sViewsWithIds.put(R.id.edt_quantity, 3);
        sViewsWithIds.put(R.id.content_input, 4);
    }

    // views
    public final LinearLayout contentInput;
    public final EditText edtQuantity;
    private final LinearLayout mboundView0;
    public final MaterialSpinner spnColor;
    public final MaterialSpinner spnSize;
    // dirty flag
    private long mDirtyFlags = -1;

    public IncMarketDetailColorSizeBinding(DataBindingComponent bindingComponent, View[] root) {
        super(bindingComponent, root[0], 0);
        // The count 5 covers slots 0 through 4, so a new id with a higher slot needs a higher
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentInput = (LinearLayout) bindings[4];
        this.edtQuantity = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared once mapping is done; setRootTag then stores this
        // binding on each root view.
        this.mboundView0.setTag(null);
        this.spnColor = (MaterialSpinner) bindings[1];
        this.spnSize = (MaterialSpinner) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use, so a plain assignment marks everything dirty.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This read uses the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swapping the flags out under the lock makes hasPendingBindings return false afterwards;
        // no view is changed.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static IncMarketDetailColorSizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncMarketDetailColorSizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding registered for
        // R.layout.inc_market_detail_color_size.
        return (IncMarketDetailColorSizeBinding) DataBindingUtil.<IncMarketDetailColorSizeBinding>inflate(inflater, R.layout.inc_market_detail_color_size, root, attachToRoot, bindingComponent);
    }
}
