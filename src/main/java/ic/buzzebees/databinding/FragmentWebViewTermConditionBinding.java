/*
 * Binds the fragment_web_view_term_condition layout and exposes its views as typed fields: the
 * root container, a web view area holding a background view and a WebView, and an agree section
 * with a CheckBox and a Button. mapBindings places seven views into slots by resource ID, the
 * constructor casts them, and the factories check the root tag before construction. No variables
 * or observed fields exist, so the dirty flags only record that a rebind is pending.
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

public class FragmentWebViewTermConditionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 6 by resource ID; slot 0 is the root, giving the seven slots used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means pending; invalidateAll narrows -1 to 0x1.
     */
    private long mDirtyFlags = -1;
    public final android.widget.Button btnNext;
    public final android.widget.CheckBox cbAgree;
    public final android.widget.LinearLayout container;
    public final android.widget.LinearLayout contentAgree;
    public final android.widget.RelativeLayout contentWebview;
    public final android.view.View viewBg;
    public final android.webkit.WebView webView;

    static {
        sViewsWithIds.put(ic.buzzebees.R.id.content_webview, 1);
        sViewsWithIds.put(ic.buzzebees.R.id.view_bg, 2);
        sViewsWithIds.put(ic.buzzebees.R.id.web_view, 3);
        sViewsWithIds.put(ic.buzzebees.R.id.content_agree, 4);
        sViewsWithIds.put(ic.buzzebees.R.id.cb_agree, 5);
        sViewsWithIds.put(ic.buzzebees.R.id.btn_next, 6);
    }
    
    public FragmentWebViewTermConditionBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields are observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[6];
        this.cbAgree = (android.widget.CheckBox) bindings[5];
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag after mapping makes a second bind on the same view fail the tag
        // check.
        this.container.setTag(null);
        this.contentAgree = (android.widget.LinearLayout) bindings[4];
        this.contentWebview = (android.widget.RelativeLayout) bindings[1];
        this.viewBg = (android.view.View) bindings[2];
        this.webView = (android.webkit.WebView) bindings[3];
        // Registers this binding on the root view for later lookup.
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
            // No nested bindings, so the flags alone decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Every variable id is refused because none are declared.
            return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every report returns false.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock; nothing else is bound here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWebViewTermConditionBinding>inflate(inflater, ic.buzzebees.R.layout.fragment_web_view_term_condition, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebViewTermConditionBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, unattached, and sends the root through bind.
        return bind(inflater.inflate(ic.buzzebees.R.layout.fragment_web_view_term_condition, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWebViewTermConditionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebViewTermConditionBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; any other view throws a RuntimeException.
        if (!"layout/fragment_web_view_term_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWebViewTermConditionBinding(bindingComponent, view);
    }
}
