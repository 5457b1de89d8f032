/*
 * Shows a title-less confirmation dialog for a market place item, filled with the item's image,
 * agency name, detail and condition, plus the current time as the redeem moment. The caller
 * supplies both button labels and an AlertDialogCallback. Either button closes the dialog before
 * reporting which one was pressed, and ScreenOrientation is called once right after the dialog is
 * shown. The cancel flags are read at show time, so the setters only affect later calls.
 */
package ic.buzzebees.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.DateUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogConditionBinding;

import java.util.Calendar;

public class DialogConditionApp {

    private Context mContext;
    private boolean flag, cancel;

    public DialogConditionApp(Context mContext) {
        this.mContext = mContext;
    }

    public DialogConditionApp(Context mContext, boolean flag, boolean cancel) {
        this.mContext = mContext;
        this.flag = flag;
        this.cancel = cancel;
    }

    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    public void showConditionDialog(MarketPlaceDetailModel market, String textNegative, String textPositive,
                                    final AlertDialogCallback callback) {
        final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Calendar calendar = Calendar.getInstance();
        View v = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_condition, null, false);
        CustomDialogConditionBinding binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        // UrlStampWalletBzbs.bzbs.fullImage builds the URL from a fixed base address, the item's
        // full image URL and its ID. Glide then loads it into imgCampaign asynchronously.
        Glide.with(mContext).load(UrlStampWalletBzbs.bzbs.fullImage("https://api.rewards.example/", market.getFullImageUrl(), market.getID())).crossFade().into(binding.imgCampaign);
        binding.tvAgencyName.setText(ValidateUtils.value(market.getAgencyName()));
        // The redeem line shows the moment the dialog is built, not a time from the model,
        // formatted according to the LanguageUtils Thai check.
        binding.tvRedeemOn.setText(DateUtils.getDate(calendar.getTime().getTime(), 7, "dd MMM yyyy - HH:mm", LanguageUtils.isThai(mContext)));
        // Empty or null detail and condition texts hide their views instead of leaving a blank
        // block.
        if (ValidateUtils.notEmptyOrNull(market.getDetail()))
            binding.tvDetail.setText(market.getDetail());
        else ViewUtils.gone(binding.tvDetail);
        if (ValidateUtils.notEmptyOrNull(market.getCondition()))
            binding.tvCondition.setText(market.getCondition());
        else ViewUtils.gone(binding.tvCondition);
        binding.btnPositive.setText(textPositive);
        binding.btnNegative.setText(textNegative);

        // Both buttons dismiss before the callback, so the callback never sees an open dialog.
        binding.btnNegative.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null) callback.ClickNegative();
        });
        binding.btnPositive.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null) callback.ClickPositive();
        });

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width=(int)(ScreenUtils.getScreenWidth(mContext)* ScreenUtils.getSpaceWidthDialog(mContext)/(ScreenUtils.isPortrait(mContext)?1:1.7));
        layoutParams.height=(int)(ScreenUtils.getScreenHeight(mContext)*ScreenUtils.getSpaceHeightDialog(mContext));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
        // Runs after show(), so the callback acts on a dialog already on screen. Nothing here ties
        // it to an actual orientation change.
        if (callback != null) callback.ScreenOrientation();
    }

    /**
     * ClickPositive carries no data because this dialog has no input fields.
     */
    public interface AlertDialogCallback {
        void ClickNegative();
        void ClickPositive();
        void ScreenOrientation();
    }

}
