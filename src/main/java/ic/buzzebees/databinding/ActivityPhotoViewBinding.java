/*
 * Data-binding class for activity_photo_view. bind checks the root's layout tag, then the
 * constructor fills a four-slot array from the view tree: slot 0 is the root FrameLayout, and
 * slots 1 to 3 are the background view, the PullBackLayout and the ViewPager. With no variables or
 * observed fields, executeBindings only resets the dirty flag. Every inflate overload leads either
 * to DataBindingUtil or to bind.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ooo.oxo.library.widget.PullBackLayout;

import ic.buzzebees.R;

/**
 * Binding for R.layout.activity_photo_view. It declares no variables. Maps 3 views found by id.
 */
public class ActivityPhotoViewBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings. Slot 0 is reserved for the root, so the ids start at
     * 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_pager, 1);
        sViewsWithIds.put(R.id.puller, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    // views
    public final View bgPager;
    /**
     * The root view, found by slot rather than by id.
     */
    private final FrameLayout mboundView0;
    /**
     * All three public views are looked up by id, so they are non-null once the constructor
     * completes.
     */
    public final PullBackLayout puller;
    public final ViewPager viewPager;
    // dirty flag
    private long mDirtyFlags = -1;

    /**
     * The 0 passed to super is the count of observable fields; there are none.
     */
    public ActivityPhotoViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.bgPager = (View) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the layout marker tag after it has been checked. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.puller = (PullBackLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // Sets the dirty flag and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit means "rebind everything", as no variables exist to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is read and reset under the lock, but there is nothing to bind to the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPhotoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhotoViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to build.
        return (ActivityPhotoViewBinding) DataBindingUtil.<ActivityPhotoViewBinding>inflate(inflater, R.layout.activity_photo_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityPhotoViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhotoViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent attached, then hands the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_photo_view, null, false), bindingComponent);
    }

    public static ActivityPhotoViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPhotoViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the tag "layout/activity_photo_view_0" is accepted. Any other tag,
        // or none, throws RuntimeException before a binding is made.
        if (!"layout/activity_photo_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoViewBinding(bindingComponent, view);
    }
}
