/*
 * Shows two kinds of badge dialog: a progress view for a BadgeModel and an unlock notice for a
 * BadgesEntity. Each builds a Dialog from its own data-bound layout, loads the badge image with
 * Glide at 512x512 behind a loading placeholder, fills the texts, and wires the single button to
 * dismiss and then call ClickNegative. Cancel and flag are read when a dialog is built, so the
 * setters apply to later dialogs. The progress dialog sizes by orientation, while the unlock
 * dialog sets only the width.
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
import com.pelleren.libs.models.badge.BadgeModel;
import com.pelleren.libs.models.login.BadgesEntity;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogBadgeBinding;
import ic.buzzebees.databinding.CustomDialogBadgeUnlockBinding;
import ic.buzzebees.listener.DialogCallback;

public class DialogBadgeApp {

    private Context mContext;
    /**
     * Both are false after the one-argument constructor, which makes the dialogs non-cancelable
     * until the setters change them.
     */
    private boolean cancel, flag;

    public DialogBadgeApp(Context mContext) {
        this.mContext = mContext;
    }

    public DialogBadgeApp(Context mContext, boolean flag, boolean cancel) {
        this.mContext = mContext;
        this.flag = flag;
        this.cancel = cancel;
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.cancel = cancel;
    }

    public void setCancelable(boolean flag) {
        this.flag = flag;
    }

    public void showAlertDialog(final BadgeModel item, String mTextPositive, final DialogCallback mCallback) {
        Logg.json(item);
        Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_badge, null, false);
        final CustomDialogBadgeBinding binding = DataBindingUtil.bind(contentView);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        // The only button is btnNegative; it carries mTextPositive and is hidden when that text is
        // null.
        if (mTextPositive == null) {
            ViewUtils.gone(binding.btnNegative);
        }

        // The last imageBadge argument is false for an obtained badge and true otherwise, so the
        // URL differs by obtain state.
        String imageUrl = (item.isObtain())
                ? UrlStampWalletBzbs.bzbs.imageBadge("https://api.loyalty.example/", item.getPartitionKey(), false)
                : UrlStampWalletBzbs.bzbs.imageBadge("https://api.loyalty.example/", item.getPartitionKey(), true);

        Glide.with(mContext)
                .load(ValidateUtils.value(imageUrl))
                .placeholder(R.drawable.bg_loading_512x512)
                .override(512, 512)
                .into(binding.imgBadge);

        // An obtained badge shows 100 regardless of its stored percentage; otherwise the fraction
        // is scaled and truncated, so 0.456 becomes 45.
        int percent = (item.isObtain()) ? 100 : (int) (item.getPercentage() * 100.0);

        binding.tvBadgeName.setText(ValidateUtils.value(item.getGrouping()));
        // The %% escape prints a literal percent sign, giving text such as "45%".
        binding.tvPercent.setText(String.format("%s%%", percent));
        binding.progressPercent.setProgress(percent);
        binding.tvMessage.setText(ValidateUtils.value(item.getName()));
        binding.tvDescription.setText(ValidateUtils.value(item.getDescription()));
        binding.btnNegative.setText(ValidateUtils.value(mTextPositive));
        binding.btnNegative.setOnClickListener(v -> {
            dialog.dismiss();
            if (mCallback != null) mCallback.ClickNegative();
        });

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // Landscape dialogs are narrower than portrait ones
        int width = 0;
        // Portrait width is screen width times the dialog factor, and landscape divides it by 1.7:
        // 1080 x 0.9 gives 972 in portrait and 571 in landscape.
        switch ((ScreenUtils.isPortrait(mContext)) ? 1 : 2) {
            case 1:
                width = (int) (((double) ScreenUtils.getScreenWidth(mContext) * ScreenUtils.getSpaceWidthDialog(mContext)) / 1.0);
                break;
            case 2:
                width = (int) (((double) ScreenUtils.getScreenWidth(mContext) * ScreenUtils.getSpaceWidthDialog(mContext)) / 1.7);
                break;
        }
        params.width = width;
        params.height = (int) (ScreenUtils.getScreenHeight(mContext) * ScreenUtils.getSpaceHeightDialog(mContext));
        dialog.getWindow().setAttributes(params);

        dialog.show();
    }

    public void showAlertDialogUnlock(BadgesEntity item, String mTextNegative, final DialogCallback mCallback) {
        Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.custom_dialog_badge_unlock, null, false);
        final CustomDialogBadgeUnlockBinding binding = DataBindingUtil.bind(contentView);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(cancel);
        dialog.setCancelable(flag);

        // When the text is null the dialog has no button, and since it is local it closes only
        // through cancellation, and only if flag or cancel allow it.
        if (mTextNegative == null) {
            ViewUtils.gone(binding.btnNegative);
        }

        String imageUrl = UrlStampWalletBzbs.bzbs.imageBadgeUnlock("https://storage.loyalty.example/", item.getId(), true);
        Glide.with(mContext)
                .load(ValidateUtils.value(imageUrl))
                .placeholder(R.drawable.bg_loading_512x512)
                .override(512, 512)
                .into(binding.imgBadge);

        binding.tvBadgeName.setText(ValidateUtils.value(item.getName()));
        binding.tvDescription.setText(ValidateUtils.value(item.getDescription()));
        binding.btnNegative.setText(ValidateUtils.value(mTextNegative));
        binding.btnNegative.setOnClickListener(v -> {
            dialog.dismiss();
            if (mCallback != null) mCallback.ClickNegative();
        });

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // Always 90% of screen width regardless of orientation, so 1080 becomes 972; the height
        // keeps the window's existing value.
        int width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.9);
        params.width = width;

        dialog.getWindow().setAttributes(params);

        dialog.show();

    }
}
