/*
 * Binds the history purchase/earn fragment layout. The constructor maps the view tree into seven
 * slots and exposes a date row with month and year spinners, a flow layout, a swipe-refresh
 * container and a recycler view. Nothing is bound through variables or observables, so callers
 * configure these views themselves. mDirtyFlags only marks the first or a requested full pass,
 * which executeBindings clears without touching any view. Instances come from the inflate
 * overloads or from bind, which rejects a view whose root tag does not match this layout.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evtevan.flowlayout.FlowLayout;
import com.pelleren.libs.widget.spinner.MaterialSpinner;

import ic.buzzebees.R;

public class FragmentHistoryPurchaseEarnBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout contentDate;
    public final FlowLayout flowLayout;
    /**
     * Private and used only to clear its tag once mapping is done. It sits in slot 0.
     */
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final MaterialSpinner spnMonth;
    public final MaterialSpinner spnYear;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // The layout has no included layouts to bind.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root with no id entry, and the six ids take slots 1 to 6, giving the seven
        // slots mapped below.
        sViewsWithIds.put(R.id.content_date, 1);
        sViewsWithIds.put(R.id.spn_month, 2);
        sViewsWithIds.put(R.id.spn_year, 3);
        sViewsWithIds.put(R.id.flow_layout, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public FragmentHistoryPurchaseEarnBinding(DataBindingComponent bindingComponent, View root) {
        // No observed local fields, so onFieldChange has no cases and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentDate = (LinearLayout) bindings[1];
        this.flowLayout = (FlowLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag that mapBindings relied on is cleared, and setRootTag then records this binding
        // on the root view.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.spnMonth = (MaterialSpinner) bindings[2];
        this.spnYear = (MaterialSpinner) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[5];
        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit means only that a full rebind is pending. hasPendingBindings
            // returns true until it is cleared.
            mDirtyFlags = 1;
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
        // The layout accepts no variables, so any id returns false.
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
            // The lock makes the read and reset one step relative to invalidateAll, which writes
            // the same field under it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentHistoryPurchaseEarnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryPurchaseEarnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library inflates the layout into the given parent, attaching if requested, and
        // returns the binding.
        return (FragmentHistoryPurchaseEarnBinding) DataBindingUtil.<FragmentHistoryPurchaseEarnBinding>inflate(inflater, R.layout.fragment_history_purchase_earn, root, attachToRoot, bindingComponent);
    }

    public static FragmentHistoryPurchaseEarnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryPurchaseEarnBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes through bind, so a root with the wrong tag throws
        // here too.
        return bind(inflater.inflate(R.layout.fragment_history_purchase_earn, null, false), bindingComponent);
    }

    public static FragmentHistoryPurchaseEarnBinding bind(View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHistoryPurchaseEarnBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal side lets a missing tag fail the check with a
        // RuntimeException instead of a NullPointerException.
        if (!"layout/fragment_history_purchase_earn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHistoryPurchaseEarnBinding(bindingComponent, view);
    }

}
