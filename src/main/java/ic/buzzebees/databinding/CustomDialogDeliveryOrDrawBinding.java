/*
 * Binds the delivery-or-draw dialog layout to typed fields: a campaign image, a FlowLayout, a
 * WebView, agency, message and redeem-on texts, and a negative button. The constructor maps the
 * tree once into an eight-slot array using an id-to-slot table, then casts each slot into a final
 * field. The factories differ only in how the root is produced; all of them converge on the tag
 * check in bind or on DataBindingUtil. No variables exist, so each rebind only resets a
 * synchronized dirty-flag word, and callers fill the views through the fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtevan.flowlayout.FlowLayout;

import ic.buzzebees.R;

/**
 * Binding for R.layout.custom_dialog_delivery_or_draw. It declares no variables. Maps 7 views
 * found by id.
 */
public class CustomDialogDeliveryOrDrawBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the numbers given here, not the order in which the fields are declared;
        // slot 0 is kept for the root.
        sViewsWithIds.put(R.id.img_campaign, 1);
        sViewsWithIds.put(R.id.flow_layout, 2);
        // The WebView takes slot 3, between the FlowLayout and the agency text.
        sViewsWithIds.put(R.id.wvDisplay, 3);
        sViewsWithIds.put(R.id.tv_agency_name, 4);
        sViewsWithIds.put(R.id.tvMsg, 5);
        sViewsWithIds.put(R.id.tv_redeem_on, 6);
        sViewsWithIds.put(R.id.btn_negative, 7);
    }

    // views
    public final Button btnNegative;
    public final FlowLayout flowLayout;
    public final ImageView imgCampaign;
    private final LinearLayout mboundView0;
    public final TextView tvAgencyName;
    public final TextView tvMsg;
    public final TextView tvRedeemOn;
    public final WebView wvDisplay;
    // dirty flag
    private long mDirtyFlags = -1;

    public CustomDialogDeliveryOrDrawBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 8 is the root plus the seven mapped ids; a larger slot number would fall outside
        // the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnNegative = (Button) bindings[7];
        // The cast to the library FlowLayout requires the XML to use that exact class at
        // flow_layout.
        this.flowLayout = (FlowLayout) bindings[2];
        this.imgCampaign = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the layout tag cleared, bind(View) on this root throws if called again.
        this.mboundView0.setTag(null);
        this.tvAgencyName = (TextView) bindings[4];
        this.tvMsg = (TextView) bindings[5];
        this.tvRedeemOn = (TextView) bindings[6];
        // The WebView is read from slot 3, matching its entry in the id table.
        this.wvDisplay = (WebView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 marks the one pending pass this binding has.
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
        // False for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never set a flag.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, and the pass ends there without touching any
            // view.
            mDirtyFlags = 0;
        }
    }

    public static CustomDialogDeliveryOrDrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogDeliveryOrDrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates custom_dialog_delivery_or_draw and attaches the tree to root
        // only when attachToRoot is true.
        return (CustomDialogDeliveryOrDrawBinding) DataBindingUtil.<CustomDialogDeliveryOrDrawBinding>inflate(inflater, R.layout.custom_dialog_delivery_or_draw, root, attachToRoot, bindingComponent);
    }

    public static CustomDialogDeliveryOrDrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogDeliveryOrDrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then reuses bind so the tag check is not skipped.
        return bind(inflater.inflate(R.layout.custom_dialog_delivery_or_draw, null, false), bindingComponent);
    }

    public static CustomDialogDeliveryOrDrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CustomDialogDeliveryOrDrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails here with a RuntimeException
        // that shows the tag it had.
        if (!"layout/custom_dialog_delivery_or_draw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogDeliveryOrDrawBinding(bindingComponent, view);
    }
}
