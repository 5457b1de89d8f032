/*
 * Binds the basket, point and notification views under the source to MainActivity's onClick, so
 * all three taps reach one handler that must tell them apart by the View it is given.
 */
package ic.buzzebees.ui.main.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ic.buzzebees.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the view is absent, naming "method 'onClick'" in its message.
    view = (View) finder.findRequiredView(source, R.id.layout_basket, "method 'onClick'");
    // The debouncing listener drops a rapid repeat tap before onClick sees it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.layout_point, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.layout_notification, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
  }
}
