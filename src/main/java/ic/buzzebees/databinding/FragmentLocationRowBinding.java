/*
 * Gives typed access to the views of the fragment_location_row layout: a location image under a
 * shadow frame, a title, detail, phone and map text, a list, a close image and a content view. The
 * factories either inflate the layout or wrap an existing root, and both reach the constructor,
 * which fills ten slots from the view tree and stores each one in a final field. The layout
 * declares no variables or observed fields, so the dirty flag only records a requested rebind, and
 * executeBindings leaves every view as it is.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ic.buzzebees.R;

public class FragmentLocationRowBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot; slot 0 is the root RelativeLayout, so the nine ids fill slots
     * 1 to 9 of an array of 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgLocation, 1);
        sViewsWithIds.put(R.id.vShadow, 2);
        sViewsWithIds.put(R.id.text_view_title, 3);
        sViewsWithIds.put(R.id.text_view_detail, 4);
        sViewsWithIds.put(R.id.recycler_view_list, 5);
        sViewsWithIds.put(R.id.viewContent, 6);
        sViewsWithIds.put(R.id.tvTel, 7);
        sViewsWithIds.put(R.id.tvMap, 8);
        sViewsWithIds.put(R.id.imgClose, 9);
    }

    public final RelativeLayout contentLocation;
    public final ImageView imgClose;
    public final ImageView imgLocation;
    public final RecyclerView recyclerViewList;
    public final TextView textViewDetail;
    public final TextView textViewTitle;
    public final TextView tvMap;
    public final TextView tvTel;
    public final FrameLayout vShadow;
    public final View viewContent;

    public FragmentLocationRowBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 because the binding observes no fields.
        super(bindingComponent, root, 0);
        // The slot count must be one more than the highest slot in sViewsWithIds, here 9 plus 1,
        // or the casts below would index past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.contentLocation = (RelativeLayout) bindings[0];
        // Clearing the root's tag makes a second bind on the same root fail the tag check in bind.
        this.contentLocation.setTag(null);
        this.imgClose = (ImageView) bindings[9];
        this.imgLocation = (ImageView) bindings[1];
        this.recyclerViewList = (RecyclerView) bindings[5];
        this.textViewDetail = (TextView) bindings[4];
        this.textViewTitle = (TextView) bindings[3];
        this.tvMap = (TextView) bindings[8];
        this.tvTel = (TextView) bindings[7];
        this.vShadow = (FrameLayout) bindings[2];
        // The content slot is kept as a plain View, so only View methods are available on it
        // without a cast.
        this.viewContent = (View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets the single flag bit and schedules a rebind through requestRebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction or invalidateAll until executeBindings resets the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected with false.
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

    public static FragmentLocationRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and builds the binding from the
        // resource id.
        return (FragmentLocationRowBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_location_row, root, attachToRoot, bindingComponent);
    }
    public static FragmentLocationRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationRowBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then wraps the root through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.fragment_location_row, null, false), bindingComponent);
    }
    public static FragmentLocationRowBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationRowBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the untouched root of fragment_location_row passes; a view from another layout, or
        // a root this class already bound, throws a RuntimeException naming its tag.
        if (!"layout/fragment_location_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLocationRowBinding(bindingComponent, view);
    }
}
