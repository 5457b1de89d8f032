/*
 * Connects four buttons in MainLoginFragment's layout to its loginAction method: skip, Facebook,
 * register and device login. Each view is looked up by id in the source and given a debouncing
 * click listener that forwards the clicked view, so loginAction can tell the buttons apart by id.
 */
package ic.buzzebees.ui.main_login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ic.buzzebees.R;

public class MainLoginFragment$$ViewBinder<T extends MainLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the binding in that error. A layout without any one of these buttons therefore breaks
    // the whole bind.
    view = (View) finder.findRequiredView(source, R.id.btn_skip_login, "method 'loginAction'");
    // DebouncingOnClickListener ignores a click that comes too soon after an earlier one, which
    // stops a double tap from starting two activities.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.loginAction(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_login_facebook, "method 'loginAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.loginAction(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_register, "method 'loginAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.loginAction(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.btn_login, "method 'loginAction'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.loginAction(p0);
        }
      });
  }

  /**
   * Nothing is held in fields here, so there is nothing to clear; the listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
  }
}
