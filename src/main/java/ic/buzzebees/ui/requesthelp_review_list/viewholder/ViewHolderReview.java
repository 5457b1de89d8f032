/*
 * Binds one ReviewModel into a review list row, like the request-help row but also showing a like
 * count and state, an optional sticker and the reviewer's profile picture. The adapter calls
 * onBind with a LikeCallback and sets comment, like and image listeners through setters, which are
 * read from fields only at tap time. A like tap changes the bound item in place and then calls the
 * callback.
 */
package ic.buzzebees.ui.requesthelp_review_list.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pelleren.bzbslibs.utils.Validate;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.common.BaseViewHolder;
import com.pelleren.libs.v2.listener.OnTabLikeItemListener;
import com.squareup.picasso.Picasso;

import ic.buzzebees.R;
import ic.buzzebees.control.PicassoCircleTransform;
import ic.buzzebees.databinding.FragmentReviewRowBinding;
import ic.buzzebees.ui.photo_view.activity.PhotoViewActivity;

public class ViewHolderReview extends BaseViewHolder {

    private FragmentReviewRowBinding binding;
    private OnClickItemCallback itemListenerComment;
    private OnTabLikeItemListener itemListenerLike;
    private PhotoViewActivity.ClickShowImage onTabItemImageListener;

    /**
     * Called after a like tap has already changed the item's count and liked flag.
     */
    public interface LikeCallback {
        void ClickLike();
    }

    public ViewHolderReview(View v) {
        super(v);
        binding = DataBindingUtil.bind(v);
    }

    public void onBind(final int position, final ReviewModel item, final LikeCallback callback) {
        // Both optional media views are hidden first so a recycled row shows none of the previous
        // item's image or sticker.
        binding.imagePost.setVisibility(View.GONE);
        binding.imageSticker.setVisibility(View.GONE);
        binding.textDisplay.setText(item.getName());
        binding.textPost.setText(item.getMessage());
        binding.textViewComment.setText(itemView.getContext().getResources().getQuantityString(
                R.plurals.request_help_reply, item.getCommentCount(), String.valueOf(item.getCommentCount())));
        binding.textCreateTime.setText(DateUtils.getDate(item.getCreatedTime() * 1000L, 7,
                "dd MMM yyyy - HH:mm", LanguageUtils.isThai(itemView.getContext())));
        binding.textViewLike.setText(Validate.value(item.getLikes()));
        // The icon reflects the flag at bind time; a later tap changes the item but does not set
        // this icon or the count text itself.
        if (item.isLiked())
            binding.imgLike.setImageResource(R.drawable.ic_liked);
        else
            binding.imgLike.setImageResource(R.drawable.ic_like);

        // Loaded by the item's user id against a fixed base address, cropped to a circle, with a
        // placeholder until it arrives.
        Picasso.with(mContext).load(UrlStampWalletBzbs.bzbs.getImageById("https://api.rewards.example/", item.getUserId()))
                .transform(new PicassoCircleTransform())
                .placeholder(R.drawable.bg_loading_512x512)
                .into(binding.imageProfile);


        if (item.getImageUrl() != null && !item.getImageUrl().equals("")) {
            binding.imagePost.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext())
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.bg_loading_512x512)
                    .into(binding.imagePost);
            binding.imagePost.setOnClickListener(v -> {
                if (onTabItemImageListener != null)
                    onTabItemImageListener.intentDataShowImage(item.getImageUrl(), false);
            });
        } else if (item.getFile() != null && !item.getFile().toString().equals("")) {
            binding.imagePost.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext())
                    .load(item.getFile())
                    .placeholder(R.drawable.bg_loading_512x512)
                    .into(binding.imagePost);
            binding.imagePost.setOnClickListener(v -> {
                if (onTabItemImageListener != null)
                    onTabItemImageListener.intentDataShowImage(item.getFile().toString(), true);
            });
        } else if (ValidateUtils.notEmptyOrNull(item.getSticker()) && (item.getSticker().startsWith("http"))) {
            binding.imageSticker.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext())
                    .load(item.getSticker())
                    .placeholder(R.drawable.bg_loading_512x512)
                    .into(binding.imageSticker);
            binding.imageSticker.setOnClickListener(v -> {
                if (onTabItemImageListener != null)
                    onTabItemImageListener.intentDataShowImage(item.getSticker(), false);
            });
        }

        binding.layoutComment.setOnClickListener(v -> {
            if (itemListenerComment != null)
                itemListenerComment.onClick(v, position, item);
        });

        // Toggle the like state locally and update the counter before notifying the callback
        binding.layoutLike.setOnClickListener(v -> {
            // The listener receives the state being switched to, read before the flag is flipped
            // further down.
            if (itemListenerLike != null)
                itemListenerLike.onTabLikeItemListener(v, position, !item.isLiked());
            // The count moves against the current flag: liked with 4 likes becomes 3 and unliked,
            // while unliked with 4 becomes 5 and liked.
            int likeCount = item.getLikes();
            if (item.isLiked()) {
                likeCount--;
                item.setLikes(likeCount);
            } else {
                likeCount++;
                item.setLikes(likeCount);
            }
            // Flipped only after the count change, since the branch above depends on the old flag.
            item.setIsLiked(!item.isLiked());
            if (callback != null)
                callback.ClickLike();
        });

    }


    /**
     * The position argument is not stored; the comment tap reports the position given to onBind.
     */
    public void setOnTabCommentItemListener(final int position, final OnClickItemCallback itemListener) {
        this.itemListenerComment = itemListener;
    }

    /**
     * Same as the comment setter: only the listener is kept, and taps report the position from
     * onBind.
     */
    public void setOnTabLikeItemListener(final int position, final OnTabLikeItemListener itemListener) {
        this.itemListenerLike = itemListener;
    }

    public void setOnTabItemImageListener(PhotoViewActivity.ClickShowImage onTabItemImageListener) {
        this.onTabItemImageListener = onTabItemImageListener;
    }


}
