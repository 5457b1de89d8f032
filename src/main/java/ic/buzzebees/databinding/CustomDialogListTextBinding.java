/*
 * Holds the list-text dialog's root LinearLayout, a RecyclerView and a negative button as typed
 * fields, found once through an id-to-slot table when the binding is built. All factory methods
 * lead to the constructor, either directly or through DataBindingUtil, after the root's layout tag
 * is verified. The layout has no variables, so the rebind pass clears a synchronized dirty-flag
 * word and leaves the views alone; callers attach adapters and listeners through the fields.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import ic.buzzebees.R;

/**
 * Binding for R.layout.custom_dialog_list_text. It declares no variables. Maps 2 views found by
 * id.
 */
public class CustomDialogListTextBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the RecyclerView gets 1 and the button gets 2.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.btn_negative, 2);
    }

    // views
    public final Button btnNegative;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerView;
    // dirty flag
    private long mDirtyFlags = -1;

    public CustomDialogListTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 3 is the root plus two ids; adding an id means raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The button is read from slot 2, as the table assigns, even though it is the first field
        // declared.
        this.btnNegative = (Button) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the layout tag makes a second bind(View) on this root fail the tag check.
        this.mboundView0.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        // The flags start at -1, so the binding reports pending work until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit represents the whole binding; it is assigned, not OR-ed.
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
        // The layout defines no variables, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The pass ends once the flags are reset under the lock, with no view updates.
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogListTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogListTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates custom_dialog_list_text and attaches it to root only if
        // attachToRoot is true.
        return (CustomDialogListTextBinding) DataBindingUtil.<CustomDialogListTextBinding>inflate(inflater, R.layout.custom_dialog_list_text, root, attachToRoot, bindingComponent);
    }

    public static CustomDialogListTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogListTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent gives a root with no container layout params, and the tag check still runs
        // through bind.
        return bind(inflater.inflate(R.layout.custom_dialog_list_text, null, false), bindingComponent);
    }

    public static CustomDialogListTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogListTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/custom_dialog_list_text_0" passes; a null tag or any other
        // tag throws a RuntimeException.
        if (!"layout/custom_dialog_list_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogListTextBinding(bindingComponent, view);
    }
}
