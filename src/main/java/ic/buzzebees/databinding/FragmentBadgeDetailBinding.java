/*
 * Wraps the badge detail fragment layout: nine view ids get slots in a static table, and the
 * constructor maps the inflated tree once into public fields. These cover a badge image, level,
 * name and point texts, title and description sections, and a recycler view. The static inflate
 * and bind methods all end in that constructor. With no variables and no observed fields, a rebind
 * only clears mDirtyFlags.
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

public class FragmentBadgeDetailBinding extends ViewDataBinding {
    /**
     * No included sub-layouts exist, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings; e.g. R.id.tvBadgeDesc is put at 8, so tvBadgeDesc
     * comes from bindings[8]. Each cast must use the slot its id is given here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageBadge, 1);
        sViewsWithIds.put(R.id.textBadgeLevel, 2);
        sViewsWithIds.put(R.id.textBadgeName, 3);
        sViewsWithIds.put(R.id.layoutBadgeTitle, 4);
        sViewsWithIds.put(R.id.tvBadgeTitle, 5);
        sViewsWithIds.put(R.id.textBadgePoint, 6);
        sViewsWithIds.put(R.id.layoutBadgeDesc, 7);
        sViewsWithIds.put(R.id.tvBadgeDesc, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
    }
    /**
     * -1 means all bits dirty before the first pass; invalidateAll narrows it to 0x1 and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.ImageView imageBadge;
    @NonNull
    public final android.widget.RelativeLayout layoutBadgeDesc;
    @NonNull
    public final android.widget.LinearLayout layoutBadgeTitle;
    /**
     * Root RelativeLayout from slot 0, which no table id claims; kept private, with getRoot as the
     * way to reach it.
     */
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView textBadgeLevel;
    @NonNull
    public final android.widget.TextView textBadgeName;
    @NonNull
    public final android.widget.TextView textBadgePoint;
    @NonNull
    public final android.widget.TextView tvBadgeDesc;
    @NonNull
    public final android.widget.TextView tvBadgeTitle;

    public FragmentBadgeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields are tracked, which agrees with onFieldChange returning false.
        super(bindingComponent, root, 0);
        // 10 is the nine table slots plus slot 0 for the root; a view of a type other than its
        // field throws ClassCastException at the matching cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageBadge = (android.widget.ImageView) bindings[1];
        // The description section is a RelativeLayout while the title section is a LinearLayout;
        // each cast must match its element type in the layout.
        this.layoutBadgeDesc = (android.widget.RelativeLayout) bindings[7];
        this.layoutBadgeTitle = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout marker tag once it has been read, freeing the plain tag.
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.textBadgeLevel = (android.widget.TextView) bindings[2];
        this.textBadgeName = (android.widget.TextView) bindings[3];
        this.textBadgePoint = (android.widget.TextView) bindings[6];
        this.tvBadgeDesc = (android.widget.TextView) bindings[8];
        this.tvBadgeTitle = (android.widget.TextView) bindings[5];
        // Stores this binding on the root so DataBindingUtil can look it up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets the single flag 0x1 under the lock that hasPendingBindings and executeBindings also
     * take, then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, i.e. from construction or invalidateAll until executeBindings
     * runs.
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
     * No variables are declared, so every id is refused and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * No observable fields are registered, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under one lock so a concurrent invalidateAll is not lost; nothing
     * is bound, so no view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.fragment_badge_detail and returns this class for it,
     * attaching to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentBadgeDetailBinding)DataBindingUtil.<FragmentBadgeDetailBinding>inflate(inflater, R.layout.fragment_badge_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBadgeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Parentless inflation, so no parent layout params apply, followed by the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_badge_detail, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBadgeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBadgeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted; any other tag, including null,
        // throws before any slot is cast.
        if (!"layout/fragment_badge_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBadgeDetailBinding(bindingComponent, view);
    }
}
