/*
 * Connects the post button in the reply layout to the fragment's onclickSubmit, through a click
 * listener that drops rapid repeat clicks.
 */
package ic.buzzebees.ui.reply.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import ic.buzzebees.R;

public class ReplyFragment$$ViewBinder<T extends ReplyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnPost, "method 'onclickSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSubmit();
      }
    });
  }

  /**
   * Nothing is released here because bind keeps no view on the target.
   */
  @Override
  public void unbind(T target) {
  }
}
