/*
 * Wraps the custom_dialog_term_and_condition layout: a WebView, a CheckBox and one button under a
 * LinearLayout root. Construction always passes through mapBindings with a four-slot array, and
 * the fields are filled from fixed slot numbers. The inflate overloads either defer to
 * DataBindingUtil or inflate directly and call bind, which requires the root's layout tag. Beyond
 * view lookup nothing is bound. The dirty flag, guarded by the instance lock, only tracks one
 * outstanding rebind request.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import ic.buzzebees.R;

/**
 * Binding for R.layout.custom_dialog_term_and_condition. It declares no variables. Maps 3 views
 * found by id.
 */
public class CustomDialogTermAndConditionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot assignments: web_view 1, btn_negative 2, cb_agree 3; index 0 belongs to the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.btn_negative, 2);
        sViewsWithIds.put(R.id.cb_agree, 3);
    }

    // views
    public final Button btnNegative;
    public final CheckBox cbAgree;
    private final LinearLayout mboundView0;
    public final WebView webView;
    // dirty flag
    private long mDirtyFlags = -1;

    public CustomDialogTermAndConditionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers indices 0 to 3, the highest being cb_agree's 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnNegative = (Button) bindings[2];
        // cb_agree was registered as 3, so cbAgree reads bindings[3]; swapping numbers in the
        // table without changing these reads would cast the wrong view.
        this.cbAgree = (CheckBox) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this the root's plain tag is null, so passing the same view to bind again would
        // throw.
        this.mboundView0.setTag(null);
        this.webView = (WebView) bindings[1];
        // Registers this binding on the root so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit suffices because there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from the constructor until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call returns false.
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
            // Clears the flag under the lock; no view properties are set, since the layout binds
            // no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogTermAndConditionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogTermAndConditionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CustomDialogTermAndConditionBinding) DataBindingUtil.<CustomDialogTermAndConditionBinding>inflate(inflater, R.layout.custom_dialog_term_and_condition, root, attachToRoot, bindingComponent);
    }

    public static CustomDialogTermAndConditionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogTermAndConditionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating without a parent returns the layout's own root, which is the view bind then
        // checks.
        return bind(inflater.inflate(R.layout.custom_dialog_term_and_condition, null, false), bindingComponent);
    }

    public static CustomDialogTermAndConditionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogTermAndConditionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag comparison is the only validation before the constructor; a wrong view with the
        // right tag would instead fail at a cast.
        if (!"layout/custom_dialog_term_and_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogTermAndConditionBinding(bindingComponent, view);
    }
}
