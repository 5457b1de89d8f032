/*
 * Attaches the fifteen views of one feed row to a FacebookAdapter.ViewHolderMenu and later
 * releases them. bind finds each view by id inside source, casts it to the declared field type and
 * stores it on target. unbind nulls the same fields, so the holder stops referring to the views.
 * FacebookAdapter then reads these fields in onBind to fill the row and set its click listeners.
 */
package ic.buzzebees.ui.main.fragment.facebook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ic.buzzebees.R;

public class FacebookAdapter$ViewHolderMenu$$ViewBinder<T extends FacebookAdapter.ViewHolderMenu> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each field is assigned on its own, so the order only matters on failure: if one id is
    // missing, the exception stops bind, and the fields after it stay unassigned.
    view = finder.findRequiredView(source, R.id.profilePic, "field 'profilePic'");
    target.profilePic = finder.castView(view, R.id.profilePic, "field 'profilePic'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.timestamp, "field 'timestamp'");
    target.timestamp = finder.castView(view, R.id.timestamp, "field 'timestamp'");
    view = finder.findRequiredView(source, R.id.txtStatusMsg, "field 'txtStatusMsg'");
    target.txtStatusMsg = finder.castView(view, R.id.txtStatusMsg, "field 'txtStatusMsg'");
    view = finder.findRequiredView(source, R.id.textViewMore, "field 'textViewMore'");
    target.textViewMore = finder.castView(view, R.id.textViewMore, "field 'textViewMore'");
    view = finder.findRequiredView(source, R.id.feedImage1, "field 'feedImage1'");
    target.feedImage1 = finder.castView(view, R.id.feedImage1, "field 'feedImage1'");
    view = finder.findRequiredView(source, R.id.textLike, "field 'textLike'");
    target.textLike = finder.castView(view, R.id.textLike, "field 'textLike'");
    view = finder.findRequiredView(source, R.id.textComment, "field 'textComment'");
    target.textComment = finder.castView(view, R.id.textComment, "field 'textComment'");
    view = finder.findRequiredView(source, R.id.image_like, "field 'imageLike'");
    target.imageLike = finder.castView(view, R.id.image_like, "field 'imageLike'");
    view = finder.findRequiredView(source, R.id.text_view_like, "field 'textViewLike'");
    target.textViewLike = finder.castView(view, R.id.text_view_like, "field 'textViewLike'");
    view = finder.findRequiredView(source, R.id.layout_like, "field 'layoutLike'");
    target.layoutLike = finder.castView(view, R.id.layout_like, "field 'layoutLike'");
    view = finder.findRequiredView(source, R.id.text_view_comment, "field 'textViewComment'");
    target.textViewComment = finder.castView(view, R.id.text_view_comment, "field 'textViewComment'");
    view = finder.findRequiredView(source, R.id.layout_comment, "field 'layoutComment'");
    target.layoutComment = finder.castView(view, R.id.layout_comment, "field 'layoutComment'");
    view = finder.findRequiredView(source, R.id.layout_shared, "field 'layoutShared'");
    target.layoutShared = finder.castView(view, R.id.layout_shared, "field 'layoutShared'");
    // layoutRoot is the container that FacebookAdapter collapses or restores as a whole. A row
    // cannot be hidden unless this field is bound.
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
  }

  /**
   * Every field that bind set is nulled here, so a new binding in bind needs its own line in this
   * method.
   */
  @Override
  public void unbind(T target) {
    target.profilePic = null;
    target.name = null;
    target.timestamp = null;
    target.txtStatusMsg = null;
    target.textViewMore = null;
    target.feedImage1 = null;
    target.textLike = null;
    target.textComment = null;
    target.imageLike = null;
    target.textViewLike = null;
    target.layoutLike = null;
    target.textViewComment = null;
    target.layoutComment = null;
    target.layoutShared = null;
    target.layoutRoot = null;
  }
}
