/*
 * Holds the views of the fragment_badge_item layout: an ImageView, a RoundCornerProgressBar from
 * the akexorcist library, and two TextViews, all under a LinearLayout root. Each inflate overload
 * leads to the constructor, directly through bind or through DataBindingUtil. The constructor
 * fills five slots via mapBindings and copies each slot into a typed field. The class sets nothing
 * on these views; callers write to the public fields themselves. Its only state is a dirty flag
 * raised by invalidateAll and cleared by executeBindings.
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;

import ic.buzzebees.R;

/**
 * Binding for R.layout.fragment_badge_item. It declares no variables. Maps 4 views found by id.
 */
public class FragmentBadgeItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot table: img_badge 1, progress_percent 2, tv_badge_name 3, tv_percent 4; 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_badge, 1);
        sViewsWithIds.put(R.id.progress_percent, 2);
        sViewsWithIds.put(R.id.tv_badge_name, 3);
        sViewsWithIds.put(R.id.tv_percent, 4);
    }

    // views
    public final ImageView imgBadge;
    private final LinearLayout mboundView0;
    public final RoundCornerProgressBar progressPercent;
    public final TextView tvBadgeName;
    public final TextView tvPercent;
    // dirty flag
    private long mDirtyFlags = -1;

    public FragmentBadgeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots, one more than the highest index (4) in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgBadge = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root tag means bind would reject this view from now on.
        this.mboundView0.setTag(null);
        // Slot 2 must hold a RoundCornerProgressBar; any other progress view at progress_percent
        // would fail this cast.
        this.progressPercent = (RoundCornerProgressBar) bindings[2];
        this.tvBadgeName = (TextView) bindings[3];
        // tv_percent was assigned 4, so tvPercent reads bindings[4]; the two TextViews differ only
        // by slot.
        this.tvPercent = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the one flag bit; requestRebind below schedules the matching executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, 0x1 or the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flag under the lock; there are no expressions, so nothing is written to
            // the views.
            mDirtyFlags = 0;
        }
    }

    public static FragmentBadgeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBadgeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Cast to this class, which DataBindingUtil produces for fragment_badge_item.
        return (FragmentBadgeItemBinding) DataBindingUtil.<FragmentBadgeItemBinding>inflate(inflater, R.layout.fragment_badge_item, root, attachToRoot, bindingComponent);
    }

    public static FragmentBadgeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBadgeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Detached inflation followed by bind, so the tag check applies on this path too.
        return bind(inflater.inflate(R.layout.fragment_badge_item, null, false), bindingComponent);
    }

    public static FragmentBadgeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBadgeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a null or different tag; for instance, a view with no tag
        // yields a message ending in "null".
        if (!"layout/fragment_badge_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBadgeItemBinding(bindingComponent, view);
    }
}
