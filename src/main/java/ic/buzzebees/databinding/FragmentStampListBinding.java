/*
 * Binds the fragment_stamp_list layout, mapping only its LinearLayout root and exposing no views
 * publicly. With no includes, no ID table and no variables, the class mainly tracks rebind state
 * in mDirtyFlags. It also provides the inflate and bind factories, which check the root's tag
 * before constructing.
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

public class FragmentStampListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapBindings captures only the tagged root in the single slot.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts fully set; invalidateAll replaces it with 0x1, the one bit used.
     */
    private long mDirtyFlags = -1;
    private final android.widget.LinearLayout mboundView0;

    public FragmentStampListBinding(DataBindingComponent bindingComponent, View root) {
        // No local fields are observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, so a second bind on this view throws in bind.
        this.mboundView0.setTag(null);
        // Stores the binding on the root for later lookup.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables exist, so every id returns false.
            return false;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock ends the pending state; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentStampListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStampListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentStampListBinding>inflate(inflater, ic.buzzebees.R.layout.fragment_stamp_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentStampListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStampListBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind verifies the root's tag.
        return bind(inflater.inflate(ic.buzzebees.R.layout.fragment_stamp_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentStampListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentStampListBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag.
        if (!"layout/fragment_stamp_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentStampListBinding(bindingComponent, view);
    }
}
