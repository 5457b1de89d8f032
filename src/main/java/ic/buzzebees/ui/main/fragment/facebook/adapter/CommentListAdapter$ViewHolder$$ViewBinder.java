/*
 * Fills a CommentListAdapter.ViewHolder's seven view fields from an inflated comment row and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor leads to bind, which
 * looks up each view by id under source and casts it to the field's type. Every id must therefore
 * exist in the layout, or binding fails with the quoted field name.
 */
package ic.buzzebees.ui.main.fragment.facebook.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ic.buzzebees.R;

public class CommentListAdapter$ViewHolder$$ViewBinder<T extends CommentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, T subject, Object source) {
		View view;

		// Each pair first demands the view and then casts it. The string only labels the field in
		// the error raised when the id is missing or the view has another type.
		view = (View) finder.findRequiredView(source, R.id.img_profile, "field 'imgProfile'");
		subject.imgProfile = (ImageView) finder.castView(view, R.id.img_profile, "field 'imgProfile'");

		view = (View) finder.findRequiredView(source, R.id.txt_profile, "field 'txtProfile'");
		subject.txtProfile = (TextView) finder.castView(view, R.id.txt_profile, "field 'txtProfile'");

		view = (View) finder.findRequiredView(source, R.id.txt_comment, "field 'txtComment'");
		subject.txtComment = (TextView) finder.castView(view, R.id.txt_comment, "field 'txtComment'");

		view = (View) finder.findRequiredView(source, R.id.img_sticker, "field 'imgSticker'");
		subject.imgSticker = (ImageView) finder.castView(view, R.id.img_sticker, "field 'imgSticker'");

		view = (View) finder.findRequiredView(source, R.id.img_like, "field 'imgLike'");
		subject.imgLike = (ImageView) finder.castView(view, R.id.img_like, "field 'imgLike'");

		view = (View) finder.findRequiredView(source, R.id.timestamp, "field 'timestamp'");
		subject.timestamp = (TextView) finder.castView(view, R.id.timestamp, "field 'timestamp'");

		view = (View) finder.findRequiredView(source, R.id.content_like, "field 'contentLike'");
		subject.contentLike = (LinearLayout) finder.castView(view, R.id.content_like, "field 'contentLike'");
	}

	@Override
	public void unbind(T subject){
		// Clearing all seven fields drops the holder's references to its views and changes nothing
		// else.
		subject.imgProfile = null;
		subject.txtProfile = null;
		subject.txtComment = null;
		subject.imgSticker = null;
		subject.imgLike = null;
		subject.timestamp = null;
		subject.contentLike = null;
	}
}
