/*
 * Fills one reply row from a ReviewModel. The name and message go straight into bound text views,
 * the creation time is converted and formatted, and the profile image is loaded by user id and
 * cropped to a circle, with a placeholder shown while it loads.
 */
package ic.buzzebees.ui.reply.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.v2.common.BaseViewHolder;
import com.squareup.picasso.Picasso;

import ic.buzzebees.R;
import ic.buzzebees.control.PicassoCircleTransform;
import ic.buzzebees.databinding.FragmentReplyRowBinding;

public class ViewHolderReply extends BaseViewHolder {

    private FragmentReplyRowBinding binding;

    public ViewHolderReply(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);

    }

    public void onBind(int position, ReviewModel item) {
        binding.textDisplay.setText(item.getName());
        binding.textPost.setText(item.getMessage());
        // getCreatedTime is multiplied by 1000 before DateUtils receives it, so 1500000000 becomes
        // 1500000000000. The 1000L literal keeps the product in long arithmetic. The Thai flag is
        // taken from the row's own context.
        binding.textCreateTime.setText(DateUtils.getDate(item.getCreatedTime() * 1000L, 7, "dd MMM yyyy - HH:mm", LanguageUtils.isThai(itemView.getContext())));
        Picasso.with(mContext)
                .load(UrlStampWalletBzbs.bzbs.getImageById("https://api.loyalty.example/", item.getUserId()))
                .transform(new PicassoCircleTransform())
                .placeholder(R.drawable.bg_loading_512x512)
                .into(binding.imageProfile);
    }

}
