/*
 * Fills a detail-screen toolbar through its data binding with a title, the point total and a cart
 * badge, reading the signed-in state from the token stored in UserPref. Once this class hides the
 * title, the point layout or the basket layout, none of its methods shows them again, so a reused
 * toolbar keeps them hidden.
 */
package ic.buzzebees.utils;

import android.content.Context;
import android.view.View;

import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.ToolbarDetailBinding;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;

public class ToolbarDetailUtils {
    private final Context mContext;
    private ToolbarDetailBinding binding;
    private DialogApp dialogApp;

    public ToolbarDetailUtils(final Context mContext, ToolbarDetailBinding binding){
        this.mContext = mContext;
        this.binding = binding;
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE, applied to the whole
     * toolbar container.
     */
    public void setVisibleToolbar(final int visibleToolbar){
        binding.containerToolbar.setVisibility(visibleToolbar);
    }

    public void setTitle(final String title){
        if(ValidateUtils.notEmptyOrNull(title)){
            binding.textViewTitle.setText(ValidateUtils.value(title));
        }else {
            ViewUtils.gone(binding.textViewTitle);
        }
    }

    public void setPoints(final String points){
        binding.txtPoint.setText(ValidateUtils.value(points));
    }

    /**
     * A blank token hides the point layout, and because of trim a token of only spaces counts as
     * blank; otherwise the cached point total is shown.
     */
    public void setPoints(){
        if(!UserPref.Get.tokenBuzz().trim().equals("")){
            binding.txtPoint.setText(ValidateUtils.value(UserPref.Get.point().getPoints(),"0",true,true));
        }else {
            ViewUtils.gone(binding.layoutPoint);
        }
    }

    public void setBasket(){
        if(!UserPref.Get.tokenBuzz().trim().equals("")){
            // The badge shows only for a present count above zero; the presence check comes first,
            // so the comparison is reached only when a count exists.
            if(ValidateUtils.notEmptyOrNull(UserPref.Get.cart().getCart_count()) &&
                    UserPref.Get.cart().getCart_count() > 0){
                binding.txtBasketCount.setVisibility(View.VISIBLE);
                binding.txtBasketCount.setText(ValidateUtils.value(UserPref.Get.cart().getCart_count(),"0",true,true));
            }else {
                binding.txtBasketCount.setVisibility(View.GONE);
            }
            // The click listener is set only with a token and opens the cart page in
            // WebViewActivity; the URL is built inside the lambda, so it uses the buy-point token
            // stored at the time of the click.
            binding.layoutBasket.setOnClickListener(v ->

                mContext.startActivity(WebViewActivity.createIntent(mContext,
                        UrlStampWalletBzbs.bzbs.cart("https://api.app-backend.example/payment/", UserPref.Get.tokenBuzzBuyPoint(), "buzzebees-app:"),
                        mContext.getString(R.string.header_main_cart))));
        }else {
            ViewUtils.gone(binding.layoutBasket);
        }
    }

}
