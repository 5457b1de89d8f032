/*
 * Second concrete binding for activity_main whose include table, id table, field indices and dirty
 * bits match ActivityMainBindingImpl line for line. Any change to the layout's ids or includes
 * therefore has to be made in both classes, or slot numbers will stop matching the views. It maps
 * 9 views, observes the drawer menu and toolbar bindings as local fields 0 and 1, and forwards
 * invalidation and execution to both, toolbar first.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class ActivityMainBindingLargeImpl extends ActivityMainBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Slot 0 hosts toolbar_main with its binding in slot 2; slot 1 hosts drawer_menu with its
    // binding in slot 3.
    sIncludes.setIncludes(0, new String[]{"toolbar_main"}, new int[]{2}, new int[]{ic.buzzebees.R.layout.toolbar_main});
    sIncludes.setIncludes(1, new String[]{"drawer_menu"}, new int[]{3}, new int[]{ic.buzzebees.R.layout.drawer_menu});
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 8 are found by view id.
    sViewsWithIds.put(ic.buzzebees.R.id.drawer_layout, 4);
    sViewsWithIds.put(ic.buzzebees.R.id.content, 5);
    sViewsWithIds.put(ic.buzzebees.R.id.content_tab, 6);
    sViewsWithIds.put(ic.buzzebees.R.id.viewpagertabMain, 7);
    sViewsWithIds.put(ic.buzzebees.R.id.view_pager_main, 8);
  }

  // views
  private final LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ActivityMainBindingLargeImpl(DataBindingComponent bindingComponent, View root) {
    // The bindings array is built first so the private constructor can cast its entries into the
    // super call.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingLargeImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the count of observed fields, the menu and toolbar bindings.
    super(bindingComponent, root, 2
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.support.v4.widget.DrawerLayout) bindings[4]
        , (ic.buzzebees.databinding.DrawerMenuBinding) bindings[3]
        , (android.widget.FrameLayout) bindings[1]
        , (ic.buzzebees.databinding.ToolbarMainBinding) bindings[2]
        , (com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager) bindings[8]
        , (com.ogaclejapan.smarttablayout.SmartTabLayout) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Mapping tags on the root and the menu frame are cleared after use.
    this.mboundView0.setTag(null);
    this.menu.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 marks a full invalidation; 0x1 and 0x2 are kept for menu and toolbar changes.
      mDirtyFlags = 0x4L;
    }
    toolbarMain.invalidateAll();
    // Both included bindings are reset too, since they track their own dirty state.
    incMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending if this binding or either include has work queued.
    if (toolbarMain.hasPendingBindings()) {
      return true;
    }
    if (incMenu.hasPendingBindings()) {
      return true;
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
      case 0 :
        // Local field 0 is the menu, 1 the toolbar; other indices fall through to false.
        return onChangeIncMenu((ic.buzzebees.databinding.DrawerMenuBinding) object, fieldId);
      case 1 :
        return onChangeToolbarMain((ic.buzzebees.databinding.ToolbarMainBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncMenu(ic.buzzebees.databinding.DrawerMenuBinding IncMenu, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // A fieldId 0 change in the menu sets bit 0x1; other field ids are ignored.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeToolbarMain(ic.buzzebees.databinding.ToolbarMainBinding ToolbarMain, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // A fieldId 0 change in the toolbar sets bit 0x2; other field ids are ignored.
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Swap-and-clear under the lock keeps any later change for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings, then the menu's.
    toolbarMain.executePendingBindings();
    incMenu.executePendingBindings();
  }
}
