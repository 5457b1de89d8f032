/*
 * Binds one child row of the drawer menu: its name, and a click handler that reports the row's
 * model. An on/off notification toggle is kept visible only on the row whose name matches the
 * notification menu string. The toggle starts from the saved profile setting and reports each
 * change through the same listener interface that handles taps.
 */
package ic.buzzebees.ui.main.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.models.SubMenuItemModel;

import info.hoang8f.android.segmented.SegmentedGroup;

public class SubMenuItemViewHolder extends ChildViewHolder {

    private TextView subItemTextView;

    private LinearLayout lnSubItemMenu;

    private SegmentedGroup notificationToggle;

    public SubMenuItemViewHolder(View itemView) {
        super(itemView);
        lnSubItemMenu = (LinearLayout) itemView.findViewById(R.id.lnSubItemMenu);
        subItemTextView = (TextView) itemView.findViewById(R.id.sub_item_textview);
        notificationToggle = (SegmentedGroup) itemView.findViewById(R.id.notificationToggle);
    }

    public void bind(Context mContext, SubMenuItemModel subMenuItemModel, OnTabSubMenuItemListener onTabSubMenuItemListener) {
        subItemTextView.setText(subMenuItemModel.getName());
        ViewUtils.visible(notificationToggle);
        // Matches on display text, ignoring case, against the localized string resource. getName
        // must not return null here.
        if (subMenuItemModel.getName().equalsIgnoreCase(mContext.getString(R.string.drawer_menu_notification))) {
            ViewUtils.visible(notificationToggle);
            // The initial state is read from the stored user profile. Later changes go only to the
            // listener, not back to the profile from here.
            if (UserPref.Get.profile().isNotificationEnable()) {
                notificationToggle.check(R.id.notification_on);
            } else {
                notificationToggle.check(R.id.notification_off);
            }
            notificationToggle.setOnCheckedChangeListener((radioGroup, checkedId) -> {
                // Any segment other than notification_on counts as off.
                if (checkedId == R.id.notification_on) {
                    if (onTabSubMenuItemListener != null)
                        onTabSubMenuItemListener.onTabNotification(radioGroup, true);
                } else {
                    if (onTabSubMenuItemListener != null)
                        onTabSubMenuItemListener.onTabNotification(radioGroup, false);
                }
            });
        } else {
            ViewUtils.gone(notificationToggle);
        }

        // The listener receives the whole model rather than a position, so callers identify the
        // tapped item by its data.
        lnSubItemMenu.setOnClickListener(v -> {
            if (onTabSubMenuItemListener != null)
                onTabSubMenuItemListener.onTabSubMenuItemListener(v, subMenuItemModel);
        });
    }

    /**
     * Both callbacks are skipped when the holder is bound with a null listener, leaving the row
     * inert apart from its toggle's visual state.
     */
    public interface OnTabSubMenuItemListener {
        void onTabSubMenuItemListener(View v, SubMenuItemModel model);

        void onTabNotification(View v, boolean notification);
    }
}
