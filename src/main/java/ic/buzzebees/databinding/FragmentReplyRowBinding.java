/*
 * Binds one fragment_reply_row layout, a root LinearLayout holding a profile ImageView and three
 * TextViews that are exposed as public fields for callers to fill. The constructor maps five
 * slots, clears the root's layout tag and marks the binding dirty. Rebinding only clears that
 * flag, because the layout declares no variables. The static inflate and bind methods either go
 * through DataBindingUtil or check the layout tag of an existing view before constructing.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ic.buzzebees.R;

/**
 * Binding for R.layout.fragment_reply_row. It declares no variables. Maps 4 views found by id.
 */
public class FragmentReplyRowBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the four ids take slots 1 to 4, and mapBindings is
        // asked for 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageProfile, 1);
        sViewsWithIds.put(R.id.textCreateTime, 2);
        sViewsWithIds.put(R.id.textDisplay, 3);
        sViewsWithIds.put(R.id.textPost, 4);
    }

    // views
    public final ImageView imageProfile;
    private final LinearLayout mboundView0;
    public final TextView textCreateTime;
    public final TextView textDisplay;
    public final TextView textPost;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentReplyRowBinding(DataBindingComponent bindingComponent, View root) {
        // No observable local fields are registered, which is why onFieldChange never has anything
        // to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageProfile = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // After this, the root no longer carries the fragment_reply_row tag, so a later bind on
        // the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.textCreateTime = (TextView) bindings[2];
        this.textDisplay = (TextView) bindings[3];
        this.textPost = (TextView) bindings[4];
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable with this id exists here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentReplyRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReplyRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; DataBindingUtil then builds
        // the binding for this layout and returns it.
        return (FragmentReplyRowBinding) DataBindingUtil.<FragmentReplyRowBinding>inflate(inflater, R.layout.fragment_reply_row, root, attachToRoot, bindingComponent);
    }

    public static FragmentReplyRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReplyRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_reply_row, null, false), bindingComponent);
    }

    public static FragmentReplyRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentReplyRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check stops a view from another layout from reaching the casts in the
        // constructor.
        if (!"layout/fragment_reply_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReplyRowBinding(bindingComponent, view);
    }
}
