/*
 * Binds one top-level row of an expandable drawer menu, showing its label and optional icon. An
 * expand arrow appears only on rows that have children, and a Thai/English toggle appears only on
 * the language row. Rows without children pass taps to a tab listener together with their bound
 * position. Rows with children leave tapping to the expandable-list base class, which calls
 * setExpanded and onExpansionToggled to rotate the arrow, log an analytics event and recolour the
 * label. Each branch in bind sets visibility, icon and click handling both ways, because a
 * recycled holder may carry state from an earlier row.
 */
package ic.buzzebees.ui.main.view;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.v2.listener.OnTabItemListener;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.models.DrawerMenuModel;
import ic.buzzebees.ui.main.adapter.DrawerMenuExpandAdapter;

import info.hoang8f.android.segmented.SegmentedGroup;

public class DrawerMenuViewHolder extends ParentViewHolder {
    /**
     * Arrow rotations in degrees: 0 leaves the arrow as drawn, and 180 flips it for an expanded
     * row.
     */
    private static final float INITIAL_POSITION = 0.0f;
    private static final float ROTATED_POSITION = 180f;
    LinearLayout contentItemMenu;
    TextView textViewItemMenu;
    ImageView mArrowExpandImageView;

    ImageView imgMenu;

    SegmentedGroup languageToggle;

    public DrawerMenuViewHolder(View itemView) {
        super(itemView);
        contentItemMenu = (LinearLayout) itemView.findViewById(R.id.contentItemMenu);
        textViewItemMenu = (TextView) itemView.findViewById(R.id.textViewItemMenu);
        mArrowExpandImageView = (ImageView) itemView.findViewById(R.id.arrow_expand_imageview);
        imgMenu = (ImageView) itemView.findViewById(R.id.imgMenu);
        languageToggle = (SegmentedGroup) itemView.findViewById(R.id.languageToggle);
    }

    public void bind(DrawerMenuModel menuModel, int pos, OnTabItemListener onTabItemListener, DrawerMenuExpandAdapter.CallbackLanguage onCallbackLanguage) {
        textViewItemMenu.setText(menuModel.getTextMenu());

        if (menuModel.isLanguage()) {
            languageToggle.setVisibility(View.VISIBLE);
            // Preselects the segment matching the current app language, so the toggle reflects it
            // on every bind.
            if (LanguageUtils.isThai(itemView.getContext())) {
                languageToggle.check(R.id.toggleThai);
            } else {
                languageToggle.check(R.id.toggleEn);
            }

            // Any segment other than Thai is treated as English, and with a null callback a change
            // only affects the UI.
            languageToggle.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                if (checkedId == R.id.toggleThai) {
                    if (onCallbackLanguage != null) {
                        onCallbackLanguage.Language(LanguageUtils.LANGUAGE.TH);
                    }
                } else {
                    if (onCallbackLanguage != null) {
                        onCallbackLanguage.Language(LanguageUtils.LANGUAGE.EN);
                    }
                }
            });
        } else {
            // A recycled language row's holder may be bound to any other row.
            languageToggle.setVisibility(View.GONE);
        }

        // getIcon yields a resource id that may be null. Clearing the drawable in that case stops
        // a recycled holder from showing another row's icon.
        if (menuModel.getIcon() != null) {
            imgMenu.setImageResource(menuModel.getIcon());
        } else {
            imgMenu.setImageDrawable(null);
        }

        // Only a null child list marks a leaf row; an empty list still shows the arrow and uses
        // the expandable click path.
        if (menuModel.getChildItemList() == null) {
            mArrowExpandImageView.setVisibility(View.GONE);
        } else {
            mArrowExpandImageView.setVisibility(View.VISIBLE);
        }

        if (menuModel.getChildItemList() == null) {
            // pos is captured when bind runs, so the listener reports the position the row had at
            // that time.
            contentItemMenu.setOnClickListener(v -> {
                if (onTabItemListener != null)
                    onTabItemListener.onTabItemListener(v, pos);
            });
        } else {
            // Clears a listener left by an earlier row, so the tap reaches the expanding item view.
            contentItemMenu.setOnClickListener(null);
            // setOnClickListener(null) makes the view clickable again, so this call is needed to
            // stop the layout from swallowing taps meant for the item view.
            contentItemMenu.setClickable(false);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        // setRotation requires API 11. On older devices the early return skips both the arrow
        // rotation and the analytics event.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }

        if (expanded) {
            mArrowExpandImageView.setRotation(ROTATED_POSITION);
            // Logged with the same fixed category, action and label for every expansion of any
            // parent row.
            App.trackEvent("Menu Category", "Click Setting", "<Setting>");
        } else {
            mArrowExpandImageView.setRotation(INITIAL_POSITION);
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            return;
        }

        // The label turns black only on rows whose arrow is visible, which means rows with a
        // non-null child list.
        if (expanded) {
            if (mArrowExpandImageView.getVisibility() != View.GONE) {
                textViewItemMenu.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
            }
        } else {
            if (mArrowExpandImageView.getVisibility() != View.GONE) {

            }
        }
    }
}
