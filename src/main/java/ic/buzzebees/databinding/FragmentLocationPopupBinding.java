/*
 * Gives typed access to the views of the fragment_location_popup layout: a title, detail and phone
 * text, a list, a map link, a close image and a content view. The factories inflate the layout or
 * wrap an existing root, and the constructor fills eight slots from the view tree. Here it stands
 * alone, and FragmentLocationMapBinding also creates it for its included popup, where the parent's
 * invalidateAll, hasPendingBindings and executeBindings forward to it. It holds no variables, so
 * its dirty flag only tracks whether a rebind is pending.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ic.buzzebees.R;

public class FragmentLocationPopupBinding extends ViewDataBinding {

    /**
     * There are no nested includes in this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot; slot 0 is the root RelativeLayout, so the seven ids fill
     * slots 1 to 7 of an array of 8.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_title, 1);
        sViewsWithIds.put(R.id.text_view_detail, 2);
        sViewsWithIds.put(R.id.tvTel, 3);
        sViewsWithIds.put(R.id.recycler_view_list, 4);
        sViewsWithIds.put(R.id.viewContent, 5);
        sViewsWithIds.put(R.id.tvMap, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
    }

    public final RelativeLayout contentLocation;
    public final ImageView imgClose;
    public final RecyclerView recyclerViewList;
    public final TextView textViewDetail;
    public final TextView textViewTitle;
    public final TextView tvMap;
    public final TextView tvTel;
    public final View viewContent;

    public FragmentLocationPopupBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 because nothing observable is tracked; when this binding is included, the
        // parent observes it as a whole.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contentLocation = (RelativeLayout) bindings[0];
        // Clears the root's layout tag, so calling bind on the same root again throws.
        this.contentLocation.setTag(null);
        this.imgClose = (ImageView) bindings[7];
        this.recyclerViewList = (RecyclerView) bindings[4];
        this.textViewDetail = (TextView) bindings[2];
        this.textViewTitle = (TextView) bindings[1];
        this.tvMap = (TextView) bindings[6];
        this.tvTel = (TextView) bindings[3];
        // The content slot is kept as a plain View, so callers can use only View methods on it
        // without a cast.
        this.viewContent = (View) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the only flag bit; a parent's invalidateAll reaches this method as well.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings resets the flags; a parent's hasPendingBindings
        // relies on this result.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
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
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentLocationPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLocationPopupBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_location_popup, root, attachToRoot, bindingComponent);
    }
    public static FragmentLocationPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationPopupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then wraps the root through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_location_popup, null, false), bindingComponent);
    }
    public static FragmentLocationPopupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationPopupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the root of fragment_location_popup; any other view, or a root whose tag
        // was already cleared, throws.
        if (!"layout/fragment_location_popup_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLocationPopupBinding(bindingComponent, view);
    }
}
