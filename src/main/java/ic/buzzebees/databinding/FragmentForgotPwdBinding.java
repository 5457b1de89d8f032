/*
 * Binds the forgot-password fragment layout. The constructor maps the view tree once into a
 * ten-slot array and exposes the email field, submit button, arrow image, container layouts and an
 * included toolbar binding as fields, then marks everything dirty. Dirty state lives in
 * mDirtyFlags: invalidateAll and onChangeToolbarMain set it and executeBindings clears it, each
 * under the instance lock. invalidateAll, hasPendingBindings and executeBindings also reach into
 * toolbarMain, so the included toolbar is invalidated, checked and rebound together with this
 * layout. No variable is accepted, so the only tracked change is the toolbar's.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ic.buzzebees.R;

public class FragmentForgotPwdBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final Button btnSubmit;
    public final LinearLayout contentEmail;
    public final LinearLayout contentInput;
    public final LinearLayout contentScreen;
    public final EditText edtEmail;
    public final ImageView imgArrow;
    public final LinearLayout layoutRoot;
    public final View lineEmail;
    public final ToolbarDetailBinding toolbarMain;
    private final FrameLayout frameLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 2, and a toolbar
     * change ORs in bit 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(10);
        // Slot 1, the frame layout, hosts the toolbar_detail include, and that include's binding
        // lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_detail"}, new int[]{2}, new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slots 3 to 9. With slots 0 to 2 this fills the ten slots
        // mapBindings is asked for.
        sViewsWithIds.put(R.id.content_screen, 3);
        sViewsWithIds.put(R.id.img_arrow, 4);
        sViewsWithIds.put(R.id.content_input, 5);
        sViewsWithIds.put(R.id.content_email, 6);
        sViewsWithIds.put(R.id.edt_email, 7);
        sViewsWithIds.put(R.id.line_email, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }

    public FragmentForgotPwdBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: id 0 is the included toolbar binding, which onFieldChange
        // routes.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[9];
        this.contentEmail = (LinearLayout) bindings[6];
        this.contentInput = (LinearLayout) bindings[5];
        this.contentScreen = (LinearLayout) bindings[3];
        this.edtEmail = (EditText) bindings[7];
        this.imgArrow = (ImageView) bindings[4];
        this.layoutRoot = (LinearLayout) bindings[0];
        // mapBindings has already located this view by its tag, so the tag is cleared. setRootTag
        // below then ties this binding to the root.
        this.layoutRoot.setTag(null);
        this.lineEmail = (View) bindings[8];
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.toolbarMain = (ToolbarDetailBinding) bindings[2];
        setRootTag(root);
        // Runs after every field is assigned, because invalidateAll dereferences toolbarMain and
        // would fail on null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Cascades, so the included toolbar is also marked dirty and rebinds with this layout.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbarMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is handled, so every call returns false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar include, is routed. Any other id returns false without
        // marking anything dirty.
        switch (localFieldId) {
            case 0:
                return onChangeToolbarMain((ToolbarDetailBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarMain(ToolbarDetailBinding ToolbarMain, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 sets bit 0x1 and returns true to report the change. Other field
                    // ids are ignored.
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
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a bit set concurrently is either
            // consumed here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included toolbar's bindings run as part of this pass.
        toolbarMain.executePendingBindings();
    }

    public static FragmentForgotPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForgotPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentForgotPwdBinding) DataBindingUtil.<FragmentForgotPwdBinding>inflate(inflater, R.layout.fragment_forgot_pwd, root, attachToRoot, bindingComponent);
    }

    public static FragmentForgotPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForgotPwdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root-tag check below applies.
        return bind(inflater.inflate(R.layout.fragment_forgot_pwd, null, false), bindingComponent);
    }

    public static FragmentForgotPwdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentForgotPwdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal means a null tag fails the check instead of raising a
        // NullPointerException. For example, a view with no tag throws with a message ending in
        // "null".
        if (!"layout/fragment_forgot_pwd_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentForgotPwdBinding(bindingComponent, view);
    }
}
