/*
 * Binds the fragment_review_row layout, mapping its RelativeLayout root and thirteen more views
 * into fourteen slots. It exposes those thirteen as typed public fields, among them a sticker
 * image and a like area beside the comment area. The ID table drives mapBindings, the constructor
 * casts each slot, and the static inflate and bind methods create instances. No variables or
 * observed fields exist, so mDirtyFlags only records that a rebind is pending, and executeBindings
 * just clears it.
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

public class FragmentReviewRowBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each of thirteen resource IDs to slots 1 to 13; with the root in slot 0 that makes the
     * 14 passed below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; -1 holds until the constructor's invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1;
    public final android.widget.LinearLayout contentView;
    public final android.widget.ImageView imageHeader;
    public final android.widget.ImageView imagePost;
    public final ic.buzzebees.control.ShapeImageView imageProfile;
    public final android.widget.ImageView imageSticker;
    public final android.widget.ImageView imgLike;
    public final android.widget.LinearLayout layoutComment;
    public final android.widget.LinearLayout layoutLike;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView textCreateTime;
    public final android.widget.TextView textDisplay;
    public final android.widget.TextView textPost;
    public final android.widget.TextView textViewComment;
    public final android.widget.TextView textViewLike;

    static {
        sViewsWithIds.put(ic.buzzebees.R.id.content_view, 1);
        sViewsWithIds.put(ic.buzzebees.R.id.imageProfile, 2);
        sViewsWithIds.put(ic.buzzebees.R.id.textDisplay, 3);
        sViewsWithIds.put(ic.buzzebees.R.id.textCreateTime, 4);
        sViewsWithIds.put(ic.buzzebees.R.id.textPost, 5);
        sViewsWithIds.put(ic.buzzebees.R.id.imageSticker, 6);
        sViewsWithIds.put(ic.buzzebees.R.id.layout_comment, 7);
        sViewsWithIds.put(ic.buzzebees.R.id.text_view_comment, 8);
        sViewsWithIds.put(ic.buzzebees.R.id.layout_like, 9);
        sViewsWithIds.put(ic.buzzebees.R.id.img_like, 10);
        sViewsWithIds.put(ic.buzzebees.R.id.text_view_like, 11);
        sViewsWithIds.put(ic.buzzebees.R.id.imagePost, 12);
        sViewsWithIds.put(ic.buzzebees.R.id.imageHeader, 13);
    }
    
    public FragmentReviewRowBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields are observed, hence 0.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.contentView = (android.widget.LinearLayout) bindings[1];
        this.imageHeader = (android.widget.ImageView) bindings[13];
        this.imagePost = (android.widget.ImageView) bindings[12];
        this.imageProfile = (ic.buzzebees.control.ShapeImageView) bindings[2];
        this.imageSticker = (android.widget.ImageView) bindings[6];
        this.imgLike = (android.widget.ImageView) bindings[10];
        this.layoutComment = (android.widget.LinearLayout) bindings[7];
        this.layoutLike = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag after mapping means a later bind on the same view no
        // longer matches and throws.
        this.mboundView0.setTag(null);
        this.textCreateTime = (android.widget.TextView) bindings[4];
        this.textDisplay = (android.widget.TextView) bindings[3];
        this.textPost = (android.widget.TextView) bindings[5];
        this.textViewComment = (android.widget.TextView) bindings[8];
        this.textViewLike = (android.widget.TextView) bindings[11];
        // Links this binding to the root view so it can be retrieved from it.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, so any invalidation sets exactly that value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing nested here, so the flags alone decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are declared; any id gets false.
            return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so the switch has no cases and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are swapped for zero under the lock; with no expressions, clearing them is the
            // whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentReviewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReviewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by its ID and returns this binding type.
        return DataBindingUtil.<FragmentReviewRowBinding>inflate(inflater, ic.buzzebees.R.layout.fragment_review_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReviewRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before construction.
        return bind(inflater.inflate(ic.buzzebees.R.layout.fragment_review_row, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentReviewRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentReviewRowBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including views already bound.
        if (!"layout/fragment_review_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReviewRowBinding(bindingComponent, view);
    }
}
