/*
 * Wraps the inflated fragment_login layout, mapping four controls and a root LinearLayout by id
 * into typed fields so fragment code can read input and attach click handlers. The static table
 * gives each id a slot, mapBindings fills a 5-slot array, and the constructor casts slots 1 to 4
 * into the public fields. The inflate overloads and bind are the ways to create it, and bind
 * requires this layout's marker tag on the view. No variables are declared, so binding never
 * writes into these views; the flag methods only track a pending, empty rebind.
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
 * Binding for R.layout.fragment_login: the username and password fields, the log-in button and
 * the forgot-password link. It declares no variables.
 */
public class FragmentLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot order follows the puts: username 1, password 2, submit 3 and forgot-password 4. The
     * casts in the constructor rely on these exact numbers.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_username, 1);
        sViewsWithIds.put(R.id.edt_password, 2);
        sViewsWithIds.put(R.id.btn_submit, 3);
        sViewsWithIds.put(R.id.btn_forgot_pwd, 4);
    }

    /**
     * Typed as TextView rather than Button, so only TextView methods are available on it without a
     * cast.
     */
    public final TextView btnForgotPwd;
    public final Button btnSubmit;
    public final EditText edtPassword;
    public final EditText edtUsername;
    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentLoginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root at 0 plus the four ids. Adding an id to the table also means raising
        // this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnForgotPwd = (TextView) bindings[4];
        this.btnSubmit = (Button) bindings[3];
        this.edtPassword = (EditText) bindings[2];
        this.edtUsername = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag from the root after it has been captured, the same tag bind
        // checked on entry.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the rebind request always sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is owed. For example, the flags are 0x1 after
            // construction, so this returns true, and 0 after executeBindings, so it returns
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so each id is declined with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, nothing is observed and no change can reach this method with a real
        // field to mark.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock keeps a concurrent invalidateAll from being
            // erased between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast narrows the binding that DataBindingUtil creates for fragment_login.
        return (FragmentLoginBinding) DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so bind, not DataBindingUtil, performs the tag check.
        return bind(inflater.inflate(R.layout.fragment_login, null, false), bindingComponent);
    }

    public static FragmentLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or one belonging to another layout throws a RuntimeException quoting the tag
        // found, rather than mis-casting views.
        if (!"layout/fragment_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLoginBinding(bindingComponent, view);
    }
}
