/*
 * Binds one ReviewModel into a request-help list row: author name, message, a reply count,
 * creation time, a circular profile picture and an optional attached picture. The adapter calls
 * onBind for each position and may set the comment and image listeners at any time, because the
 * click lambdas read those fields only when a tap happens.
 */
package ic.buzzebees.ui.requesthelp_review_list.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pelleren.libs.listener.OnClickItemCallback;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.v2.common.BaseViewHolder;
import com.squareup.picasso.Picasso;

import ic.buzzebees.R;
import ic.buzzebees.control.PicassoCircleTransform;
import ic.buzzebees.databinding.FragmentRequestHelpRowBinding;
import ic.buzzebees.ui.photo_view.activity.PhotoViewActivity;

public class ViewHolderRequestHelp extends BaseViewHolder {

    FragmentRequestHelpRowBinding binding;
    private OnClickItemCallback itemListener;
    private PhotoViewActivity.ClickShowImage onTabItemImageListener;

    public ViewHolderRequestHelp(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    public void onBind(final int position, final ReviewModel item) {
        // Hide the picture first so a recycled row that showed a previous item's attachment does
        // not keep it when this item has none.
        binding.imagePost.setVisibility(View.GONE);
        binding.textDisplay.setText(item.getName());
        binding.textPost.setText(item.getMessage());
        // The count both picks the plural form and fills its placeholder, e.g. 1 gives the
        // singular string and 3 the plural with "3".
        binding.textViewComment.setText(itemView.getContext().getResources().getQuantityString(
                        R.plurals.request_help_reply, item.getCommentCount(), String.valueOf(item.getCommentCount())));
        // Created time is scaled from seconds to milliseconds before formatting, and the
        // Thai-language flag is passed on to the formatter.
        binding.textCreateTime.setText(DateUtils.getDate(item.getCreatedTime() * 1000L, 7,
                "dd MMM yyyy - HH:mm", LanguageUtils.isThai(itemView.getContext())));
        // The profile picture comes from the Facebook id in the stored user preferences, not from
        // the item.
        Picasso.with(mContext).load(UrlStampWalletBzbs.bzbs.getImageFacebook(UserPref.Get.facebookId()))
                .transform(new PicassoCircleTransform())
                .placeholder(R.drawable.bg_loading_512x512)
                .into(binding.imageProfile);

        // A non-empty image URL wins over a local file; the file branch runs only without a URL
        // and reports true as the second argument, where the URL branch reports false.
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
        }

        // Position and item are captured at bind time, so a tap reports the values from this
        // holder's latest onBind.
        binding.layoutComment.setOnClickListener(v -> {
            if (itemListener != null)
                itemListener.onClick(v, position, item);
        });

    }


    public void setOnTabItemListener(final OnClickItemCallback itemListener) {
        this.itemListener = itemListener;
    }

    public void setOnTabItemImageListener(PhotoViewActivity.ClickShowImage onTabItemImageListener) {
        this.onTabItemImageListener = onTabItemImageListener;
    }


}
