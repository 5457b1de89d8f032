/*
 * Binds the fragment_request_help_row layout, mapping its RelativeLayout root and nine further
 * views and exposing those nine as typed public fields. These are the profile image, display and
 * create-time texts, post text, comment layout and text, and two images. mapBindings fills ten
 * slots using the ID table, and the constructor casts each slot into its field. No variables or
 * observed fields exist, so the dirty flags only track whether a rebind is pending, and
 * executeBindings merely clears them.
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

public class FragmentRequestHelpRowBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null here and only the ID table places views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; the static block assigns slots 1 to 9 by resource ID, giving ten slots
     * in total.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending; invalidateAll sets 0x1, the only bit this
     * layout uses.
     */
    private long mDirtyFlags = -1;
    public final android.widget.LinearLayout contentView;
    public final android.widget.ImageView imageHeader;
    public final android.widget.ImageView imagePost;
    public final ic.buzzebees.control.ShapeImageView imageProfile;
    public final android.widget.LinearLayout layoutComment;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView textCreateTime;
    public final android.widget.TextView textDisplay;
    public final android.widget.TextView textPost;
    public final android.widget.TextView textViewComment;

    static {
        sViewsWithIds.put(ic.buzzebees.R.id.content_view, 1);
        sViewsWithIds.put(ic.buzzebees.R.id.imageProfile, 2);
        sViewsWithIds.put(ic.buzzebees.R.id.textDisplay, 3);
        sViewsWithIds.put(ic.buzzebees.R.id.textCreateTime, 4);
        sViewsWithIds.put(ic.buzzebees.R.id.textPost, 5);
        sViewsWithIds.put(ic.buzzebees.R.id.layout_comment, 6);
        sViewsWithIds.put(ic.buzzebees.R.id.text_view_comment, 7);
        sViewsWithIds.put(ic.buzzebees.R.id.imagePost, 8);
        sViewsWithIds.put(ic.buzzebees.R.id.imageHeader, 9);
    }
    
    public FragmentRequestHelpRowBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: nothing in this layout is observed for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.contentView = (android.widget.LinearLayout) bindings[1];
        this.imageHeader = (android.widget.ImageView) bindings[9];
        this.imagePost = (android.widget.ImageView) bindings[8];
        this.imageProfile = (ic.buzzebees.control.ShapeImageView) bindings[2];
        this.layoutComment = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is dropped after mapping, so a second bind on this view sees a
        // null tag and throws.
        this.mboundView0.setTag(null);
        this.textCreateTime = (android.widget.TextView) bindings[4];
        this.textDisplay = (android.widget.TextView) bindings[3];
        this.textPost = (android.widget.TextView) bindings[5];
        this.textViewComment = (android.widget.TextView) bindings[7];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
            // This layout defines no variables, so every id returns false.
            return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false once this pass has
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentRequestHelpRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the four-argument form does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRequestHelpRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentRequestHelpRowBinding>inflate(inflater, ic.buzzebees.R.layout.fragment_request_help_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentRequestHelpRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRequestHelpRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, which checks the root's tag.
        return bind(inflater.inflate(ic.buzzebees.R.layout.fragment_request_help_row, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentRequestHelpRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRequestHelpRowBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The tag names this layout's root; any other view, including one already bound, throws a
        // RuntimeException.
        if (!"layout/fragment_request_help_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentRequestHelpRowBinding(bindingComponent, view);
    }
}
