/*
 * Gives typed access to the views of the activity_market_detail layout: a flow layout, a frame
 * container and an included toolbar_detail binding. The constructor maps 4 slots through
 * mapBindings, clears the tag on the root LinearLayout, stores this binding on the root and marks
 * everything dirty. The toolbar binding is observed as local field 0, and invalidation, pending
 * checks and execution all also act on it. No variables are declared. bind refuses any view not
 * tagged as this layout's root.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.evtevan.flowlayout.FlowLayout;

import ic.buzzebees.R;

public class ActivityMarketDetailBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root LinearLayout in 0 hosts the toolbar_detail include, whose binding goes
    // to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[]{"toolbar_detail"}, new int[]{1}, new int[]{R.layout.toolbar_detail});
    sViewsWithIds = new SparseIntArray();
    // The flow layout and container are found by id in slots 2 and 3.
    sViewsWithIds.put(R.id.flow_layout, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  // views
  public final FrameLayout container;
  public final FlowLayout flowLayout;
  private final LinearLayout mboundView0;
  public final ToolbarDetailBinding toolbarMain;
  /**
   * Starts fully dirty until the constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityMarketDetailBinding(DataBindingComponent bindingComponent, View root) {
    // One observed field, the included toolbar binding.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.container = (FrameLayout) bindings[3];
    this.flowLayout = (FlowLayout) bindings[2];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's mapping tag is cleared before setRootTag stores this binding on it.
    this.mboundView0.setTag(null);
    this.toolbarMain = (ToolbarDetailBinding) bindings[1];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full invalidation; 0x1 records a toolbar change.
      mDirtyFlags = 0x2L;
    }
    // The toolbar tracks its own state, so it must be invalidated separately.
    toolbarMain.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar counts as pending here as well.
    if (toolbarMain.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only local field 0, the toolbar, exists; others return false.
        return onChangeToolbarMain((ToolbarDetailBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbarMain(ToolbarDetailBinding ToolbarMain, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // fieldId 0 of the toolbar sets bit 0x1 and triggers a rebind.
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // The flags are taken and cleared under the lock, and the copy is not used further.
      mDirtyFlags = 0;
    }
    // The only binding work here is the toolbar's own.
    toolbarMain.executePendingBindings();
  }

  public static ActivityMarketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMarketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityMarketDetailBinding) DataBindingUtil.<ActivityMarketDetailBinding>inflate(inflater, R.layout.activity_market_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityMarketDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMarketDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates detached and then goes through bind, so the tag check runs.
    return bind(inflater.inflate(R.layout.activity_market_detail, null, false), bindingComponent);
  }

  public static ActivityMarketDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMarketDetailBinding bind(View view, DataBindingComponent bindingComponent) {
    // A missing tag or a different one fails the test and throws, with the tag found included in
    // the message.
    if (!"layout/activity_market_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMarketDetailBinding(bindingComponent, view);
  }
}
