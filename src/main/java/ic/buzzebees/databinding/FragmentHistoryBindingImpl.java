/*
 * Builds the binding for one variant of the history layout: it locates the root RelativeLayout, a
 * ViewPager and a SmartTabLayout by id and hands the latter two to the FragmentHistoryBinding
 * constructor. A public constructor runs mapBindings and forwards the resulting array to a private
 * one. The dirty flag starts fully set and is reset by invalidateAll and cleared by
 * executeBindings. The variant binds no variables.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import ic.buzzebees.R;

/**
 * Binding for the layout variant of fragment_history. It declares no variables, so it only
 * captures the views of its base class.
 */
public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Resource id to array slot: the pager takes slot 1 and the tab strip takes slot 2, with slot
     * 0 left for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.viewpagertabMain, 2);
    }

    // views
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Java requires the super call to come first in a constructor, so the array is built here
        // and passed to a second constructor that can hand its slots to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable fields are tracked, which matches onFieldChange
        // always answering false.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[1]
            , (SmartTabLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker used to select this variant.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after the root field is set, so any rebind it schedules sees a finished
        // object.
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
            // Stays true from construction until the first executeBindings sets the flags back to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this variant, so every id is rejected.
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
            // Taking and zeroing the flags under the same lock as invalidateAll keeps a concurrent
            // invalidate from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
