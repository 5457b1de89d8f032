/*
 * Binds the fragment_location_map layout, whose root FlowLayout holds a CardView that includes the
 * location popup layout, and exposes the popup's own binding as incLocation. The constructor fills
 * four slots: the root, the card, the nested popup binding and the locate image. The nested
 * binding is the one observable field, so a change in it sets a dirty bit. Invalidating, checking
 * or executing this binding forwards to the child, so both update in the same pass.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evtevan.flowlayout.FlowLayout;

import ic.buzzebees.R;

public class FragmentLocationMapBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses four slots; the view in slot 1 (the card) includes fragment_location_popup, whose
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
                new String[] {"fragment_location_popup"},
                new int[] {2},
                new int[] {R.layout.fragment_location_popup});
        sViewsWithIds = new SparseIntArray();
        // Only the locate image is found by id, in slot 3.
        sViewsWithIds.put(R.id.imgGetLocation, 3);
    }

    public final CardView contentDialog;
    public final FlowLayout flowLayout;
    public final ImageView imgGetLocation;
    public final FragmentLocationPopupBinding incLocation;

    public FragmentLocationMapBinding(DataBindingComponent bindingComponent, View root) {
        // Tracks one local field: the included binding, as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.contentDialog = (CardView) bindings[1];
        // These tags were used to find the views, and clearing the root's tag also makes a second
        // bind on the same root fail the tag check.
        this.contentDialog.setTag(null);
        this.flowLayout = (FlowLayout) bindings[0];
        this.flowLayout.setTag(null);
        this.imgGetLocation = (ImageView) bindings[3];
        this.incLocation = (FragmentLocationPopupBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 marks a full rebind, and bit 0x1 is left for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the popup.
        incLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the popup counts as pending work for this binding.
        if (incLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is incLocation, and any other id is not watched.
        switch (localFieldId) {
            case 0 :
                return onChangeIncLocation((FragmentLocationPopupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncLocation(FragmentLocationPopupBinding incLocation, int fieldId) {
        // Only field id 0 of the child marks this binding dirty, by setting bit 0x1 without
        // touching 0x2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the child's pending bindings here keeps the popup in step with the parent after
        // each pass.
        incLocation.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static FragmentLocationMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentLocationMapBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_location_map, root, attachToRoot, bindingComponent);
    }
    public static FragmentLocationMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_location_map, null, false), bindingComponent);
    }
    public static FragmentLocationMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLocationMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of fragment_location_map passes; a root that was already bound has a null
        // tag and throws.
        if (!"layout/fragment_location_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLocationMapBinding(bindingComponent, view);
    }
}
