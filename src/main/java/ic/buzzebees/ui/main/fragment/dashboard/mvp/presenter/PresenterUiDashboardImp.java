/*
 * Turns a tapped dashboard entry into navigation and analytics calls on the attached view. Both
 * click entry points end in actionClickDashboard, which branches on the lowercased type.
 * Campaign-like types open a marketplace detail by id, category and market types select a
 * category, links open a web page, "openapp" launches another app, and menu entries switch menus.
 * A listed set of highlight types is ignored and any other type is only logged. init must supply
 * the view before any click, because every other branch calls it.
 */
package ic.buzzebees.ui.main.fragment.dashboard.mvp.presenter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import ic.buzzebees.ui.main.fragment.dashboard.mvp.view.ViewUiDashboardImp;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;

public class PresenterUiDashboardImp implements ViewUiDashboardImp.PresenterUiDashboard {
    /**
     * Tells the view how to treat the value passed to selectCategory: as a category, a
     * marketplace, or a lowercased menu name.
     */
    public enum SelectCategory {
        Privilege,
        PrivilegeMarketPlace,
        PrivilegeMarketPlaceAndCategory,
        Menu
    }

    /**
     * Set by init; stays null until then.
     */
    public ViewUiDashboardImp.ViewUiDashboard view;
    /**
     * Used to start activities directly, without going through the view, for token links and app
     * launches.
     */
    private Context mContext;

    public PresenterUiDashboardImp(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void init(ViewUiDashboardImp.ViewUiDashboard view) {
        this.view = view;
    }

    @Override
    public void clickItemDashboard(DashboardModel item) {
        actionClickDashboard(item);
    }

    @Override
    public void clickItemDashboardRotate(DashboardModel item) {
        // The Gson round trip builds a new DashboardModel from the item's JSON form, so the
        // branches below work on a separate instance from the adapter's list entry.
        DashboardModel dashboard = new Gson().fromJson(new Gson().toJson(item), DashboardModel.class);
        actionClickDashboard(dashboard);
    }

    private void actionClickDashboard(DashboardModel item) {
        // A null item is ignored without analytics or navigation.
        if (item != null) {
            if (item.getType().toLowerCase().equals("campaign")
                    || item.getType().toLowerCase().equals("bzbs_campaign")
                    || item.getType().toLowerCase().equals("bzbs_campaign_ads")
                    || item.getType().toLowerCase().equals("campaign_ads")
                    || item.getType().toLowerCase().equals("ads")
                    || item.getType().toLowerCase().equals("event")
                    || item.getType().toLowerCase().equals("media")) {
                // The click is reported before navigation starts.
                view.AnalyticsClickCampaign(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
                view.openMarketPlaceDetail(item.getId());
            } else if (item.getType().toLowerCase().equals("cat")
                    || item.getType().toLowerCase().equals("bzbs_cat")) {
                // Only the first pipe-separated part is used: a cat of "12|34" selects category
                // "12", and "12" stays "12".
                String catId = item.getCat();
                if (item.getCat().contains("|")) {
                    String[] pipeCat = item.getCat().split("\\|");
                    catId = pipeCat[0];
                }
                view.selectCategory(ValidateUtils.value(catId), SelectCategory.PrivilegeMarketPlaceAndCategory);
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));
            } else if (item.getType().toLowerCase().equals("bzbs_market")) {
                // Unlike the category branch, cat is passed as is, with no pipe splitting.
                view.selectCategory(item.getCat(), SelectCategory.PrivilegeMarketPlace);

                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));

            } else if (item.getType().toLowerCase().equals("none")) {

                // A "none" entry records the click and does nothing else.
                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));

            } else if (item.getType().toLowerCase().equals("link")) {

                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));

                // A URL containing any of the three placeholders goes to WebViewActivity, with the
                // entry's line1 as the second argument; any other URL is handed to the view.
                if(item.getUrl().contains("<token>")||item.getUrl().contains("<deviceId>")||item.getUrl().contains("<uid>")){
                    mContext.startActivity(WebViewActivity.createIntent(mContext, item.getUrl(), item.getLine1()));
                }else {
                    view.openWebByUrl(item.getUrl());
                }

            } else if (item.getType().toLowerCase().equals("openapp")) {

                view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));

                // Launch the app, falling back to its store page
                try {
                    // Any exception from this launch, including the case where the package has no
                    // launch intent, falls through to the store fallbacks below.
                    Intent LaunchApp = mContext.getPackageManager().getLaunchIntentForPackage(ValidateUtils.value(item.getAnd_ns()));
                    mContext.startActivity(LaunchApp);
                } catch (Exception e) {
                    try {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + item.getAnd_ns())));
                    } catch (ActivityNotFoundException anfe) {
                        mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + item.getAnd_ns())));
                    }
                }

            } else if (item.getType().toLowerCase().equals("menu")) {
                // A "marketplace" menu selects the marketplace with the entry's cat and is
                // tracked; every other menu name is passed lowercased as a Menu selection with no
                // analytics call.
                if (item.getMenu().toLowerCase().equals("marketplace")) {
                    view.selectCategory(item.getCat(), SelectCategory.PrivilegeMarketPlace);

                    view.AnalyticsClickType(ValidateUtils.value(item.getType()), ValidateUtils.value(item.getGa_label()));

                } else {
                    view.selectCategory(item.getMenu().toLowerCase(), SelectCategory.Menu);
                }
            } else if (item.getType().toLowerCase().equals("highlight_campaign")
                    || item.getType().toLowerCase().equals("highlight_cat")
                    || item.getType().toLowerCase().equals("highlight_event")
                    || item.getType().toLowerCase().equals("hashtag")
                    || item.getType().toLowerCase().equals("campaign_all")) {
                //do not action
            } else {
                // Types not listed above are logged only, with no view call.
                Logger.d("Invalid dashboard type:" + item.getType() + "!");
            }
        }
    }
}
