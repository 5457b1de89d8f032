/*
 * Declares the typed view fields shared by every binding of the activity_main layout, together
 * with static factories that produce one. The fields are set only through the protected
 * constructor, which concrete subclasses call with views they have already mapped, including the
 * two include bindings for the toolbar and the drawer menu. The factories pass
 * R.layout.activity_main to DataBindingUtil or ViewDataBinding.bind, leaving the library to build
 * the concrete subclass.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.pelleren.libs.widget.viewpager.SwipeEnabledViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import ic.buzzebees.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

  // views
  public final RelativeLayout content;
  public final FrameLayout contentTab;
  public final DrawerLayout drawerLayout;
  public final DrawerMenuBinding incMenu;
  public final FrameLayout menu;
  public final ToolbarMainBinding toolbarMain;
  public final SwipeEnabledViewPager viewPagerMain;
  public final SmartTabLayout viewpagertabMain;

  /**
   * localFieldCount goes to the base class as the number of observed fields; the views arrive
   * already found and cast by the subclass.
   */
  protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      RelativeLayout content, FrameLayout contentTab, DrawerLayout drawerLayout, DrawerMenuBinding incMenu,
      FrameLayout menu, ToolbarMainBinding toolbarMain, SwipeEnabledViewPager viewPagerMain,
      SmartTabLayout viewpagertabMain) {
    super(bindingComponent, root, localFieldCount);
    this.content = content;
    this.contentTab = contentTab;
    this.drawerLayout = drawerLayout;
    this.incMenu = incMenu;
    this.menu = menu;
    this.toolbarMain = toolbarMain;
    this.viewPagerMain = viewPagerMain;
    this.viewpagertabMain = viewpagertabMain;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The result is typed by the generic parameter, so no cast is written here.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false gives a detached view tree.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(View view, DataBindingComponent bindingComponent) {
    // The lookup is done by the base class with this layout id; its return value is cast to this
    // type.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
