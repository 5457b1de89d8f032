/*
 * Shows a congratulation dialog for an earned badge or a completed mission. show sizes the window
 * by the screen-size class, notifies the optional EventDialog, then has a ViewHolder find and fill
 * the views before the dialog appears. The holder uses the entity name as the title, loads the
 * image with Picasso from the activity's blob URL and renders a points message as HTML. It also
 * wires the close button, which notifies the EventDialog and dismisses the dialog. The badge flag
 * picks between the badge and mission image paths and message strings.
 */
package com.pelleren.libs.dialog.badge_mission;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelleren.libs.dialog.EventDialog;
import com.pelleren.libs.models.survey.survey.SubmitSurveyModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.squareup.picasso.Picasso;

public class DialogBadgeMission {

    /**
     * Passing badge as true shows the badge image and description, and false shows the mission
     * image and message; mActivity must be a SurveyActivity, because bind casts it.
     */
    public static void show(Activity mActivity, final SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity badgesAndMissionEntity, boolean badge, final EventDialog eventDialog) {
        final Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Holo_Light_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_badge_mission);
        // Back presses and outside taps do not dismiss the dialog, so the close button wired in
        // bind is the shown way out, and the only one that notifies the EventDialog.
        dialog.setCancelable(false);

        // Large, xlarge, normal and any other size class get 90% of the display width; only small
        // screens get the full width. Every branch keeps the height at WRAP_CONTENT and clears the
        // window background.
        if ((mActivity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE
                || (mActivity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            Window window = dialog.getWindow();
            // The width is truncated to an int, so a 1080 px wide display gives a 972 px dialog.
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if ((mActivity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            Window window = dialog.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if ((mActivity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            Window window = dialog.getWindow();
            // Multiplying by 1 keeps the int width unchanged, so no cast is needed here.
            window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth() * 1,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            Window window = dialog.getWindow();
            window.setLayout((int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The listener is told the dialog is showing before the views are bound and before
        // dialog.show runs.
        if (eventDialog != null) {
            eventDialog.show();
        }

        // The holder must be built after setContentView, or the view lookups would find nothing.
        final ViewHolder holder = new ViewHolder(dialog);
        holder.bind(mActivity, badgesAndMissionEntity, badge, eventDialog);
        dialog.show();
    }

    /**
     * Holds the dialog's views and the dialog itself, so the close listener can dismiss it.
     */
    private static class ViewHolder {

        private final Dialog dialog;


        TextView txtTitle;
        TextView txtCongrats;
        TextView txtDetailCongrats;
        ImageView imgBadge;
        LinearLayout layoutCloseButton;
        Button btnClose;


        ViewHolder(Dialog dialog) {
            this.dialog = dialog;
            this.txtTitle = ButterKnife.findById(dialog, R.id.txtTitle);
            this.txtCongrats = ButterKnife.findById(dialog, R.id.txtCongrats);
            this.txtDetailCongrats = ButterKnife.findById(dialog, R.id.txtDetailCongrats);
            this.imgBadge = ButterKnife.findById(dialog, R.id.imgBadge);
            this.layoutCloseButton = ButterKnife.findById(dialog, R.id.layout_close_button);
            this.btnClose = ButterKnife.findById(dialog, R.id.btnClose);
        }

        /**
         * Fills every view from the entity. The badge and mission texts are both built as HTML
         * strings and only converted when set.
         */
        public void bind(Activity mActivity, final SubmitSurveyModel.BuzzebeesEntity.BadgesAndMissionEntity badgesAndMissionEntity, boolean badge, final EventDialog eventDialog) {
            // Forces the close button row visible, since it is the only shown control that closes
            // the dialog.
            ViewUtils.visible(layoutCloseButton);

            txtTitle.setText(ValidateUtils.autoValue(badgesAndMissionEntity.getName()));
            txtCongrats.setText(mActivity.getString(R.string.dialog_badge_mission_congrats));

            String htmlDetail;
            if (badge) {
                // The image URL is the blob URL, then "badges/", then the id; for id 42 that is
                // the blob URL followed by "badges/42".
                Picasso.with(mActivity).load(((SurveyActivity) mActivity).getBlobUrl() + "badges/" + badgesAndMissionEntity.getId()).into(imgBadge);
                // The points are wrapped in bold colored font tags and passed as the single format
                // argument, and the description is appended after the formatted string.
                htmlDetail = mActivity.getString(R.string.dialog_badge_desc, "<font size=\"16\" color=\"#01bae1\"><b>" + badgesAndMissionEntity.getPoints() + "</b></font> ") +
                        badgesAndMissionEntity.getDescription();
            } else {
                Picasso.with(mActivity).load(((SurveyActivity) mActivity).getBlobUrl() + "missions/" + badgesAndMissionEntity.getId()).into(imgBadge);
                // Missions pass the same styled points plus the mission name as a second format
                // argument, and add no description.
                htmlDetail = mActivity.getString(R.string.dialog_mission_desc, "<font size=\"16\" color=\"#01bae1\"><b>" + badgesAndMissionEntity.getPoints() + "</b></font> ", badgesAndMissionEntity.getName());
            }

            // Html.fromHtml turns the font and bold tags into styled text, so the points stand out
            // inside the message.
            txtDetailCongrats.setText(Html.fromHtml(htmlDetail));
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is notified before the dialog is dismissed.
                    if (eventDialog != null) {
                        eventDialog.close();
                    }
                    dialog.dismiss();
                }
            });
        }
    }
}
