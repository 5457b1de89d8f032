/*
 * Gives typed access to the views of the custom_content_result layout through public final fields:
 * a scroll area, five text views and two buttons. The static block maps each view id to a slot
 * number. mapBindings fills a nine-slot array from the inflated tree, and the constructor casts
 * each slot into its field. There are no variables and no observed fields, so the dirty-flag cycle
 * only records and clears one "invalidate all" bit. This binding never sets view content, so
 * callers fill the text views and wire the buttons themselves.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import ic.buzzebees.R;

public class CustomContentResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    public final Button btnClose;
    public final Button btnConfirm;
    /**
     * Value 1 means a full rebind is pending and 0 means none; it is guarded by this object's
     * lock.
     */
    private long mDirtyFlags;
    public final NestedScrollView nestedScrollView;
    private final FrameLayout rootFrame;
    public final TextView tvHeader;
    public final TextView tvParams;
    public final TextView tvResult;
    public final TextView tvStatusCode;
    public final TextView tvUrl;

    public CustomContentResultBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Nine slots: 0 is the root frame and 1 to 8 come from the id table in the static block,
        // so R.id.btn_confirm lands in slot 8 and becomes btnConfirm.
        Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.btnClose = (Button) bindings[7];
        this.btnConfirm = (Button) bindings[8];
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the layout marker tag that bind() checked, so binding the same view again fails
        // the tag check.
        this.rootFrame.setTag(null);
        this.nestedScrollView = (NestedScrollView) bindings[1];
        this.tvHeader = (TextView) bindings[5];
        this.tvParams = (TextView) bindings[4];
        this.tvResult = (TextView) bindings[6];
        this.tvStatusCode = (TextView) bindings[3];
        this.tvUrl = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings, which for this layout only clears the flag.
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
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // No view is updated after clearing, because nothing in this layout is bound to data.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CustomContentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomContentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CustomContentResultBinding) DataBindingUtil.inflate(inflater, R.layout.custom_content_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CustomContentResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomContentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind(), so the root tag must read
        // "layout/custom_content_result_0" or a RuntimeException is thrown.
        return bind(inflater.inflate(R.layout.custom_content_result, null, false), bindingComponent);
    }

    @NonNull
    public static CustomContentResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CustomContentResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/custom_content_result_0".equals(view.getTag())) {
            return new CustomContentResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // This layout includes no other layouts.
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot numbers must agree with the casts in the constructor: slot 1 is cast to
        // NestedScrollView, so the view with this id must be one or construction throws
        // ClassCastException.
        sparseIntArray.put(R.id.nestedScrollView, 1);
        viewsWithIds.put(R.id.tv_url, 2);
        viewsWithIds.put(R.id.tv_status_code, 3);
        viewsWithIds.put(R.id.tv_params, 4);
        viewsWithIds.put(R.id.tv_header, 5);
        viewsWithIds.put(R.id.tv_result, 6);
        viewsWithIds.put(R.id.btn_close, 7);
        viewsWithIds.put(R.id.btn_confirm, 8);
    }
}
