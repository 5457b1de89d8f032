/*
 * Wraps an inflated activity_stamp view tree, exposing its image, title, detail and button views
 * and the included inc_activity_stamp_content binding, while privately holding a toolbar_main
 * binding and an inc_result_viewer binding. The root LinearLayout and two RelativeLayouts are
 * containers for the three includes. invalidateAll, hasPendingBindings and executeBindings each
 * fan out to all three included bindings in the same order. Only the stamp content binding is
 * observed for changes, so changes inside the toolbar or result viewer set no dirty bit here. All
 * dirty state is one bitmask guarded by the instance lock.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import ic.buzzebees.R;

public class ActivityStampBinding extends ViewDataBinding {
    public final TextView btnAllReward;
    public final TextView btnStamp;
    public final ImageView imgStampPage;
    public final IncActivityStampContentBinding layoutStamp;
    /**
     * Despite the name, this is the toolbar_main included binding, not the root view.
     */
    private final ToolbarMainBinding mboundView0;
    /**
     * The root LinearLayout, slot 0.
     */
    private final LinearLayout mboundView01;
    private final RelativeLayout mboundView1;
    private final IncResultViewerBinding mboundView11;
    /**
     * The RelativeLayout in slot 2 that contains the stamp content include.
     */
    private final RelativeLayout mboundView2;
    private long mDirtyFlags;
    public final TextView tvDetail;
    public final TextView tvTitle;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots: containers 0, 1 and 2 hold includes at 3 (toolbar_main), 4
        // (inc_result_viewer) and 5 (inc_activity_stamp_content), and slots 6 to 10 are the views
        // found by id.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{3}, new int[]{R.layout.toolbar_main});
        sIncludes.setIncludes(1, new String[]{"inc_result_viewer"}, new int[]{
                4}, new int[]{R.layout.inc_result_viewer});
        sIncludes.setIncludes(2, new String[]{
                "inc_activity_stamp_content"}, new int[]{5}, new int[]{R.layout
                .inc_activity_stamp_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_stamp_page, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_detail, 8);
        sViewsWithIds.put(R.id.btn_stamp, 9);
        sViewsWithIds.put(R.id.btn_all_reward, 10);
    }

    public ActivityStampBinding(DataBindingComponent bindingComponent, View root) {
        // The single observed local field is layoutStamp, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnAllReward = (TextView) bindings[10];
        this.btnStamp = (TextView) bindings[9];
        this.imgStampPage = (ImageView) bindings[6];
        this.layoutStamp = (IncActivityStampContentBinding) bindings[5];
        this.mboundView0 = (ToolbarMainBinding) bindings[3];
        this.mboundView01 = (LinearLayout) bindings[0];
        // The three container views have their layout tags cleared once mapping has read them.
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (IncResultViewerBinding) bindings[4];
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDetail = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[7];
        setRootTag(root);
        // Schedules the first pass, which also invalidates all three includes.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; bit 1 comes from onChangeLayoutStamp.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        this.mboundView11.invalidateAll();
        this.layoutStamp.invalidateAll();
        // requestRebind comes after every child is invalidated, so the scheduled pass sees all of
        // them dirty.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits in order: toolbar, result viewer, then stamp content; the first with
        // pending work ends the check.
        return this.mboundView0.hasPendingBindings() || this.mboundView11.hasPendingBindings() || this
                .layoutStamp.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so any id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only layoutStamp is registered; the toolbar and result-viewer bindings never
                // reach this switch.
                return onChangeLayoutStamp((IncActivityStampContentBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLayoutStamp(IncActivityStampContentBinding layoutStamp, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Records a stamp-content change as bit 1, e.g. a pending 2 becomes 3, without
                    // dropping a full rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reset under the lock; a later change sets new bits and schedules another pass.
            this.mDirtyFlags = 0;
        }
        // Children are flushed in the same order they are invalidated: toolbar, result viewer,
        // stamp content.
        this.mboundView0.executePendingBindings();
        this.mboundView11.executePendingBindings();
        this.layoutStamp.executePendingBindings();
    }

    public static ActivityStampBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStampBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_stamp and returns this binding type for it.
        return (ActivityStampBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stamp, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityStampBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStampBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent so the tag check in bind runs on the fresh root.
        return bind(inflater.inflate(R.layout.activity_stamp, null, false), bindingComponent);
    }

    public static ActivityStampBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityStampBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, including one with no tag, triggers the
        // RuntimeException below.
        if ("layout/activity_stamp_0".equals(view.getTag())) {
            return new ActivityStampBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
