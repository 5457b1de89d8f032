/*
 * Wraps the shipping-address dialog layout. A static table gives each of sixteen view ids a slot
 * number, and the constructor walks the inflated tree once through mapBindings, casting each slot
 * into a public view field. The static inflate and bind entry points all end in that constructor.
 * No variables are declared and no fields are observed, so the dirty-flag cycle only moves
 * mDirtyFlags from set to cleared and never writes to a view.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ic.buzzebees.R;

public class CustomDialogShippingAddressBinding extends ViewDataBinding {
    /**
     * No included sub-layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot, which is the index into the bindings array; each constructor
     * cast must read the slot given here, e.g. R.id.edt_zip_code is put at 6 and read back as
     * bindings[6].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_scroll, 1);
        sViewsWithIds.put(R.id.content_root, 2);
        sViewsWithIds.put(R.id.edt_first_name, 3);
        sViewsWithIds.put(R.id.edt_last_name, 4);
        sViewsWithIds.put(R.id.edt_address_road, 5);
        sViewsWithIds.put(R.id.edt_zip_code, 6);
        sViewsWithIds.put(R.id.spn_province, 7);
        sViewsWithIds.put(R.id.spn_district, 8);
        sViewsWithIds.put(R.id.spn_sub_district, 9);
        sViewsWithIds.put(R.id.LayoutDefaultAddress, 10);
        sViewsWithIds.put(R.id.cb_term, 11);
        sViewsWithIds.put(R.id.content_confirm, 12);
        sViewsWithIds.put(R.id.btn_negative, 13);
        sViewsWithIds.put(R.id.spacer, 14);
        sViewsWithIds.put(R.id.btn_positive, 15);
        sViewsWithIds.put(R.id.progress_pv_circular_colors, 16);
    }
    /**
     * Starts at -1 so every bit reads dirty before the first pass; invalidateAll narrows it to 0x1
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout LayoutDefaultAddress;
    @NonNull
    public final android.widget.Button btnNegative;
    @NonNull
    public final android.widget.Button btnPositive;
    @NonNull
    public final android.widget.CheckBox cbTerm;
    @NonNull
    public final android.widget.LinearLayout contentConfirm;
    @NonNull
    public final android.widget.LinearLayout contentRoot;
    @NonNull
    public final android.support.v4.widget.NestedScrollView contentScroll;
    @NonNull
    public final android.widget.EditText edtAddressRoad;
    @NonNull
    public final android.widget.EditText edtFirstName;
    @NonNull
    public final android.widget.EditText edtLastName;
    @NonNull
    public final android.widget.EditText edtZipCode;
    /**
     * Root view, held in slot 0, which no id in the table claims; it stays private because callers
     * reach the root through getRoot.
     */
    @Nullable
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final com.rey.material.widget.ProgressView progressPvCircularColors;
    @NonNull
    public final android.widget.Space spacer;
    @NonNull
    public final fr.ganfra.materialspinner.MaterialSpinner spnDistrict;
    @NonNull
    public final fr.ganfra.materialspinner.MaterialSpinner spnProvince;
    @NonNull
    public final fr.ganfra.materialspinner.MaterialSpinner spnSubDistrict;

    public CustomDialogShippingAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields tracked, which agrees with onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0);
        // Length 17 is the sixteen table slots plus slot 0 for the root. A view of another type
        // than its field makes the matching cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.LayoutDefaultAddress = (android.widget.LinearLayout) bindings[10];
        this.btnNegative = (android.widget.Button) bindings[13];
        this.btnPositive = (android.widget.Button) bindings[15];
        this.cbTerm = (android.widget.CheckBox) bindings[11];
        this.contentConfirm = (android.widget.LinearLayout) bindings[12];
        this.contentRoot = (android.widget.LinearLayout) bindings[2];
        this.contentScroll = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.edtAddressRoad = (android.widget.EditText) bindings[5];
        this.edtFirstName = (android.widget.EditText) bindings[3];
        this.edtLastName = (android.widget.EditText) bindings[4];
        this.edtZipCode = (android.widget.EditText) bindings[6];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker tag on the root once mapBindings has read it, leaving the plain
        // tag free.
        this.mboundView0.setTag(null);
        this.progressPvCircularColors = (com.rey.material.widget.ProgressView) bindings[16];
        this.spacer = (android.widget.Space) bindings[14];
        this.spnDistrict = (fr.ganfra.materialspinner.MaterialSpinner) bindings[8];
        this.spnProvince = (fr.ganfra.materialspinner.MaterialSpinner) bindings[7];
        this.spnSubDistrict = (fr.ganfra.materialspinner.MaterialSpinner) bindings[9];
        // Attaches this binding to the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag used here, under the lock shared with hasPendingBindings and
     * executeBindings, then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll until executeBindings resets the flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout, so every id is rejected and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags in one locked step so that an invalidateAll on another thread is
     * not lost between the read and the reset; with no variables, the pass ends there.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Overloads that take no component pass DataBindingUtil's default component.
     */
    @NonNull
    public static CustomDialogShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil picks the binding class from the layout id and can attach to root; the cast
     * holds because the id is this class's layout.
     */
    @NonNull
    public static CustomDialogShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CustomDialogShippingAddressBinding)DataBindingUtil.<CustomDialogShippingAddressBinding>inflate(inflater, R.layout.custom_dialog_shipping_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomDialogShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then checks the root tag
        // through bind.
        return bind(inflater.inflate(R.layout.custom_dialog_shipping_address, null, false), bindingComponent);
    }
    @NonNull
    public static CustomDialogShippingAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShippingAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker, e.g. a view inflated from another
        // layout, before the constructor casts slots that would not match.
        if (!"layout/custom_dialog_shipping_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogShippingAddressBinding(bindingComponent, view);
    }
}
