/*
 * Runs the notification list screen: it builds the adapter and the PresenterUiNotificationImp,
 * then asks the presenter for a refresh. FlowLayoutUtils switches between the progress, content
 * and empty states. The presenter answers through successNotification or failureNotification, and
 * after a success it is asked, with a delay, to mark all notifications read. Swipe-to-refresh, the
 * retry callback and reloadNotification all lead back to loadRefresh. Row clicks go to the
 * presenter, which opens targets through the open* methods.
 */
package ic.buzzebees.ui.notification.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.dialog.EasyDialog;
import com.pelleren.libs.models.notification.ToolbarNotificationModel;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.FCMIntentService;
import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentNotificationBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.fcm_mvp.FCMPresenter;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.main.fragment.marketplace.TabMarketPlaceFragment;
import ic.buzzebees.ui.notification.adapter.NotificationAdapter;
import ic.buzzebees.ui.notification.mvp.presenter.PresenterUiNotificationImp;
import ic.buzzebees.ui.notification.mvp.view.ViewUiNotificationImp;
import ic.buzzebees.utils.FlowLayoutUtils;

import java.util.ArrayList;

import javax.inject.Inject;

public class NotificationFragment extends BaseFragment implements ViewUiNotificationImp.ViewUiNotification
{
    @Inject
    FlowLayoutUtils flowLayoutUtils;

    /**
     * Attaches an empty Bundle, so the fragment always has non-null arguments.
     */
    public static NotificationFragment newInstance()
    {
        NotificationFragment fragment = new NotificationFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component)
    {
        component.inject(this);
    }

    @Override
    public void arg()
    {

    }

    @Override
    public int getLayoutResource()
    {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Keeps the binding, which init, setup and initShowContent all read afterwards.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle state)
    {

    }

    @Override
    public void restoreInstanceState(Bundle state)
    {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container)
    {
        // init must run before setup, because setup reads the adapter and the presenter that init
        // creates. The first loadRefresh comes after both, so its callbacks find everything in
        // place.
        init();
        setup();

        FCMIntentService.BadgeApp(mActivity, true);

        presenterUiNotificationImp.loadRefresh();
    }

    private FragmentNotificationBinding binding;

    public FragmentNotificationBinding getBinding()
    {
        return binding;
    }

    private NotificationAdapter adapter;
    private PresenterUiNotificationImp presenterUiNotificationImp;

    public void init()
    {
        adapter = new NotificationAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
        presenterUiNotificationImp = new PresenterUiNotificationImp(mActivity);
        presenterUiNotificationImp.init(this);

        // flowLayoutUtils must already be injected at this point. The progress state stays up
        // until the first result arrives.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();

    }

