/*
 * Binds one variant of the history fragment layout. Its constructor maps the view tree into three
 * slots, passes the pager and tab strip up to FragmentHistoryBinding, and keeps the root relative
 * layout for itself. With no variables and no observed fields, the dirty flag only records that a
 * full rebind is pending, and executeBindings just clears it.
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

public class FragmentHistoryBindingLargeImpl extends FragmentHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // No included layouts in this variant.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root with no id entry, so the two ids take slots 1 and 2 of the three
        // mapped.
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.viewpagertabMain, 2);
    }

    public FragmentHistoryBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs inside the argument to this(...), so the views exist before the
        // superclass constructor, which takes them as parameters.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHistoryBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange returns false for any id.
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
            // Bit 0x1 is the only flag. hasPendingBindings reports true until executeBindings
            // clears it.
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
