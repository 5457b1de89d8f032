/*
 * Wraps the badge fragment layout: five view ids get slots in a static table, and the constructor
 * maps the inflated tree once into public fields for a name row, a flow layout, a swipe-refresh
 * container and its recycler view. The static inflate and bind methods all end in that
 * constructor. No variables are declared, so the dirty flags only go from set to cleared and no
 * view is written.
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

import ic.buzzebees.R;

public class FragmentBadgeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table; e.g. R.id.recycler_view is put at 5 and read back as bindings[5] in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content_name, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.flow_layout, 3);
        sViewsWithIds.put(R.id.swipe_refresh, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    /**
     * -1 marks everything dirty until the first pass; invalidateAll sets 0x1, and executeBindings
     * clears it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout contentName;
    @NonNull
    public final com.evtevan.flowlayout.FlowLayout flowLayout;
    /**
     * Root RelativeLayout from slot 0, which no id in the table claims; it stays private, with
     * getRoot as the public route.
     */
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvName;

    public FragmentBadgeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the five table slots plus slot 0 for the root; a view type that differs from its
        // field fails the cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentName = (android.widget.LinearLayout) bindings[1];
        this.flowLayout = (com.evtevan.flowlayout.FlowLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout marker tag after mapping, freeing the plain tag.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.tvName = (android.widget.TextView) bindings[2];
        // Stores this binding on the root, then marks it dirty and schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1 under the lock shared with the other flag methods, then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings resets the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables exist for this layout, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Nothing is observed, so no change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags in one locked step so a concurrent invalidateAll is not lost;
     * nothing is bound, so no view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.fragment_badge, attaching to root only when attachToRoot
     * is true, and returns this class for that layout.
     */
    @NonNull
    public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBadgeBinding)DataBindingUtil.<FragmentBadgeBinding>inflate(inflater, R.layout.fragment_badge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.fragment_badge, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBadgeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's marker tag, so a view from another layout
        // never reaches the casts.
        if (!"layout/fragment_badge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBadgeBinding(bindingComponent, view);
    }
}
