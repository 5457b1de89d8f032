/*
 * Builds a popup anchored to a given view that hosts the notification layout, and reloads the
 * hosted fragment each time it is shown. bind must run before show. show does nothing while the
 * popup is already visible.
 */
package ic.buzzebees.ui.notification.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.dialog.EasyDialog;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.ViewNotificationBinding;
import ic.buzzebees.ui.notification.fragment.NotificationFragment;

public class NotificationViewHolder {

    private EasyDialog easyDialog;
    private Context mContext;
    private NotificationFragment fragment;
    private FragmentManager fragmentManager;
    private ViewNotificationBinding holderBinding;

    public NotificationViewHolder(Context context, FragmentManager fragmentManager){
        mContext = context;
        this.fragmentManager = fragmentManager;
    }

    public void bind(View attachedTo){
        // The inflated view_notification layout becomes the popup's content.
        holderBinding = DataBindingUtil.bind(ViewUtils.getInflater(mContext,R.layout.view_notification));

        // The fragment field is set only when the fragment with this id is a NotificationFragment;
        // show relies on it to reload the list.
        Fragment f = fragmentManager.findFragmentById(R.id.notification);
        if(f instanceof NotificationFragment){
            fragment = (NotificationFragment) f;
        }
        // The popup is full width and half the screen tall, so a 1920 px screen gives 960 px, with
        // 24 on each side as margin.
        int sScreenHeight = ScreenUtils.getScreenHeight(mContext);
        easyDialog = new EasyDialog(mContext,R.color.black_transparent)
                .setLayout(holderBinding.getRoot())
                .setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                .setLocationByAttachedView(attachedTo)
                .setGravity(EasyDialog.GRAVITY_BOTTOM)
                .setAnimationAlphaShow(1000, 0.3f, 1.0f)
                .setAnimationAlphaDismiss(500, 1.0f, 0.0f)
                .setTouchOutsideDismiss(true)
                .setFixLayout(ViewGroup.LayoutParams.MATCH_PARENT,sScreenHeight/2)
                .setMarginLeftAndRight(24, 24)
                .setOutsideColor(ContextCompat.getColor(mContext, R.color.black_transparent));
    }

    public void show(){
        if(easyDialog != null && !easyDialog.getDialog().isShowing()){
            // The fragment is reloaded with the dialog before it appears, so each opening shows
            // freshly loaded notifications.
            fragment.reloadNotification(easyDialog);
            easyDialog.show();
        }
    }
}
