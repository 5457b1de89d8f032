/*
 * Holds typed references to the views of the custom_dialog_mobile layout: an EditText and two
 * buttons under a LinearLayout root. The static inflate and bind methods either inflate the layout
 * or take an already inflated view, check its layout tag, and construct the binding. The
 * constructor fills a slot array through mapBindings and copies each slot into a field. With no
 * variables or observed fields, the dirty flag only records whether the rebind requested by
 * invalidateAll has run: invalidateAll sets it and executeBindings clears it.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import ic.buzzebees.R;

/**
 * Binding for R.layout.custom_dialog_mobile. It declares no variables. Maps 3 views found by id.
 */
public class CustomDialogMobileBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root, so the three ids take slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_mobile_number, 1);
        sViewsWithIds.put(R.id.btn_negative, 2);
        sViewsWithIds.put(R.id.btn_positive, 3);
    }

    // views
    public final Button btnNegative;
    public final Button btnPositive;
    public final EditText edtMobileNumber;
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public CustomDialogMobileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the slot count: the root at 0 plus the three mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // while the binding is being built.
        this.btnNegative = (Button) bindings[2];
        this.btnPositive = (Button) bindings[3];
        this.edtMobileNumber = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag that bind compared against, so a later bind on this same view
        // fails that check unless the tag is set again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which is where the flag set above is cleared.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, the initial -1 included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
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
            // The read and reset happen under the same lock as invalidateAll; since nothing else
            // is bound, clearing the flag is the whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogMobileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CustomDialogMobileBinding) DataBindingUtil.<CustomDialogMobileBinding>inflate(inflater, R.layout.custom_dialog_mobile, root, attachToRoot, bindingComponent);
    }

    public static CustomDialogMobileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogMobileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still runs.
        return bind(inflater.inflate(R.layout.custom_dialog_mobile, null, false), bindingComponent);
    }

    public static CustomDialogMobileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogMobileBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag fails the check rather than throwing
        // NullPointerException, and the message then ends in "null".
        if (!"layout/custom_dialog_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogMobileBinding(bindingComponent, view);
    }
}
