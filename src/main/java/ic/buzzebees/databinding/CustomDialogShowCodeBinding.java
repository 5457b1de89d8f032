/*
 * Wraps the show-code dialog layout. Twenty-six view ids get slot numbers in a static table, and
 * the constructor maps the inflated tree once and casts each slot into a public field. The static
 * inflate and bind methods all end in that constructor. The root FrameLayout in slot 0 is public
 * here as contentDialog. Views cover a campaign image and name, serial, barcode and QR code panels
 * with their switch rows, an expiry timer, a message, a WebView and a negative button. No
 * variables or observed fields exist, so a rebind only clears mDirtyFlags.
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

import ic.buzzebees.R;

public class CustomDialogShowCodeBinding extends ViewDataBinding {
    /**
     * No included sub-layouts exist, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings; the slot is the bindings index, e.g. R.id.wvDisplay is put
     * at 25, so wvDisplay is read from bindings[25]. Adding a view means a new slot here, a
     * matching cast and a larger array length.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flow_layout, 1);
        sViewsWithIds.put(R.id.svCondition, 2);
        sViewsWithIds.put(R.id.img_campaign, 3);
        sViewsWithIds.put(R.id.tv_campaign_name, 4);
        sViewsWithIds.put(R.id.tv_redeem_on, 5);
        sViewsWithIds.put(R.id.contentSwiftBarcode, 6);
        sViewsWithIds.put(R.id.tvSerial, 7);
        sViewsWithIds.put(R.id.contentBarcode, 8);
        sViewsWithIds.put(R.id.imgBarcode, 9);
        sViewsWithIds.put(R.id.tvSerialBarcode, 10);
        sViewsWithIds.put(R.id.contentQRCode, 11);
        sViewsWithIds.put(R.id.imgQRcode, 12);
        sViewsWithIds.put(R.id.tvSerialQRCode, 13);
        sViewsWithIds.put(R.id.btnSwithToSerial, 14);
        sViewsWithIds.put(R.id.textViewSwitchSerial, 15);
        sViewsWithIds.put(R.id.btnSwithToBarcode, 16);
        sViewsWithIds.put(R.id.textViewSwitchBarcode, 17);
        sViewsWithIds.put(R.id.btnSwithToQRCode, 18);
        sViewsWithIds.put(R.id.textViewSwitchQRCode, 19);
        sViewsWithIds.put(R.id.contentTime, 20);
        sViewsWithIds.put(R.id.tv_code_expire_in, 21);
        sViewsWithIds.put(R.id.imgProcess, 22);
        sViewsWithIds.put(R.id.tvTimeLeft, 23);
        sViewsWithIds.put(R.id.tvMsg, 24);
        sViewsWithIds.put(R.id.wvDisplay, 25);
        sViewsWithIds.put(R.id.btn_negative, 26);
    }
    /**
     * -1 marks every bit dirty before the first pass; invalidateAll narrows it to 0x1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btnNegative;
    @NonNull
    public final android.widget.LinearLayout btnSwithToBarcode;
    @NonNull
    public final android.widget.LinearLayout btnSwithToQRCode;
    @NonNull
    public final android.widget.LinearLayout btnSwithToSerial;
    @NonNull
    public final android.widget.LinearLayout contentBarcode;
    /**
     * Root of the layout from slot 0, which no table id claims; callers can use it directly as
     * well as through getRoot.
     */
    @Nullable
    public final android.widget.FrameLayout contentDialog;
    @NonNull
    public final android.widget.LinearLayout contentQRCode;
    @NonNull
    public final android.widget.LinearLayout contentSwiftBarcode;
    @NonNull
    public final android.widget.LinearLayout contentTime;
    @NonNull
    public final com.evtevan.flowlayout.FlowLayout flowLayout;
    @NonNull
    public final android.widget.ImageView imgBarcode;
    @NonNull
    public final android.widget.ImageView imgCampaign;
    @NonNull
    public final android.widget.ImageView imgProcess;
    @NonNull
    public final android.widget.ImageView imgQRcode;
    @NonNull
    public final android.support.v4.widget.NestedScrollView svCondition;
    @NonNull
    public final android.widget.TextView textViewSwitchBarcode;
    @NonNull
    public final android.widget.TextView textViewSwitchQRCode;
    @NonNull
    public final android.widget.TextView textViewSwitchSerial;
    @NonNull
    public final me.grantland.widget.AutofitTextView tvCampaignName;
    @NonNull
    public final android.widget.TextView tvCodeExpireIn;
    @NonNull
    public final android.widget.TextView tvMsg;
    @NonNull
    public final android.widget.TextView tvRedeemOn;
    @NonNull
    public final android.widget.TextView tvSerial;
    @NonNull
    public final android.widget.TextView tvSerialBarcode;
    @NonNull
    public final android.widget.TextView tvSerialQRCode;
    @NonNull
    public final android.widget.TextView tvTimeLeft;
    @NonNull
    public final android.webkit.WebView wvDisplay;

    public CustomDialogShowCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are tracked, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 27 is the twenty-six table slots plus slot 0 for the root; a view whose type differs
        // from its field makes that cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btnNegative = (android.widget.Button) bindings[26];
        // The three switch controls are LinearLayouts, not Buttons, so click handling goes on the
        // whole row; each cast must match the element type in the layout.
        this.btnSwithToBarcode = (android.widget.LinearLayout) bindings[16];
        this.btnSwithToQRCode = (android.widget.LinearLayout) bindings[18];
        this.btnSwithToSerial = (android.widget.LinearLayout) bindings[14];
        this.contentBarcode = (android.widget.LinearLayout) bindings[8];
        this.contentDialog = (android.widget.FrameLayout) bindings[0];
        // Drops the layout marker tag from the root after mapping, so the plain tag is free for
        // other code.
        this.contentDialog.setTag(null);
        this.contentQRCode = (android.widget.LinearLayout) bindings[11];
        this.contentSwiftBarcode = (android.widget.LinearLayout) bindings[6];
        this.contentTime = (android.widget.LinearLayout) bindings[20];
        this.flowLayout = (com.evtevan.flowlayout.FlowLayout) bindings[1];
        this.imgBarcode = (android.widget.ImageView) bindings[9];
        this.imgCampaign = (android.widget.ImageView) bindings[3];
        this.imgProcess = (android.widget.ImageView) bindings[22];
        this.imgQRcode = (android.widget.ImageView) bindings[12];
        this.svCondition = (android.support.v4.widget.NestedScrollView) bindings[2];
        this.textViewSwitchBarcode = (android.widget.TextView) bindings[17];
        this.textViewSwitchQRCode = (android.widget.TextView) bindings[19];
        this.textViewSwitchSerial = (android.widget.TextView) bindings[15];
        this.tvCampaignName = (me.grantland.widget.AutofitTextView) bindings[4];
        this.tvCodeExpireIn = (android.widget.TextView) bindings[21];
        this.tvMsg = (android.widget.TextView) bindings[24];
        this.tvRedeemOn = (android.widget.TextView) bindings[5];
        this.tvSerial = (android.widget.TextView) bindings[7];
        this.tvSerialBarcode = (android.widget.TextView) bindings[10];
        this.tvSerialQRCode = (android.widget.TextView) bindings[13];
        this.tvTimeLeft = (android.widget.TextView) bindings[23];
        this.wvDisplay = (android.webkit.WebView) bindings[25];
        // Stores this binding on the root so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Leaves the binding dirty with a pass scheduled, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    /**
     * Sets the one flag used, 0x1, under the same lock as the reads, then requests a scheduled
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag is set, i.e. from construction or invalidateAll until
     * executeBindings has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so every id is refused and the value is never stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under one lock so a concurrent invalidateAll is not lost between
     * the read and the reset; with nothing bound, no view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static CustomDialogShowCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil resolves the binding from R.layout.custom_dialog_show_code and honours root
     * and attachToRoot; the cast holds because that layout maps to this class.
     */
    @NonNull
    public static CustomDialogShowCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CustomDialogShowCodeBinding)DataBindingUtil.<CustomDialogShowCodeBinding>inflate(inflater, R.layout.custom_dialog_show_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CustomDialogShowCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShowCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates parentless, so no parent layout params are applied, and routes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.custom_dialog_show_code, null, false), bindingComponent);
    }
    @NonNull
    public static CustomDialogShowCodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CustomDialogShowCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's base-variant marker passes; any other tag,
        // including null, throws before the constructor casts slots.
        if (!"layout/custom_dialog_show_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CustomDialogShowCodeBinding(bindingComponent, view);
    }
}
