/*
 * Builds the landscape login binding: mapBindings walks the root view once and fills an eight-slot
 * array, with slot 0 as the root and slots 1 to 7 as the views whose ids are keyed in
 * sViewsWithIds. The constructor then casts those slots and passes them to the base class. There
 * are no variables and no observed fields, so the only state is mDirtyFlags. invalidateAll raises
 * it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.pelleren.libs.widget.button.StateButton;
import com.pelleren.libs.widget.text.UnderlineTextView;

import ic.buzzebees.R;

/**
 * Binding for the layout-land variant of the main login layout. It declares no variables, so it
 * only captures the views listed below.
 */
public class FragmentMainLoginBindingLandImpl extends FragmentMainLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys each view id to its slot in the bindings array. Every slot number must stay below the
     * count of 8 given to mapBindings, and the constructor reads the slots back by these same
     * numbers.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_logo, 1);
        sViewsWithIds.put(R.id.test, 2);
        sViewsWithIds.put(R.id.layout_login, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.btn_login_facebook, 5);
        sViewsWithIds.put(R.id.btn_register, 6);
        sViewsWithIds.put(R.id.btn_skip_login, 7);
    }
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentMainLoginBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMainLoginBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view class its id has in the layout, so changing a view's type
        // in the layout throws ClassCastException here. The 0 declares no observed fields, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (StateButton) bindings[4]
            , (StateButton) bindings[5]
            , (StateButton) bindings[6]
            , (UnderlineTextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Trace: the field starts at -1, this sets it to 1, and hasPendingBindings then
                // returns true until executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
