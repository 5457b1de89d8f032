/*
 * Binds the custom_dialog_otp layout: an EditText, a TextView and two buttons under a LinearLayout
 * root, each exposed as a final field. Callers get an instance from one of the inflate overloads
 * or from bind. Every path ends in the constructor, which asks mapBindings for a five-slot array
 * keyed by the static id table. The class declares no variables, so setVariable and onFieldChange
 * refuse everything. The only state is the dirty flag, raised by invalidateAll and dropped by
 * executeBindings.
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
import android.widget.TextView;

import ic.buzzebees.R;

/**
 * Binding for R.layout.custom_dialog_otp. It declares no variables. Maps 4 views found by id.
 */
public class CustomDialogOtpBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table: edtOTP gets 1, tv_resend_otp 2, btn_negative 3 and btn_positive 4; slot 0
     * is the root, which has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtOTP, 1);
        sViewsWithIds.put(R.id.tv_resend_otp, 2);
        sViewsWithIds.put(R.id.btn_negative, 3);
        sViewsWithIds.put(R.id.btn_positive, 4);
    }

    // views
    public final Button btnNegative;
    public final Button btnPositive;
    public final EditText edtOTP;
    private final LinearLayout mboundView0;
    public final TextView tvResendOtp;
    // dirty flag
    private long mDirtyFlags = -1;

    public CustomDialogOtpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four ids, matching the highest index used in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The slot numbers here must agree with the table; for example, btn_positive was given 4,
        // so btnPositive reads bindings[4].
        this.btnNegative = (Button) bindings[3];
        this.btnPositive = (Button) bindings[4];
        this.edtOTP = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout marker once mapping is done; bind would now reject this view
        // because its tag no longer equals the marker string.
        this.mboundView0.setTag(null);
        this.tvResendOtp = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write ordered with the read-and-reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the super call passed 0 local fields), so no change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flag and zeroes it in one locked step; after this, hasPendingBindings
            // returns false until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogOtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogOtpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so this cast matches as long
        // as the resource stays custom_dialog_otp.
        return (CustomDialogOtpBinding) DataBindingUtil.<CustomDialogOtpBinding>inflate(inflater, R.layout.custom_dialog_otp, root, attachToRoot, bindingComponent);
    }

    public static CustomDialogOtpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogOtpBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // null parent means the inflated root gets no layout params from a parent, and false keeps
        // it detached.
        return bind(inflater.inflate(R.layout.custom_dialog_otp, null, false), bindingComponent);
    }

    public static CustomDialogOtpBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogOtpBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly "layout/custom_dialog_otp_0" passes; any other tag, or
        // none, throws RuntimeException.
        if (!"layout/custom_dialog_otp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogOtpBinding(bindingComponent, view);
    }
}
