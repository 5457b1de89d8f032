/*
 * Binds a second variant of the history fragment layout, mapped the same way as the large variant.
 * Three slots hold the root relative layout, the pager and the tab strip, and the last two go to
 * the FragmentHistoryBinding constructor. Nothing is observed or accepted as a variable, so
 * mDirtyFlags only marks a pending full pass, and executeBindings clears it without touching any
 * view.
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

public class FragmentHistoryBindingXlargeImpl extends FragmentHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // This variant includes no other layouts.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 1 and 2, leaving slot 0 for the root view.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.viewpagertabMain, 2);
    }

    public FragmentHistoryBindingXlargeImpl(DataBindingComponent bindingComponent, View root) {
        // The views are mapped in the this(...) argument because Java requires the superclass
        // constructor to run first, and it needs both views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryBindingXlargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so field changes are never routed anywhere.
        super(bindingComponent, root, 0
                , (ViewPager) bindings[1]
                , (SmartTabLayout) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the pending full rebind, and executeBindings clears it under the
            // same lock.
            mDirtyFlags = 1L;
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
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    }
}
