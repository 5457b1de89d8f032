/*
 * Wraps an inflated activity_web_view view tree, exposing a WebView, a FlowLayout, a LinearLayout
 * that hosts the toolbar, and the included toolbar_detail binding. The constructor maps five slots
 * and calls invalidateAll, which marks this binding and the toolbar dirty and schedules a pass. In
 * executeBindings the dirty bitmask is reset under the instance lock and then the toolbar is
 * flushed, since the toolbar is the only part holding bound values. The toolbar binding is the
 * single observed field, and its changes feed back into the same bitmask.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.evtevan.flowlayout.FlowLayout;

import ic.buzzebees.R;

public class ActivityWebViewBinding extends ViewDataBinding {
    /**
     * Container LinearLayout, slot 1, into which toolbar_detail is included.
     */
    public final LinearLayout contentToolbar;
    public final FlowLayout flowLayout;
    private final LinearLayout mboundView0;
    private long mDirtyFlags;
    public final ToolbarDetailBinding toolbarMain;
    public final WebView webView;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: 0 is the root, 1 is the toolbar container whose include lands in slot 2, and
        // 3 and 4 are flow_layout and web_view, found by id.
        sIncludes = new IncludedLayouts(5);
        // The include is keyed to slot 1, the toolbar container, not to the root.
        sIncludes.setIncludes(1,
                new String[]{"toolbar_detail"},
                new int[]{2},
                new int[]{R.layout.toolbar_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flow_layout, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }

    public ActivityWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the toolbar binding at index 0.
        super(bindingComponent, root, 1);
        // Every bit is set until invalidateAll replaces the mask with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.contentToolbar = (LinearLayout) bindings[1];
        // Both tagged containers, slot 1 here and the root below, have their layout tags cleared
        // once mapping has read them.
        this.contentToolbar.setTag(null);
        this.flowLayout = (FlowLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarMain = (ToolbarDetailBinding) bindings[2];
        this.webView = (WebView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full pass; bit 1 is left to onChangeToolbarMain.
            this.mDirtyFlags = 2;
        }
        // The included toolbar is invalidated as well, so it is refreshed on the scheduled pass.
        this.toolbarMain.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when own flags are 0; the answer then depends on the toolbar alone.
        return this.toolbarMain.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so false comes back for every id.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is toolbarMain; other ids are not handled.
                return onChangeToolbarMain((ToolbarDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbarMain(ToolbarDetailBinding toolbarMain, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 marks a toolbar change; if bit 2 is still pending the mask reads 3.
                    this.mDirtyFlags |= 1;
                }
                // Returning true makes the base class schedule a rebind.
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Cleared inside the lock so a change landing mid-pass re-marks the binding.
            this.mDirtyFlags = 0;
        }
        // Flushing the toolbar is the whole pass, since the WebView and FlowLayout have no bound
        // values.
        this.toolbarMain.executePendingBindings();
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_web_view into the optional parent and returns the
        // binding.
        return (ActivityWebViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_web_view, null, false), bindingComponent);
    }

    public static ActivityWebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWebViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_web_view is accepted; otherwise the RuntimeException
        // reports the tag actually found.
        if ("layout/activity_web_view_0".equals(view.getTag())) {
            return new ActivityWebViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
