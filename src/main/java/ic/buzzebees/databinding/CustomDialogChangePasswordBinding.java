/*
 * Gives typed access to the custom_dialog_change_password layout: three password EditTexts, a
 * positive Button, a negative control that is an ImageView, and a FrameLayout around the dialog
 * content. The static block assigns slots 1 to 6 by view id. mapBindings fills a seven-slot array
 * from the inflated tree, and the constructor casts each slot into its field. No variables or
 * observed fields exist, so rebinding only clears one dirty flag. Reading the entered passwords
 * and handling clicks is left to callers.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ic.buzzebees.R;

public class CustomDialogChangePasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    public final ImageView btnNegative;
    public final Button btnPositive;
    public final FrameLayout contentDialog;
    public final EditText edtConfirmPassword;
    public final EditText edtNewPassword;
    public final EditText edtOldPassword;
    /**
     * 1 while a rebind is pending, 0 afterwards; it is guarded by this object's lock.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    public CustomDialogChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set so the binding counts as dirty until invalidateAll sets the flags to 1.
        this.mDirtyFlags = -1;
        // Seven slots: the root at 0, content_dialog 1, old, new and confirm password fields 2 to
        // 4, btn_positive 5 and btn_negative 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        // Slot 6 is cast to ImageView rather than Button, so the view with id btn_negative must be
        // an ImageView or construction throws ClassCastException.
        this.btnNegative = (ImageView) bindings[6];
        this.btnPositive = (Button) bindings[5];
        this.contentDialog = (FrameLayout) bindings[1];
        this.edtConfirmPassword = (EditText) bindings[4];
        this.edtNewPassword = (EditText) bindings[3];
        this.edtOldPassword = (EditText) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind() matched, so calling bind() on the same view
        // again throws.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which only resets the flag.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every variableId is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // No view is written after the reset, so text typed into the EditTexts is left
            // untouched by rebinding.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomDialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CustomDialogChangePasswordBinding) DataBindingUtil.inflate(inflater, R.layout.custom_dialog_change_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomDialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind(), which requires the
        // "layout/custom_dialog_change_password_0" root tag.
        return bind(inflater.inflate(R.layout.custom_dialog_change_password, null, false), bindingComponent);
    }

    @NonNull
    public static CustomDialogChangePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogChangePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/custom_dialog_change_password_0".equals(view.getTag())) {
            return new CustomDialogChangePasswordBinding(bindingComponent, view);
        }
        // A view with any other tag, or none, fails here with a RuntimeException quoting that tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // This layout includes no other layouts.
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.content_dialog, 1);
        viewsWithIds.put(R.id.edt_old_password, 2);
        viewsWithIds.put(R.id.edt_new_password, 3);
        viewsWithIds.put(R.id.edt_confirm_password, 4);
        viewsWithIds.put(R.id.btn_positive, 5);
        viewsWithIds.put(R.id.btn_negative, 6);
    }
}
