/*
 * Gives typed access to the views of the activity_location layout and keeps its included
 * toolbar_detail binding in step with it. The constructor maps the view tree once through
 * mapBindings, using the include table and id table built in the static block, then marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings each also act on the
 * toolbar binding. No layout variables exist, so a rebind only runs the toolbar's pending
 * bindings. The static inflate and bind methods are the ways in, and bind rejects any view that
 * does not carry this layout's tag.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtevan.flowlayout.FlowLayout;

import ic.buzzebees.R;

public class ActivityLocationBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The table has 11 slots, one per view the binding tracks; slot 1 (the inner LinearLayout)
    // hosts the toolbar_detail include, whose binding is placed in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, new String[]{"toolbar_detail"}, new int[]{2}, new int[]{R.layout.toolbar_detail});
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the bindings array; slots 0 to 2 are absent because
    // the constructor reads 0 and 1 as tagged views and slot 2 is the include.
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.image_view_cover, 4);
    sViewsWithIds.put(R.id.text_view_title, 5);
    sViewsWithIds.put(R.id.tvMap, 6);
    sViewsWithIds.put(R.id.textViewDetail, 7);
    sViewsWithIds.put(R.id.textViewOpenTime, 8);
    sViewsWithIds.put(R.id.contentInfo, 9);
    sViewsWithIds.put(R.id.recycler_view_list, 10);
  }

  // views
  public final LinearLayout contentInfo;
  public final FlowLayout flowLayout;
  public final ImageView imageViewCover;
  public final ToolbarDetailBinding layoutToolbar;
  private final LinearLayout mboundView1;
  public final RecyclerView recyclerViewList;
  public final NestedScrollView scrollView;
  public final TextView textViewDetail;
  public final TextView textViewOpenTime;
  public final TextView textViewTitle;
  public final TextView tvMap;
  /**
   * All bits set, so the binding counts as dirty until the constructor's invalidateAll replaces
   * this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityLocationBinding(DataBindingComponent bindingComponent, View root) {
    // One observed local field: index 0 is the toolbar binding, which onFieldChange handles.
    super(bindingComponent, root, 1);
    // The count 11 must match the size of sIncludes, or slot indices from the two tables would not
    // fit the array.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.contentInfo = (LinearLayout) bindings[9];
    this.flowLayout = (FlowLayout) bindings[0];
    // The tag that marked this view for mapping has served its purpose, so it is cleared.
    this.flowLayout.setTag(null);
    this.imageViewCover = (ImageView) bindings[4];
    this.layoutToolbar = (ToolbarDetailBinding) bindings[2];
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.recyclerViewList = (RecyclerView) bindings[10];
    this.scrollView = (NestedScrollView) bindings[3];
    this.textViewDetail = (TextView) bindings[7];
    this.textViewOpenTime = (TextView) bindings[8];
    this.textViewTitle = (TextView) bindings[5];
    this.tvMap = (TextView) bindings[6];
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the invalidate-all bit, distinct from the 0x1 that a toolbar change sets;
      // executeBindings does not look at which bits are set.
      mDirtyFlags = 0x2L;
    }
    // The toolbar binding keeps its own dirty state, so it has to be invalidated as well.
    layoutToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work pending in the included toolbar counts as pending here, even when this binding's own
    // flags are zero.
    if (layoutToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        // Only local field 0 exists, matching the count passed to super.
        return onChangeLayoutToolba((ToolbarDetailBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutToolba(ToolbarDetailBinding LayoutToolbar, int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (this) {
          // Sets bit 0x1 only for fieldId 0; returning true asks for a rebind.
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
      // Flags are read and cleared under the lock so a change arriving during the rebind sets new
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The only binding work is the toolbar's own.
    layoutToolbar.executePendingBindings();
  }

  public static ActivityLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityLocationBinding) DataBindingUtil.<ActivityLocationBinding>inflate(inflater, R.layout.activity_location, root, attachToRoot, bindingComponent);
  }

  public static ActivityLocationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent and then goes through bind, so the tag check still applies.
    return bind(inflater.inflate(R.layout.activity_location, null, false), bindingComponent);
  }

  public static ActivityLocationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLocationBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view with a different tag, or none, fails the equals test and throws.
    if (!"layout/activity_location_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityLocationBinding(bindingComponent, view);
  }
}
