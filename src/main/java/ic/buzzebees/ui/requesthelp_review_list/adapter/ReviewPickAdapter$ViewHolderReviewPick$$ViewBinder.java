/*
 * Binds and clears the itemPick view of a ReviewPickAdapter row. bind looks up R.id.itemPick in
 * the source view, fails if it is absent, and casts it into the holder's field; unbind sets the
 * field back to null.
 */
package ic.buzzebees.ui.requesthelp_review_list.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import ic.buzzebees.R;

public class ReviewPickAdapter$ViewHolderReviewPick$$ViewBinder<T extends ic.buzzebees.ui.requesthelp_review_list.adapter.ReviewPickAdapter.ViewHolderReviewPick> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemPick, "field 'itemPick'");
    target.itemPick = finder.castView(view, R.id.itemPick, "field 'itemPick'");
  }

  @Override
  public void unbind(T target) {
    target.itemPick = null;
  }
}