    public void setup()
    {
        // The guard only skips the wiring when init has not yet created the presenter.
        if (presenterUiNotificationImp != null)
        {
            binding.swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.refresh_arrow));
            binding.swipeRefresh.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.refresh_background));
            binding.swipeRefresh.setOnRefreshListener(() -> presenterUiNotificationImp.loadRefresh());
            flowLayoutUtils.retryCallback(() -> presenterUiNotificationImp.loadRefresh());
            // Dismisses the popup stored by reloadNotification before handling the click; hosted by
            // NotificationActivity there is none.
            adapter.setOnClickItemListener((view, position, item) ->
            {
                if (easyDialog != null) easyDialog.dismiss();
                presenterUiNotificationImp.clickItem(position);
            });
        }
    }

    private EasyDialog easyDialog;

    /**
     * Keeps the popup so that the next row click can dismiss it, then reloads the list.
     */
    public void reloadNotification(EasyDialog easyDialog)
    {
        this.easyDialog = easyDialog;
        presenterUiNotificationImp.loadRefresh();
    }

    private ArrayList<ToolbarNotificationModel> notifications;

    private void initShowContent(boolean isSuccess)
    {
        // Decides by the last successful list, so after a failure a previously loaded non-empty
        // list keeps the content state. The two empty branches share one text and differ only in
        // the image.
        if (ValidateUtils.sizeOf(notifications) > 0)
        {
            flowLayoutUtils.content();
        }
        else
        {
            flowLayoutUtils.empty();
            if (isSuccess)
            {
                flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
                flowLayoutUtils.setText(getString(R.string.text_empty));
            }
            else
            {
                flowLayoutUtils.setImage(R.drawable.ic_error_error_state);
                flowLayoutUtils.setText(getString(R.string.text_empty));
            }
        }
        // Stops the refresh spinner whatever the outcome.
        binding.swipeRefresh.setRefreshing(false);
    }


    @Override
    public void successNotification(ArrayList<ToolbarNotificationModel> notifications)
    {
        // The adapter copies these elements in setData, so this field and the adapter's list are
        // separate lists.
        this.notifications = notifications;
        initShowContent(true);
        adapter.setData(this.notifications);
        if (mActivity instanceof MainActivity) ((MainActivity) mActivity).setToolbarCount();
        // Asks the presenter to mark everything read through DelayUtils with 2.0, after the rows
        // have been shown.
        DelayUtils.handler(() -> presenterUiNotificationImp.readAllNotification(), 2.0);
    }

    @Override
    public void failureNotification()
    {
        initShowContent(false);
    }

    @Override
    public void alertInternet()
    {
        // Switches to the empty layout before setting visibility, passing null for the first and
        // third arguments.
        flowLayoutUtils.empty();
        flowLayoutUtils.visibility(null, View.VISIBLE, null);
    }

    @Override
    public void openMarketDetail(Intent intent)
    {
        startActivity(intent);
    }

    @Override
    public void openReply(Intent intent)
    {
        startActivity(intent);
    }

    @Override
    public void openWebView(Intent intent)
    {
        startActivity(intent);
    }

    @Override
    public void openCategory(Intent intent, String categoryId)
    {
        // Outside MainActivity the category goes to MainActivity the way a category push does.
        if (!(mActivity instanceof MainActivity))
        {
            startActivity(MainActivity.createIntent(mActivity, intent.putExtra(FCMPresenter.FcmKey_Notification, true)
                    .putExtra(FCMPresenter.FcmKey_Type, FCMPresenter.FCMCampaignType.Category)
                    .putExtra(FCMPresenter.FcmKey_Id, categoryId)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            return;
        }
        ((MainActivity) mActivity).getMainViewPager().setCurrentItem(2);

        Fragment fragment = (Fragment) ((MainActivity) mActivity).getMainPageAdapter().instantiateItem(((MainActivity) mActivity).getMainViewPager(), 2);
        if (fragment instanceof TabMarketPlaceFragment)
        {
            final TabMarketPlaceFragment tabMarketPlaceFragment = ((TabMarketPlaceFragment) fragment);
            // The category is selected through DeleyUtils with 1.0, after the page switch, and
            // only when page 2 really is a TabMarketPlaceFragment.
            DeleyUtils.handler(() -> tabMarketPlaceFragment.select(categoryId), 1.0);
        }


    }

    @Override
    public void openBadge(Intent intent)
    {
        startActivity(intent);
    }

    @Override
    public void openDialogApp(String message, String negative)
    {
        // The alert uses a fixed title and the given message, with only a negative button label
        // and a null fourth argument.
        DialogApp dialogApp = new DialogApp(mActivity, false, false);
        dialogApp.showAlertDialog(getString(R.string.text_notification_message),
                message,
                negative,
                null
        );
    }

    @Override
    public void updateRead(int position, ToolbarNotificationModel notification)
    {
        adapter.updateItem(position, notification);
    }

    @Override
    public void updateReadAll(ArrayList<ToolbarNotificationModel> notifications)
    {
        // The adapter keeps this list object itself rather than a copy, and the toolbar count is
        // refreshed the same way as after a successful load.
        adapter.updateAllItem(notifications);
        if (mActivity instanceof MainActivity) ((MainActivity) mActivity).setToolbarCount();
    }
}
