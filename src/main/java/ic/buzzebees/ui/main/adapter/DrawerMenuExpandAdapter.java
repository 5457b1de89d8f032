/*
 * Builds and shows a two-level navigation drawer. The static initialMenuList assembles parent
 * entries (title, optional Intent, a flag and an icon) plus one nested settings list, choosing
 * which entries appear by whether the stored token is non-empty. The adapter then inflates and
 * binds parent and child rows through view holders. Click and language callbacks are kept in
 * fields set through the setters and handed to each holder at bind time, so they must be set
 * before rows bind or the holders get null. getItemMenu maps the index a parent row reports back
 * to its model.
 */
package ic.buzzebees.ui.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.pelleren.libs.utils.AndroidUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.listener.OnTabItemListener;

import ic.buzzebees.R;
import ic.buzzebees.SplashActivity;
import ic.buzzebees.models.DrawerMenuModel;
import ic.buzzebees.models.SubMenuItemModel;
import ic.buzzebees.ui.badge.activity.BadgeActivity;
import ic.buzzebees.ui.change_mobile.ChangeMobileActivity;
import ic.buzzebees.ui.main.view.DrawerMenuViewHolder;
import ic.buzzebees.ui.main.view.SubMenuItemViewHolder;
import ic.buzzebees.ui.near_by.activity.NearByActivity;
import ic.buzzebees.ui.profile.activity.ProfileActivity;
import ic.buzzebees.ui.purchase_history.activity.HistoryActivity;
import ic.buzzebees.ui.requesthelp_review_list.activity.RequestHelpActivity;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DrawerMenuExpandAdapter extends ExpandableRecyclerAdapter<DrawerMenuViewHolder, SubMenuItemViewHolder> {

    /**
     * The same list given to the superclass, kept here so that indexOf at bind time and
     * getItemMenu see the parents in display order.
     */
    private List<DrawerMenuModel> listDrawerMenu;
    private LayoutInflater mInflator;
    private Context mContext;
    private OnTabItemListener onTabItemListener;
    private SubMenuItemViewHolder.OnTabSubMenuItemListener onTabItemListenerSubItem;
    private DrawerMenuExpandAdapter.CallbackLanguage onCallbackLanguage;
    /**
     * The activity serves both as the inflater source and as the context handed to child rows. The
     * unchecked cast only holds if every parent is a DrawerMenuModel, as the list from
     * initialMenuList is; other types fail later with a ClassCastException on read.
     */
    public DrawerMenuExpandAdapter(Activity activity, @NonNull List<? extends ParentListItem> parentItemList) {
        super(parentItemList);
        mInflator = LayoutInflater.from(activity);
        mContext = activity;
        listDrawerMenu = (List<DrawerMenuModel>) parentItemList;
    }

    /**
     * Every Intent and URL is built now, so the token and the Thai/English choice are fixed when
     * this runs, and the list must be rebuilt after login, logout or a language change. With a
     * token, settings holds 7 rows (notification first) and the drawer has 11 parents, from
     * Language to Logout. Without one, settings holds 6 rows and the drawer has 7 parents,
     * starting with Login.
     */
    public static List<? extends ParentListItem> initialMenuList(Context mContext) {
        List<DrawerMenuModel> listDrawerMenu = new ArrayList<>();
        //Setup Sub Menu Settings

        List<SubMenuItemModel> settings = new ArrayList<>(Arrays.asList(
                new SubMenuItemModel(mContext.getString(R.string.drawer_menu_aboutus)
                        , WebViewActivity.createIntent(mContext
                        , LanguageUtils.isThai(mContext) ? "https://misc.rewardsapp.example/general/about_us_th.html"
                        : "https://misc.rewardsapp.example/general/about_us_en.html"
                        , mContext.getString(R.string.drawer_menu_aboutus))
                        , R.string.drawer_menu_aboutus)
                , new SubMenuItemModel(mContext.getString(R.string.drawer_menu_terms_and_conditions)
                        , WebViewActivity.createIntent(mContext
                        , LanguageUtils.isThai(mContext) ? "https://misc.rewardsapp.example/general/terms_th.html"
                        : "https://misc.rewardsapp.example/general/terms_en.html"
                        , mContext.getString(R.string.header_term_and_condition))
                        , R.string.drawer_menu_terms_and_conditions)
                , new SubMenuItemModel(mContext.getString(R.string.drawer_menu_privacy_policy),
                        WebViewActivity.createIntent(mContext
                                , LanguageUtils.isThai(mContext) ? "https://misc.rewardsapp.example/general/privacy_th.html"
                                : "https://misc.rewardsapp.example/general/privacy_en.html"
                                , mContext.getString(R.string.header_privacy_policy))
                        , R.string.drawer_menu_privacy_policy)
                , new SubMenuItemModel(mContext.getString(R.string.drawer_menu_buzzebeespoint),
                        WebViewActivity.createIntent(mContext, "https://www.rewardsapp.example/Views/Point/Expire.aspx?token={token}&locale=".replace("{token}", UserPref.Get.tokenBuzz()) + (LanguageUtils.isThai(mContext) ? LanguageUtils.LANGUAGE_TH : LanguageUtils.LANGUAGE_EN), mContext.getString(R.string.drawer_menu_buzzebeespoint))
                        , R.string.drawer_menu_buzzebeespoint)
                , new SubMenuItemModel(mContext.getString(R.string.drawer_menu_faqs),
                        WebViewActivity.createIntent(mContext
                                , LanguageUtils.isThai(mContext) ? "https://misc.rewardsapp.example/general/faq_th.html"
                                : "https://misc.rewardsapp.example/general/faq_en.html"
                                , mContext.getString(R.string.drawer_menu_faqs))
                        , R.string.drawer_menu_faqs)
                , new SubMenuItemModel(mContext.getString(R.string.drawer_menu_join_buzzebees),
                        null, null)

        ));
        // The notification on/off row is a setting of the logged-in profile.
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz()))
            settings.add(0, new SubMenuItemModel(mContext.getString(R.string.drawer_menu_notification)
                    , null, R.string.drawer_menu_notification));

        //Setup items that depend on whether a Buzz token is present
        if (ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz())) {
            // Login goes first and only when no token is stored.
            Intent login = SplashActivity.createIntent(mContext);
            // The Intent is passed through clearActivity before use, so the back stack is reset
            // when returning to the splash screen.
            login = AndroidUtils.clearActivity(login);
            // Icon 0 means this row gets no drawable resource.
            listDrawerMenu.add(new DrawerMenuModel(
                    mContext.getString(R.string.drawer_menu_login)
                    , login,false,0
                    ));
        }
        // Language is the only parent built with true as its flag, and it has no Intent.
        listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_language)
                , null, true
                , R.drawable.ic_slide_menu_language));
        // Each gated entry reads the token again. The order of the add calls is the order of the
        // rows in the drawer.
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz()))
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_profile)
                    , ProfileActivity.createIntent(mContext),false
                    , R.drawable.ic_drawer_profile));

        if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz()))
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_change_mobile)
                    , ChangeMobileActivity.createIntent(mContext),false
                    , R.drawable.ic_drawer_profile));

        if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz()))
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_purchase_history)
                    , HistoryActivity.createIntent(mContext),false
                    , R.drawable.ic_slide_menu_purchasehistory));

        // Market place, Facebook and, further down, Logout carry a null Intent, so a tap on them
        // can only be handled by the registered listeners.
        listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_market_place)
                , null,false
                , R.drawable.ic_drawer_marketplace));

        listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_facebook)
                , null,false
                , R.drawable.ic_drawer_facebook));
        listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_badge)
                , BadgeActivity.createIntent(mContext),false
                , R.drawable.ic_drawer_badges));
        listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_near_by)
                , NearByActivity.createIntent(mContext),false
                , R.drawable.ic_drawer_near_by));
        // Settings is the only entry given a child list.
        listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_settings)
                , settings
                , R.drawable.ic_slide_menu_setting));
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz()))
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_request_help)
                    , RequestHelpActivity.createIntent(mContext),false
                    , R.drawable.ic_slide_menu_requesthelp));

        if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz()))
            listDrawerMenu.add(new DrawerMenuModel(mContext.getString(R.string.drawer_menu_logout)
                    , null,false
                    , R.drawable.ic_slide_menu_logout));

        // Returned as a wildcard ParentListItem list so it can be passed straight to the
        // constructor.
        return listDrawerMenu;
    }

    /**
     * Stored only. It takes effect for parent rows bound after this call.
     */
    public void setOnTabItemListener(OnTabItemListener onTabItemListener) {
        this.onTabItemListener = onTabItemListener;
    }

    /**
     * Passed to every child row in onBindChildViewHolder.
     */
    public void setOnTabSubItemListener(SubMenuItemViewHolder.OnTabSubMenuItemListener onTabItemListenerSubItem) {
        this.onTabItemListenerSubItem = onTabItemListenerSubItem;
    }

    /**
     * Passed with the tab listener to every parent row.
     */
    public void setOnCallbackLanguage(CallbackLanguage onCallbackLanguage) {
        this.onCallbackLanguage = onCallbackLanguage;
    }

    /**
     * Expects the index a parent row received at bind. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    public DrawerMenuModel getItemMenu(int position) {
        return listDrawerMenu.get(position);
    }

    @Override
    public DrawerMenuViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View menuView = mInflator.inflate(R.layout.drawer_menu_custom_item_listview, parentViewGroup, false);
        return new DrawerMenuViewHolder(menuView);
    }

    @Override
    public SubMenuItemViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View subMenuView = mInflator.inflate(R.layout.drawer_menu_sub_item_view, childViewGroup, false);
        return new SubMenuItemViewHolder(subMenuView);
    }

    @Override
    public void onBindParentViewHolder(DrawerMenuViewHolder menuViewHolder
            , int position, ParentListItem parentListItem) {
        // position counts the expanded child rows too, so the row's index in the adapter's own
        // list is what the click reports to getItemMenu.
        DrawerMenuModel menu = (DrawerMenuModel) parentListItem;
        // indexOf returns the first equal entry, or -1 if the model is not in this list.
        menuViewHolder.bind(menu, listDrawerMenu.indexOf(menu), onTabItemListener, onCallbackLanguage);
    }

    @Override
    public void onBindChildViewHolder(SubMenuItemViewHolder subMenuViewHolder
            , int position, Object childListItem) {
        SubMenuItemModel subMenuItem = (SubMenuItemModel) childListItem;
        // Child rows also receive the context, which parent rows do not.
        subMenuViewHolder.bind(mContext, subMenuItem, onTabItemListenerSubItem);
    }

    /**
     * Single-method callback that receives the chosen language. It is handed to each parent row,
     * which decides when to call it.
     */
    public interface CallbackLanguage{
        void Language(LanguageUtils.LANGUAGE language);
    }
}
