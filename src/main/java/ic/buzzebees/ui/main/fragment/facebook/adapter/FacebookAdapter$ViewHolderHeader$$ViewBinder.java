/*
 * Attaches the six header views of a FacebookAdapter.ViewHolderHeader and later releases them.
 * bind looks up each view by resource id in source through the ButterKnife finder and casts it to
 * its field's type. unbind sets the same six fields back to null, so the holder no longer refers
 * to the views.
 */
package ic.buzzebees.ui.main.fragment.facebook.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ic.buzzebees.R;

public class FacebookAdapter$ViewHolderHeader$$ViewBinder<T extends FacebookAdapter.ViewHolderHeader> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name in its message when the layout has no view
    // with this id. Every id listed here must therefore exist in the header layout.
    view = finder.findRequiredView(source, R.id.imgFbCover, "field 'imgFbCover'");
    target.imgFbCover = finder.castView(view, R.id.imgFbCover, "field 'imgFbCover'");
    view = finder.findRequiredView(source, R.id.imgFbProfile, "field 'imgFbProfile'");
    target.imgFbProfile = finder.castView(view, R.id.imgFbProfile, "field 'imgFbProfile'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_detail, "field 'tvDetail'");
    target.tvDetail = finder.castView(view, R.id.tv_detail, "field 'tvDetail'");
    view = finder.findRequiredView(source, R.id.tv_marketplace, "field 'tvMarketplace'");
    target.tvMarketplace = finder.castView(view, R.id.tv_marketplace, "field 'tvMarketplace'");
    view = finder.findRequiredView(source, R.id.tv_report, "field 'tvReport'");
    target.tvReport = finder.castView(view, R.id.tv_report, "field 'tvReport'");
  }

  /**
   * unbind clears exactly the fields that bind assigns, so a field added to bind needs a matching
   * null here.
   */
  @Override
  public void unbind(T target) {
    target.imgFbCover = null;
    target.imgFbProfile = null;
    target.tvName = null;
    target.tvDetail = null;
    target.tvMarketplace = null;
    target.tvReport = null;
  }
}
