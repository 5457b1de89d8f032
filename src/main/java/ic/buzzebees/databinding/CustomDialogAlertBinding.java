/*
 * Gives typed access to the custom_dialog_alert layout: a header and message text, negative and
 * positive buttons, and a Space between them. Ids listed in the static block decide which slot of
 * a six-slot array each view is placed in. The constructor fills that array through mapBindings
 * and casts each slot into its field. With no variables or observed fields, rebinding only clears
 * a single dirty flag, so texts and click handling are left to the caller.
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
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import ic.buzzebees.R;

public class CustomDialogAlertBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    public final Button btnNegative;
    public final Button btnPositive;
    /**
     * 1 while a rebind is pending, 0 after executeBindings; it is read and written under this
     * object's lock.
     */
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    public final Space spacer;
    public final TextView tvHeader;
    public final TextView tvMessage;

    public CustomDialogAlertBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with all bits set until invalidateAll narrows it to 1.
        this.mDirtyFlags = -1;
        // Six slots: the root layout at 0, then tv_header 1, tv_message 2, btn_negative 3, spacer
        // 4 and btn_positive 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.btnNegative = (Button) bindings[3];
        this.btnPositive = (Button) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker tag that bind() matched, so the same view cannot pass bind() a
        // second time.
        this.rootLayout.setTag(null);
        this.spacer = (Space) bindings[4];
        this.tvHeader = (TextView) bindings[1];
        this.tvMessage = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks for executeBindings to run later, where the flag is reset.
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
        // No variables exist in this layout, so any variableId returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Nothing is written to the views after clearing, since no data drives them.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CustomDialogAlertBinding) DataBindingUtil.inflate(inflater, R.layout.custom_dialog_alert, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation followed by bind(), which enforces the
        // "layout/custom_dialog_alert_0" root tag.
        return bind(inflater.inflate(R.layout.custom_dialog_alert, null, false), bindingComponent);
    }

    @NonNull
    public static CustomDialogAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomDialogAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/custom_dialog_alert_0".equals(view.getTag())) {
            return new CustomDialogAlertBinding(bindingComponent, view);
        }
        // Any other tag, including none, ends construction with a RuntimeException naming that
        // tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // This layout includes no other layouts.
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_header, 1);
        viewsWithIds.put(R.id.tv_message, 2);
        viewsWithIds.put(R.id.btn_negative, 3);
        viewsWithIds.put(R.id.spacer, 4);
        viewsWithIds.put(R.id.btn_positive, 5);
    }
}
