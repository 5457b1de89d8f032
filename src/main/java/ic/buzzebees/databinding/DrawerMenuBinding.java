/*
 * Binds the drawer_menu layout: a root LinearLayout containing another LinearLayout, a
 * RecyclerView and a TextView, each exposed as a field. Every inflate or bind call reaches the
 * constructor, which resolves the views through mapBindings with four slots. It then clears the
 * root's marker tag, registers the binding on the root and requests a rebind. No variables exist,
 * so the rebind only resets the dirty flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import ic.buzzebees.R;

/**
 * Binding for R.layout.drawer_menu. It declares no variables. Maps 3 views found by id.
 */
public class DrawerMenuBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * content_slide takes slot 1, recycler_view_drawer 2 and tv_version 3; the outer root holds
     * slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_slide, 1);
        sViewsWithIds.put(R.id.recycler_view_drawer, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
    }

    // views
    public final LinearLayout contentSlide;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerViewDrawer;
    public final TextView tvVersion;
    // dirty flag
    private long mDirtyFlags = -1;

    public DrawerMenuBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root at 0 and the three ids after it.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // contentSlide is the inner LinearLayout from slot 1; it is a separate view from
        // mboundView0, the root at slot 0, even though both have the same class.
        this.contentSlide = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Nulls the root tag so bind no longer matches "layout/drawer_menu_0" on this view.
        this.mboundView0.setTag(null);
        // The RecyclerView comes from the support library; a layout using another class at this id
        // fails the cast here.
        this.recyclerViewDrawer = (RecyclerView) bindings[2];
        this.tvVersion = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the one pending rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings consumes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so all ids return false.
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
            // Read and reset are one locked step shared with invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DrawerMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library creates this binding for drawer_menu, which makes the cast valid.
        return (DrawerMenuBinding) DataBindingUtil.<DrawerMenuBinding>inflate(inflater, R.layout.drawer_menu, root, attachToRoot, bindingComponent);
    }

    public static DrawerMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerMenuBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent and no attach, so the returned root is the layout's own root, passed to bind.
        return bind(inflater.inflate(R.layout.drawer_menu, null, false), bindingComponent);
    }

    public static DrawerMenuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DrawerMenuBinding bind(View view, DataBindingComponent bindingComponent) {
        // The literal comes first in equals, so a missing tag is rejected through the exception
        // below rather than a NullPointerException.
        if (!"layout/drawer_menu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DrawerMenuBinding(bindingComponent, view);
    }
}
