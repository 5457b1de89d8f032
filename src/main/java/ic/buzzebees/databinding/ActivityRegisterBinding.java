/*
 * Binds the activity_register form: a FlowLayout root wrapping a LinearLayout that holds an
 * included toolbar_detail layout and seven input rows, each with a container, an EditText, a hint
 * TextView and a line View, plus verification-code controls and a register button. Every view is
 * exposed as a public final field for the screen code to read and style; the layout declares no
 * variables, so binding work reduces to flushing the toolbar. Dirty bits in mDirtyFlags are set by
 * invalidateAll and toolbar changes and cleared by executeBindings.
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

import com.evtevan.flowlayout.FlowLayout;

import ic.buzzebees.R;

public class ActivityRegisterBinding extends ViewDataBinding {
    public final Button btnRegister;
    public final Button btnVerificationCode;
    public final LinearLayout contentEmail;
    public final LinearLayout contentInput;
    public final LinearLayout contentLastName;
    public final LinearLayout contentMobileNumber;
    public final LinearLayout contentName;
    public final LinearLayout contentPassword;
    public final LinearLayout contentRepassword;
    public final LinearLayout contentScreen;
    public final LinearLayout contentUsername;
    public final EditText edtEmail;
    public final EditText edtLastName;
    public final EditText edtMobileNumber;
    public final EditText edtName;
    public final EditText edtPassword;
    public final EditText edtRepassword;
    public final EditText edtUsername;
    public final EditText edtVerificationCode;
    public final FlowLayout flowLayout;
    public final View lineEmail;
    public final View lineLastName;
    public final View lineMobileNumber;
    public final View lineName;
    public final View linePassword;
    public final View lineRepassword;
    public final View lineUsername;
    public final View lineVerificationCode;
    public final ToolbarDetailBinding toolbarMain;
    public final TextView tvEmailHint;
    public final TextView tvLastNameHint;
    public final TextView tvMobileNumberHint;
    public final TextView tvNameHint;
    public final TextView tvPasswordHint;
    public final TextView tvRepasswordHint;
    public final TextView tvUsernameHint;
    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll sets it to 2 before the
     * first rebind.
     */
    private long mDirtyFlags = -1;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 slots: 0 is the FlowLayout root, 1 contentScreen, 2 the toolbar binding, and 3 to 35
        // the id-mapped views below. The include is registered under slot 1, not the root, because
        // toolbar_detail sits inside contentScreen.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, new String[] {"toolbar_detail"},
                        new int[] {2}, new int[] {R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        // Each index must match the array index read in the constructor, or the cast there throws
        // ClassCastException or the field holds the wrong view.
        sViewsWithIds.put(R.id.content_input, 3);
        sViewsWithIds.put(R.id.content_name, 4);
        sViewsWithIds.put(R.id.edt_name, 5);
        sViewsWithIds.put(R.id.tv_name_hint, 6);
        sViewsWithIds.put(R.id.line_name, 7);
        sViewsWithIds.put(R.id.content_last_name, 8);
        sViewsWithIds.put(R.id.edt_last_name, 9);
        sViewsWithIds.put(R.id.tv_last_name_hint, 10);
        sViewsWithIds.put(R.id.line_last_name, 11);
        sViewsWithIds.put(R.id.content_email, 12);
        sViewsWithIds.put(R.id.edt_email, 13);
        sViewsWithIds.put(R.id.tv_email_hint, 14);
        sViewsWithIds.put(R.id.line_email, 15);
        sViewsWithIds.put(R.id.content_mobile_number, 16);
        sViewsWithIds.put(R.id.edt_mobile_number, 17);
        sViewsWithIds.put(R.id.tv_mobile_number_hint, 18);
        sViewsWithIds.put(R.id.line_mobile_number, 19);
        sViewsWithIds.put(R.id.content_username, 20);
        sViewsWithIds.put(R.id.edt_username, 21);
        sViewsWithIds.put(R.id.tv_username_hint, 22);
        sViewsWithIds.put(R.id.line_username, 23);
        sViewsWithIds.put(R.id.content_password, 24);
        sViewsWithIds.put(R.id.edt_password, 25);
        sViewsWithIds.put(R.id.tv_password_hint, 26);
        sViewsWithIds.put(R.id.line_password, 27);
        sViewsWithIds.put(R.id.content_repassword, 28);
        sViewsWithIds.put(R.id.edt_repassword, 29);
        sViewsWithIds.put(R.id.tv_repassword_hint, 30);
        sViewsWithIds.put(R.id.line_repassword, 31);
        sViewsWithIds.put(R.id.btn_verification_code, 32);
        sViewsWithIds.put(R.id.edt_verification_code, 33);
        sViewsWithIds.put(R.id.line_verification_code, 34);
        sViewsWithIds.put(R.id.btn_register, 35);
    }

    public ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // An id absent from the inflated tree leaves its slot null, so the matching field ends up
        // null rather than failing here.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds);
        this.btnRegister = (Button) bindings[35];
        this.btnVerificationCode = (Button) bindings[32];
        this.contentEmail = (LinearLayout) bindings[12];
        this.contentInput = (LinearLayout) bindings[3];
        this.contentLastName = (LinearLayout) bindings[8];
        this.contentMobileNumber = (LinearLayout) bindings[16];
        this.contentName = (LinearLayout) bindings[4];
        this.contentPassword = (LinearLayout) bindings[24];
        this.contentRepassword = (LinearLayout) bindings[28];
        this.contentScreen = (LinearLayout) bindings[1];
        // contentScreen carries a binding tag because it parents the include; clearing it, like
        // the root's tag below, leaves no marker behind.
        this.contentScreen.setTag(null);
        this.contentUsername = (LinearLayout) bindings[20];
        this.edtEmail = (EditText) bindings[13];
        this.edtLastName = (EditText) bindings[9];
        this.edtMobileNumber = (EditText) bindings[17];
        this.edtName = (EditText) bindings[5];
        this.edtPassword = (EditText) bindings[25];
        this.edtRepassword = (EditText) bindings[29];
        this.edtUsername = (EditText) bindings[21];
        this.edtVerificationCode = (EditText) bindings[33];
        // The FlowLayout is slot 0, the root whose tag bind matched.
        this.flowLayout = (FlowLayout) bindings[0];
        this.flowLayout.setTag(null);
        this.lineEmail = (View) bindings[15];
        this.lineLastName = (View) bindings[11];
        this.lineMobileNumber = (View) bindings[19];
        this.lineName = (View) bindings[7];
        this.linePassword = (View) bindings[27];
        this.lineRepassword = (View) bindings[31];
        this.lineUsername = (View) bindings[23];
        this.lineVerificationCode = (View) bindings[34];
        // toolbarMain is a child binding, not a view; its root lives inside contentScreen.
        this.toolbarMain = (ToolbarDetailBinding) bindings[2];
        this.tvEmailHint = (TextView) bindings[14];
        this.tvLastNameHint = (TextView) bindings[10];
        this.tvMobileNumberHint = (TextView) bindings[18];
        this.tvNameHint = (TextView) bindings[6];
        this.tvPasswordHint = (TextView) bindings[26];
        this.tvRepasswordHint = (TextView) bindings[30];
        this.tvUsernameHint = (TextView) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 2 is the full-rebind bit; the child binding is invalidated separately, so
                    // both report pending until executed.
                    mDirtyFlags = 0x2L;
        }
        toolbarMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are 0 here, so pending work can only come from the toolbar.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists (the 1 passed to super); any other id returns false
                // without setting dirty bits.
                return onChangeToolbarMain((ToolbarDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarMain(ToolbarDetailBinding toolbarMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Toolbar field 0 sets bit 1; with an outstanding invalidate the value
                        // becomes 3, and executeBindings resets it to 0 in one step.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a change arriving while the toolbar
            // executes sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executePendingBindings on the child runs its bindings now if it has pending work.
        toolbarMain.executePendingBindings();
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // This path lets DataBindingUtil inflate with the given parent, so layout params come from
        // root even when attachToRoot is false.
        return (ActivityRegisterBinding)DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, ic.buzzebees.R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is passed, so the root gets no layout params from a container; the tag check
        // in bind still applies.
        return bind(inflater.inflate(ic.buzzebees.R.layout.activity_register, null, false), bindingComponent);
    }
    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is null or from another layout throws here, and the message shows the
        // tag that was found.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}
