/*
 * Hosts the main screen: a pager with a custom tab strip, a navigation drawer driven by an
 * expandable menu adapter, and a toolbar that shows points, cart count and unread notifications
 * read from UserPref. The base class calls getLayoutResource, which inflates the data binding, and
 * then createLayout, which adjusts the window and calls build to wire the presenters, pager,
 * drawer, startup dialogs and push handling. The activity is the view for three presenters.
 * Profile results gate the change-mobile flow, a sticker-set response starts the sticker-list
 * request, and FCM callbacks send push payloads to detail screens or pager pages. Page index 1 is
 * the page selected on a fresh start and the page the back key returns to.
 */
package ic.buzzebees.ui.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.OnClick;

import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.kt_lang.auth.AuthLoginFacebookCallback;
import com.pelleren.libs.kt_lang.sticker.StickerMVP;
import com.pelleren.libs.kt_lang.sticker.StickerPresenter;
import com.pelleren.libs.models.login.BadgesEntity;
import com.pelleren.libs.models.login.LoginFacebookModel;
import com.pelleren.libs.models.login.LoginType;
import com.pelleren.libs.models.profile.ProfileModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.sticker.StickerListModel;
import com.pelleren.libs.models.sticker.StickerSetModel;
import com.pelleren.libs.req_wallet_stamp_bzbs.url.UrlStampWalletBzbs;
import com.pelleren.libs.utils.AuthUtils;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.DeleyUtils;
import com.pelleren.libs.utils.DeviceUtils;
import com.pelleren.libs.utils.LanguageUtils;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ShareUtils;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.base.BaseAppLoginActivity;
import ic.buzzebees.databinding.ActivityMainBinding;
import ic.buzzebees.databinding.CustomNavigationMainItemBinding;
import ic.buzzebees.databinding.ToolbarMainBinding;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.fcm_mvp.FCMMVP;
import ic.buzzebees.fcm_mvp.FCMPresenter;
import ic.buzzebees.listener.DialogCallback;
import ic.buzzebees.models.EventLanguage;
import ic.buzzebees.models.SubMenuItemModel;
import ic.buzzebees.models.events.EventUpdatePointUi;
import ic.buzzebees.ui.badge.activity.BadgeActivity;
import ic.buzzebees.ui.change_mobile.ChangeMobileActivity;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.dialog.DialogBadgeApp;
import ic.buzzebees.ui.dialog.DialogTermAndConditionApp;
import ic.buzzebees.ui.main.adapter.DrawerMenuExpandAdapter;
import ic.buzzebees.ui.main.fragment.dashboard.DashboardFragment;
import ic.buzzebees.ui.main.fragment.facebook.FacebookFragment;
import ic.buzzebees.ui.main.fragment.marketplace.TabMarketPlaceFragment;
import ic.buzzebees.ui.main.pager.MainPageAdapter;
import ic.buzzebees.ui.main.view.SubMenuItemViewHolder;
import ic.buzzebees.ui.market_detail.activity.MarketDetailActivity;
import ic.buzzebees.ui.notification.view.NotificationViewHolder;
import ic.buzzebees.ui.profile.activity.ProfileActivity;
import ic.buzzebees.ui.profile.mvp.ProfilePresenter;
import ic.buzzebees.ui.profile.mvp.ProfilePresenterImpl;
import ic.buzzebees.ui.profile.mvp.ProfileView;
import ic.buzzebees.ui.reply.activity.ReplyActivity;
import ic.buzzebees.ui.stamp.activity.StampActivity;
import ic.buzzebees.ui.web_view.activity.WebViewActivity;
import ic.buzzebees.utils.ResumeUtils;
import ic.buzzebees.utils.VersionNameUtil;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class MainActivity extends BaseAppLoginActivity implements FCMMVP.ViewUi, ProfileView, StickerMVP.View {
    /**
     * Filled by inject() through the activity component. The language callback and
     * notificationShowMessage later assign a new DialogApp to this field, so after those run the
     * field no longer holds the injected instance.
     */
    @Inject
    DialogApp dialogApp;
    /**
     * Shared progress dialog for the language update and the Facebook login. In the language flow
     * it is shown only when a token exists, and the callback checks the same token before
     * dismissing it, so show and dismiss stay paired.
     */
    @Inject
    Dialog dialog;
    /**
     * Receives this activity as its view in initialNotification. It is then given the launch
     * intent to look for a push payload, and it reports back through the notification callbacks
     * near the end of this class.
     */
    @Inject
    FCMMVP.PresenterUi fcmPresenterUi;
    /**
     * Assigned in getLayoutResource, so every method that touches views depends on the base class
     * calling that before createLayout.
     */
    private ActivityMainBinding binding;
    /**
     * Created in build. onPostCreate, onConfigurationChanged and onOptionsItemSelected all
     * dereference it, so they rely on build having run first.
     */
    private ActionBarDrawerToggle drawerToggle;
    private DrawerMenuExpandAdapter menuRecyclerAdapter;
    /**
     * Created in setupPager. onPageSelected and notificationCategory also use it to look up page
     * fragments by position.
     */
    private MainPageAdapter mainPageAdapter;
    private ProfilePresenter profilePresenter;
    /**
     * Created on the first notification tap and reused after that, so binding it to the toolbar
     * view happens only once.
     */
    private NotificationViewHolder notificationViewHolder;
    /**
     * Set by the first back press on the home page and cleared by a delayed task. A second press
     * while it is still set exits the activity.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private boolean isCallLogin = false;
    private StickerMVP.Presenter stickerPresenter;


    public MainActivity() {
    }

    /**
     * Builds the launch intent for this screen. Extras from the given intent are copied only when
     * it carries fcm_notification set to true, so a relaunch from a push keeps the payload for
     * initialNotification. A null intent, an intent without extras, or any other intent yields a
     * bare intent.
     */
    public static Intent createIntent(Context context, Intent intent) {
        Intent i = new Intent(context, MainActivity.class);


        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.getBoolean("fcm_notification", false)) {
                    i.putExtras(intent.getExtras());
                }
            }
        }


        return i;
    }

    @Override
    public void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void extra() {

    }

    @Override
    public int getLayoutResource() {
        // DataBindingUtil sets the content view here, so the binding exists before createLayout
        // and build run.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Stores the current page index so restoreInstanceState can reselect it after the activity
        // is recreated.
        outState.putInt("pagerPosition", getMainViewPager().getCurrentItem());
    }

    @Override
    public void restoreInstanceState(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Reselects the saved page and falls back to 1 when no position was stored. build
            // calls setupTabMenu(1) only when savedInstanceState is null, so on recreation this
            // call is the one that sets up the tab strip.
            setupTabMenu(savedInstanceState.getInt("pagerPosition", 1));
        }
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {

        // This branch covers only API 19 and 20. setStatusBarColor does not exist before Lollipop,
        // so on those versions the translucent status flag is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(true);
        }

        // From KitKat on, content is laid out behind the status bar. The toolbar container is then
        // padded by the status bar height, so the toolbar sits below the bar while its dark
        // primary background fills the area under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            binding.toolbarMain.contentToolbarScreen.setPadding(0, ScreenUtils.getStatusBarH(mActivity), 0, 0);

            binding.toolbarMain.contentToolbarScreen.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // The KitKat-only branch above excludes Lollipop and later, so here
        // setTranslucentStatusFlag(false) is called and the bar is made transparent. The padded
        // toolbar background then shows through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatusFlag(false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // Resizes the window when the soft keyboard appears and keeps the keyboard hidden when the
        // screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        build(savedInstanceState);
    }

    /**
     * Runs once from createLayout, and its order matters. setupPager must run before setupTabMenu
     * binds the tab strip to the pager. initDrawer must create menuRecyclerAdapter before
     * setupDrawer attaches listeners to it.
     */
    private void build(final Bundle savedInstanceState) {
        binding.incMenu.tvVersion.setText(VersionNameUtil.getVersion(mActivity, true));

        // Progress Profile
        profilePresenter = new ProfilePresenterImpl(mActivity);
        profilePresenter.initView(this);
        // The change-mobile flow calls showProgress itself before callServiceProfile.
        // successProfile and failureProfile both call hideProgress, so each request's progress is
        // closed.
        profilePresenter.setDisableProgress();

        // Sticker
        stickerPresenter = new StickerPresenter(mActivity);
        stickerPresenter.initView(this);
        // Starts the sticker chain. A successful set response in responseStickerSet requests the
        // sticker list, and the list response is not used by this activity.
        stickerPresenter.callServiceStickerSet("https://api.rewards-app.example/");


        setSupportActionBar(binding.toolbarMain.toolbar);
        // Shows the home indicator, which drawerToggle turns into the drawer button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The two string resources fill the open and close content-description parameters that the
        // toggle constructor requires.
        drawerToggle = new ActionBarDrawerToggle(mActivity, binding.drawerLayout, R.string.hello_world, R.string.hello_world);
        // Registers the toggle so it updates the indicator as the drawer moves.
        binding.drawerLayout.setDrawerListener(drawerToggle);


        binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Logs one analytics event each time the drawer finishes opening.
                App.trackEvent("Recommend Category", "Click Menu", "<Click Menu>");
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        // The pager and its adapter must exist before setupTabMenu binds the tab strip to them.
        setupPager();

        //init
        initSlideMenu();
        // Creates menuRecyclerAdapter. setupDrawer calls methods on it, so the two must stay in
        // this order.
        initDrawer();
        // The init steps read UserPref, and initTermCondition and initBadge may open dialogs as
        // soon as the screen starts.
        initTermCondition();
        initBadge();
        initProfile();
        setupDrawer();

        // FCM initial
        initialNotification();


        if (savedInstanceState == null) {
            // Only a fresh start selects page 1 here. On recreation, restoreInstanceState sets up
            // the tab strip with the saved page.
            setupTabMenu(1);
        }

    }

    @Override
    public Toolbar toolbar() {
        return binding.toolbarMain.toolbar;
    }

    /**
     * Refreshes the toolbar from UserPref values only. It is called from onResume, from each
     * ResumeUtils count callback and after a language change. Without a token, the cart and
     * notification areas are hidden.
     */
    public void setToolbarCount() {
        if (ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz())) {

            ViewUtils.gone(binding.toolbarMain.layoutBasket);
            ViewUtils.gone(binding.toolbarMain.layoutNotification);

        } else {

            ViewUtils.visible(binding.toolbarMain.layoutBasket);
            ViewUtils.visible(binding.toolbarMain.layoutNotification);

        }


        // ValidateUtils.value falls back to "0" when the stored point value is missing.
        binding.toolbarMain.txtPoint.setText(ValidateUtils.value(UserPref.Get.point().getPoints(), "0", true, true));
        binding.toolbarMain.textNotification.setText(String.valueOf(UserPref.Get.notificationUnRead()));


        // The cart badge is shown only for a count above 0. A null count or 0 hides it.
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.cart().getCart_count()) && UserPref.Get.cart().getCart_count() > 0) {
            binding.toolbarMain.txtBasketCount.setVisibility(View.VISIBLE);
            binding.toolbarMain.txtBasketCount.setText(ValidateUtils.value(UserPref.Get.cart().getCart_count(), "0", true, true) + "");
        } else {
            binding.toolbarMain.txtBasketCount.setVisibility(View.GONE);
        }


        //notification
        if (UserPref.Get.notificationUnRead() > 0) {
            // The unread text was set above even when it is 0. This step hides it in that case, so
            // only a count of 1 or more is visible.
            ViewUtils.visible(binding.toolbarMain.textNotification);
        } else {
            ViewUtils.gone(binding.toolbarMain.textNotification);
        }

    }

    public ToolbarMainBinding getToolbarMainBar() {
        return binding.toolbarMain;
    }

    private void initDrawer() {
        // Rebuilds the menu list on every call, so calling initDrawer again after a language
        // change picks up strings in the new language. The new adapter has no listeners, which is
        // why setupDrawer is called again after it.
        menuRecyclerAdapter = new DrawerMenuExpandAdapter(mActivity, DrawerMenuExpandAdapter.initialMenuList(mActivity));


        binding.incMenu.recyclerViewDrawer.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.incMenu.recyclerViewDrawer.setAdapter(menuRecyclerAdapter);

        DrawerLayout.LayoutParams params = (DrawerLayout.LayoutParams) binding.menu.getLayoutParams();
        // Fixes the drawer panel width at 260 dp, converted to pixels for the screen density; at
        // density 2.0 that is 520 px.
        params.width = (int) ScreenUtils.getDpToPixel(mActivity, 260);
        binding.menu.setLayoutParams(params);
    }


    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the indicator with the drawer's open or closed state once the activity has
        // finished restoring.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes configuration changes to the toggle so it can refresh its state.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * If the toggle does not handle the tap, a home tap is still reported as consumed and never
     * reaches super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up action should open or close the drawer.
        return drawerToggle.onOptionsItemSelected(item) || item.getItemId() == android.R.id.home || super.onOptionsItemSelected(item);
    }


    private void initSlideMenu() {
        // Turns off the drawer list's own nested scrolling, so it scrolls as part of its parent.
        binding.incMenu.recyclerViewDrawer.setNestedScrollingEnabled(false);
    }

    private void setupDrawer() {
        // Calling setOnClickListener, even with null, makes the drawer content clickable. Taps on
        // empty drawer space are then consumed there instead of reaching the pages behind the
        // drawer.
        binding.incMenu.contentSlide.setOnClickListener(null);

        // Items are told apart by icon resource. Logout shows the logout dialog, marketplace
        // selects page 2, and Facebook selects page 0. Any other item falls back to its intent,
        // with the login, change-mobile and notification texts handled separately.
        menuRecyclerAdapter.setOnTabItemListener((v, position) -> {
            // Closing the drawer is deferred through DelayUtils with 0.4. The rest of this handler
            // runs straight away.
            DelayUtils.handler(() -> {
                binding.drawerLayout.closeDrawers();
            }, 0.4);

            clickAnalytics(menuRecyclerAdapter.getItemMenu(position).getIcon());

            if (menuRecyclerAdapter.getItemMenu(position).getIcon() == R.drawable.ic_slide_menu_logout) {
                ResumeUtils.showDialogLogout(this);

            } else if (menuRecyclerAdapter.getItemMenu(position).getIcon() == R.drawable.ic_drawer_marketplace) {
                getMainViewPager().setCurrentItem(2);

            } else if (menuRecyclerAdapter.getItemMenu(position).getIcon() == R.drawable.ic_drawer_facebook) {
                getMainViewPager().setCurrentItem(0);

            } else {
                Intent intent = menuRecyclerAdapter.getItemMenu(position).getIntent();
                if (intent != null) {
                    // The login item starts its screen and finishes this one, so no main screen is
                    // left behind it.
                    if (menuRecyclerAdapter.getItemMenu(position).getTextMenu().equals(getString(R.string.drawer_menu_login))) {
                        startActivity(intent);
                        finish();

                    } else if (menuRecyclerAdapter.getItemMenu(position).getTextMenu().equals(getString(R.string.drawer_menu_change_mobile))) {


                        // Change mobile does not start its intent. It loads the profile first, and
                        // successProfile then opens either the change-mobile screen or a prompt to
                        // add a national ID.
                        if (profilePresenter != null) {
                            showProgress();
                            profilePresenter.callServiceProfile();
                        }


                    } else if (!menuRecyclerAdapter.getItemMenu(position).getTextMenu().equals(getString(R.string.drawer_menu_notification))) {
                        // The notification item's intent is never started here. Every other item
                        // that has an intent is started.
                        startActivity(intent);
                    }
                }
            }

        });


        // Language switch. When offline it shows an alert and stops. Otherwise it sends the
        // language to the server, and in the callback it rebuilds the drawer and its listeners,
        // reposts the profile event and refreshes the tabs and toolbar in the new language.
        menuRecyclerAdapter.setOnCallbackLanguage(language -> {

            if (!NetUtil.isNetworkAvailable(mActivity)) {
                dialogApp = new DialogApp(this, false, false);
                dialogApp.showAlertDialog(null, getString(R.string.alert_internet), getString(R.string.txt_close));
                return;
            }


            if (ValidateUtils.notNullOrEmpty(UserPref.Get.tokenBuzz())) {
                dialog.show();
            }

            // Passes null in the notification slot together with the chosen language.
            // onTabNotification below does the reverse: it passes the checked flag and null for
            // the language and callback.
            AuthUtils.updateLanguageAndNotification(this, "https://api.rewards-app.example/", UserPref.Get.tokenBuzz(), null, language, updatedLanguage -> {
                if (ValidateUtils.notNullOrEmpty(UserPref.Get.tokenBuzz())) {
                    dialog.dismiss();
                }


                clickAnalytics(R.drawable.ic_slide_menu_language);

                // initDrawer creates a new adapter, so setupDrawer must follow to reattach these
                // listeners to it.
                initDrawer();
                setupDrawer();
                initProfile();
                updateLanguage();
            });
        });


        menuRecyclerAdapter.setOnTabSubItemListener(new SubMenuItemViewHolder.OnTabSubMenuItemListener() {
            @Override
            public void onTabSubMenuItemListener(View view, SubMenuItemModel itemModel) {

                // The join item opens an email chooser prefilled with a fixed recipient, a subject
                // and four body lines, each ending in CRLF. Every other sub-item logs analytics
                // and starts its intent if it has one.
                if (itemModel.getName().equals(getString(R.string.drawer_menu_join_buzzebees))) {


                    String to_contact = "sales@rewards-app.example";
                    String subject_contact = getString(R.string.drawer_menu_email_sent_to_sales);
                    String message_contact = "";
                    message_contact += getString(R.string.vendor_email_01) + "\r\n";
                    message_contact += getString(R.string.vendor_email_02) + "\r\n";
                    message_contact += getString(R.string.vendor_email_03) + "\r\n";
                    message_contact += getString(R.string.vendor_email_04) + "\r\n";

                    Intent email_contact = new Intent(Intent.ACTION_SEND);
                    email_contact.putExtra(Intent.EXTRA_EMAIL, new String[]{to_contact});
                    email_contact.putExtra(Intent.EXTRA_SUBJECT, subject_contact);
                    email_contact.putExtra(Intent.EXTRA_TEXT, message_contact);
                    // The message/rfc822 type limits the chooser to apps that handle email.
                    email_contact.setType("message/rfc822");
                    startActivity(Intent.createChooser(email_contact, "Choose an Email client :"));
                } else {

                    clickAnalytics(itemModel.getId());


                    if (itemModel.getIntent() != null) {
                        startActivity(itemModel.getIntent());
                    }

                    // Only this branch closes the drawer; the email branch leaves it open behind
                    // the chooser.
                    binding.drawerLayout.closeDrawers();
                }


            }

            @Override
            public void onTabNotification(View view, boolean isChecked) {
                // Sends the new on or off notification choice with no language and no callback, so
                // the result is not reported back to the UI.
                AuthUtils.updateLanguageAndNotification(
                        mActivity,
                        "https://api.rewards-app.example/",
                        UserPref.Get.tokenBuzz(),
                        isChecked,
                        null,
                        null,
                        null
                );
            }
        });

    }

    /**
     * Binding the tab strip to the pager again recreates the tab views, so their titles are read
     * from resources in the new language. It then notifies bus subscribers and refreshes the
     * toolbar texts.
     */
    private void updateLanguage() {
        // set language page
        binding.viewpagertabMain.setViewPager(binding.viewPagerMain);


        // Posts the language change on the shared bus so subscribers, such as the pages, can
        // reload their text.
        BusProvider.getInstance().post(new EventLanguage(true));
        setToolbarCount();


        getToolbarMainBar().tvToolbarPoint.setText(getString(R.string.text_my_points));

    }

    private void setupPager() {
        mainPageAdapter = new MainPageAdapter(getSupportFragmentManager(), this);
        // The limit is one more than the page count, so no page is ever outside it. With three
        // pages, for example, the limit is 4, which is more than the two neighbours any page can
        // have, so all pages stay alive while swiping.
        binding.viewPagerMain.setOffscreenPageLimit(mainPageAdapter.getCount() + 1);
        binding.viewPagerMain.setAdapter(mainPageAdapter);
        binding.viewPagerMain.setPagingEnabled(true);
        binding.viewPagerMain.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Gets the page fragment through the adapter and acts on its type. Each known page
                // logs one analytics event, and the marketplace and Facebook pages are also told
                // through select() that they were chosen.
                Fragment fragment = (Fragment) mainPageAdapter.instantiateItem(binding.viewPagerMain, position);

                if (fragment instanceof DashboardFragment) {
                    App.trackEvent("Recommend Category", "Click Recommended");

                } else if (fragment instanceof TabMarketPlaceFragment) {
                    App.trackEvent("Recommend Category", "Click Marketplace");
                    ((TabMarketPlaceFragment) fragment).select();

                } else if (fragment instanceof FacebookFragment) {
                    App.trackEvent("Recommend Category", "Click Facebook");
                    ((FacebookFragment) fragment).select();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    private void setupTabMenu(int positionTab) {
        // Each tab view is inflated and filled by position: 0 is Facebook, 1 is recommended, 2 is
        // marketplace, each with its inactive icon and an upper-cased title. Other positions keep
        // the layout's defaults. The local binding here shadows the field.
        binding.viewpagertabMain.setCustomTabView((container, position, adapter) -> {
            CustomNavigationMainItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.custom_navigation_main_item, container, false);


            switch (position) {
                case 0:

                    binding.bottomNavigationItemTitle.setText(getString(R.string.header_menu_facebook).toUpperCase());
                    binding.bottomNavigationItemIcon.setImageResource(R.drawable.ic_facebook_inactive);
                    break;
                case 1:

                    binding.bottomNavigationItemTitle.setText(getString(R.string.header_menu_recommend).toUpperCase());
                    binding.bottomNavigationItemIcon.setImageResource(R.drawable.ic_promo_inactive);
                    break;
                case 2:

                    binding.bottomNavigationItemTitle.setText(getString(R.string.header_menu_market_place).toUpperCase());
                    binding.bottomNavigationItemIcon.setImageResource(R.drawable.ic_marketpalce_inactive);
                    break;
                default:
                    break;
            }

            return binding.getRoot();
        });
        // Must come after setCustomTabView, because binding to the pager is what builds the tab
        // views with that provider.
        binding.viewpagertabMain.setViewPager(binding.viewPagerMain);

        // Selecting the page is deferred through DeleyUtils with 0.5, after the strip is bound. A
        // change of page, for example from the pager's initial 0 to 1 on a fresh start, fires
        // onPageSelected and its analytics.
        DeleyUtils.handler(() -> {
            getMainViewPager().setCurrentItem(positionTab);

        }, 0.5);

    }

    public ViewPager getMainViewPager() {
        return binding.viewPagerMain;
    }

    public MainPageAdapter getMainPageAdapter() {
        return mainPageAdapter;
    }


    private void initTermCondition() {
        // Shown only for Facebook logins that have not yet accepted the terms. Both dialog
        // callbacks do nothing here.
        if (!UserPref.Get.acceptTerm() && UserPref.Get.loginType() == LoginType.Facebook) {
            //Facebook
            DialogTermAndConditionApp dialogTermAndConditionApp = new DialogTermAndConditionApp(this, false, false);
            dialogTermAndConditionApp.showDialogWebView(new DialogCallback() {
                @Override
                public void ClickNegative() {

                }

                @Override
                public void ClickPositive() {

                }
            });
        }
    }

    private void initProfile() {
        // Posts the point-refresh event only for signed-in users; guests get nothing.
        if (!ValidateUtils.emptyOrNull(UserPref.Get.tokenBuzz())) {
            BusProvider.getInstance().post(new EventUpdatePointUi(true));
        }
    }

    @Override
    public void successProfile(ResponseModel responseModel, @NotNull ProfileModel model) {
        // Closes the progress shown before callServiceProfile, then stores the fresh profile.
        hideProgress();

        UserPref.Put.profile(model, false);


        // A national ID that is present and passes checkIdentityCard opens the change-mobile
        // screen. Otherwise the user is asked to add one, and confirming opens the profile screen.
        if (ValidateUtils.notNullOrEmpty(model.getNationalIdCard()) && ValidateUtils.checkIdentityCard(ValidateUtils.value(model.getNationalIdCard()))) {
            startActivity(ChangeMobileActivity.createIntent(this));

        } else {
            final DialogApp dialogApp = new DialogApp(mActivity);
            dialogApp.showAlertDialog(R.string.app_name, R.string.change_mobile_number_alert_input_national_id, R.string.alert_text_close, R.string.txt_confirm, new DialogApp.AlertDialogCallback() {
                @Override
                public void ClickNegative() {
                    // ScreenOrientation locks rotation to the current portrait or landscape
                    // family. Both buttons release that lock by returning to
                    // SCREEN_ORIENTATION_USER.
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                }

                @Override
                public void ClickPositive() {
                    mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

                    startActivity(ProfileActivity.createIntent(mActivity));
                }

                @Override
                public void ScreenOrientation() {
                    if (ScreenUtils.isPortrait(mActivity)) {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
                    } else {
                        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
                    }

                }
            });
        }


    }

    @Override
    public void failureProfile(ResponseModel responseModel) {
        hideProgress();
    }

    /**
     * Shows progress, then logs in with the Facebook app id, the platform string, the current FCM
     * token and the Android ID. On success it stores the device, token and login, then restarts
     * this activity with the current intent, so a push payload survives the relaunch. On failure
     * it only closes the dialog.
     */
    private void LoginWithFacebook() {
        dialog.show();
        loginWithFacebook("https://api.rewards-app.example/", mActivity.getString(R.string.facebook_app_id), "android", FirebaseInstanceId.getInstance().getToken(), DeviceUtils.getAndroidID(mActivity), false, new AuthLoginFacebookCallback() {
            @Override
            public void success(ResponseModel responseModel, LoginFacebookModel model, LoginType type, JSONObject jsonObject) {
                //success
                dialog.dismiss();
                UserPref.Put.device(mActivity);
                UserPref.Put.tokenBuzz(model.getToken());
                UserPref.Put.login(model);


                // Start Activity
                startActivity(MainActivity.createIntent(mActivity, getIntent()));
                // Finishing after starting the new instance removes this one, so only the new
                // instance remains.
                finish();
            }

            @Override
            public void failure(ResponseModel responseModel, JSONObject jsonObject) {
                //failure
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fills the toolbar from cached values straight away. The callbacks below refresh it again
        // when ResumeUtils reports point or cart changes.
        setToolbarCount();

        ResumeUtils.execute(this, new ResumeUtils.CallbackCount() {
            @Override
            public void point() {
                setToolbarCount();
            }

            @Override
            public void cart() {
                setToolbarCount();
            }

            @Override
            public void profile() {
                initProfile();

            }
        });


    }

    @Override
    public void responseStickerSet(boolean success, @NotNull ResponseModel response, @org.jetbrains.annotations.Nullable StickerSetModel stickerSet) {
        if (success) {
            // Only a successful set response requests the list; a failed one ends the chain.
            stickerPresenter.callServiceStickerList("https://api.rewards-app.example/");

        }
    }

    @Override
    public void responseStickerList(boolean success, @NotNull ResponseModel response, @org.jetbrains.annotations.Nullable ArrayList<StickerListModel> stickerList) {

    }

    /**
     * FCM
     */
    private void initialNotification() {
        // Stores the current FCM token only for a signed-in user and only when the token is not
        // empty.
        if (ValidateUtils.notEmptyOrNull(UserPref.Get.tokenBuzz())) {
            if (ValidateUtils.notEmptyOrNull(FirebaseInstanceId.getInstance().getToken())) {
                UserPref.Put.gcmRegisterId(FirebaseInstanceId.getInstance().getToken());
            }

        }
        // The presenter receives this activity and the launch intent after a delay of 1.0, when
        // build has finished. The notification callbacks below are how it reports the parsed
        // payload.
        DeleyUtils.handler(() -> {
            fcmPresenterUi.init(this);
            fcmPresenterUi.initialIntent(getIntent());

        }, 1.0);

    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void notificationShowMessage(String message, FCMPresenter.FCMCampaignType campaignType) {
        // Assigns a new dialog to the dialogApp field and shows the pushed message with a close
        // button.
        dialogApp = new DialogApp(this, false, false);
        dialogApp.showAlertDialog(getString(R.string.text_notification_message), message, getString(R.string.txt_close));
    }

    @Override
    public void notificationCampaign(String campaignKey, FCMPresenter.FCMCampaignType campaignType) {
        startActivity(MarketDetailActivity.createIntent(mActivity, campaignKey));

    }

    @Override
    public void notificationBadge(FCMPresenter.FCMCampaignType campaignType) {
        startActivity(BadgeActivity.createIntent(mActivity));

    }

    @Override
    public void notificationLink(String link, FCMPresenter.FCMCampaignType campaignType) {
        startActivity(WebViewActivity.createIntent(mActivity, link, getString(R.string.header_notification_link)));
    }

    @Override
    public void notificationAdminReply(String buzzkey, FCMPresenter.FCMCampaignType campaignType) {
        startActivity(ReplyActivity.createIntent(mActivity, buzzkey, true));
    }

    @Override
    public void notificationStamp(String issuer, String stampId, String message, FCMPresenter.FCMCampaignType campaignType) {
        startActivity(StampActivity.createIntent(mActivity, issuer, stampId));
    }

    @Override
    public void notificationCategory(String categoryId, FCMPresenter.FCMCampaignType campaignType) {
        // Category pushes select the marketplace page (2). The category id is then passed to that
        // fragment after a further delay of 1.0, but only if the fragment at position 2 is a
        // TabMarketPlaceFragment.
        getMainViewPager().setCurrentItem(2);

        Fragment fragment = (Fragment) getMainPageAdapter().instantiateItem(getMainViewPager(), 2);
        if (fragment instanceof TabMarketPlaceFragment) {
            DeleyUtils.handler(() -> {
                ((TabMarketPlaceFragment) fragment).select(categoryId);
            }, 1.0);

        }
    }

    /**
     * Badge
     */
    private void initBadge() {
        // Badges come from the stored login and are shown one at a time. The stored login then
        // gets a new BuzzebeesEntity, and since showBadge holds its own reference to the list,
        // clearing the store does not cut the chain short.
        if (UserPref.Get.login().getBuzzebees() != null && UserPref.Get.login().getBuzzebees().getBadges() != null) {
            final ArrayList<BadgesEntity> badges = UserPref.Get.login().getBuzzebees().getBadges();
            showBadge(0, badges);

            LoginFacebookModel model = UserPref.Get.login();
            model.setBuzzebees(new LoginFacebookModel.BuzzebeesEntity());

            UserPref.Put.login(model);
        }
    }

    /**
     * Shows badges[currentBadge], and its negative callback shows the next one. The chain stops
     * when currentBadge reaches the list size, so an empty list shows nothing. With three badges,
     * closing index 0 shows 1, closing 1 shows 2, and closing 2 calls with 3 and ends.
     */
    private void showBadge(final int currentBadge, final ArrayList<BadgesEntity> badges) {
        if (currentBadge < badges.size()) {
            DialogBadgeApp badgeApp = new DialogBadgeApp(this, false, false);
            badgeApp.showAlertDialogUnlock(badges.get(currentBadge), getString(R.string.txt_close), new DialogCallback() {
                @Override
                public void ClickNegative() {
                    showBadge(currentBadge + 1, badges);
                }

                @Override
                public void ClickPositive() {

                }
            });
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Handles back only on key release; key-down and all other keys go to super. Order: close
        // an open drawer, otherwise return to page 1, otherwise exit if this is the second press,
        // otherwise set the flag and show the exit toast.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

            if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                binding.drawerLayout.closeDrawer(GravityCompat.START);

            } else if (binding.viewPagerMain.getCurrentItem() != 1) {
                binding.viewPagerMain.setCurrentItem(1);

            } else if (doubleBackToExitPressedOnce) {
                super.onBackPressed();

            } else {
                doubleBackToExitPressedOnce = true;
                Logg.toast(this, getString(R.string.alert_again_exit));

                // Clears the flag after a delay of 2.0. A press after that shows the toast again
                // instead of exiting.
                DeleyUtils.handler(() -> {
                    doubleBackToExitPressedOnce = false;
                }, 2.0);
            }

        } else {
            return super.dispatchKeyEvent(event);
        }

        // Returning true marks the back release as consumed, so the default back handling does not
        // also run.
        return true;
    }

    /**
     * Bound by ButterKnife to the three toolbar areas. Each tap logs an analytics event before
     * opening its screen.
     */
    @OnClick({R.id.layout_basket, R.id.layout_point, R.id.layout_notification})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.layout_basket:
                App.trackEvent("Recommend Category", "Click Shopping cart", "<Click Shopping cart>");
                // UrlStampWalletBzbs builds the cart URL from a payment base, the buy-point token
                // and a scheme prefix. The page is then shown in the in-app web view.
                startActivity(WebViewActivity.createIntent(this, UrlStampWalletBzbs.bzbs.cart("https://api.rewards-app.example/payment/", UserPref.Get.tokenBuzzBuyPoint(), "buzzebees-app:"), getString(R.string.header_main_cart)));
                break;
            case R.id.layout_point:

                App.trackEvent("Recommend Category", "Click Point Detail", "<Click Point Detail>");
                // The point help page is chosen by locale: the Thai page when LanguageUtils
                // reports Thai, otherwise the English one.
                startActivity(WebViewActivity.createIntent(mActivity, LanguageUtils.isThai(mActivity) ? "https://misc.rewards-app.example/general/point_th.html" : "https://misc.rewards-app.example/general/point_en.html", getString(R.string.drawer_menu_buzzebeespoint)));


                break;
            case R.id.layout_notification:

                App.trackEvent("Recommend Category", "Click Notifications", "<Click Notification>");
                // The holder is created and bound on the first tap only, then shown on every tap.
                if (notificationViewHolder == null) {
                    notificationViewHolder = new NotificationViewHolder(this, getSupportFragmentManager());
                    notificationViewHolder.bind(binding.toolbarMain.layoutNotification);
                }
                notificationViewHolder.show();
                break;
            default:
                break;
        }
    }

    /**
     * Maps a menu identifier to one analytics event, and identifiers with no case are ignored. The
     * menu tap handler passes icon resources, the sub-menu handler passes itemModel.getId(), and
     * the language callback passes the language icon.
     */
    private void clickAnalytics(final int iconMenu) {
        switch (iconMenu) {


            case R.drawable.ic_slide_menu_language:
                // Records EN or TH from the language active when this runs. In the language flow
                // that is after the server update has returned.
                App.trackEvent("Menu Category", "Click Change language", String.format("<Change language|(%s)>", LanguageUtils.isEnglish(this) ? "EN" : "TH"));
                break;


            case R.drawable.ic_slide_menu_requesthelp:
                App.trackEvent("Menu Category", "Click Request Help", "<Request Help>");

                break;


            case R.drawable.ic_slide_menu_faq:
                App.trackEvent("Menu Category", "View FAQs", "<FAQs>");
                break;


            case R.drawable.ic_slide_menu_purchasehistory:
                App.trackEvent("Menu Category", "Click My purchases", "<Purchase History>");
                break;


            case R.string.drawer_menu_terms_and_conditions:
                App.trackEvent("Menu Category", "Click Terms & Conditions", "<Terms & Conditions>");
                break;


            case R.string.drawer_menu_privacy_policy:
                App.trackEvent("Menu Category", "Click Privacy Policy", "<Privacy Policy>");
                break;


            case R.drawable.ic_slide_menu_logout:
                App.trackEvent("Menu Category", "View Logout", "<Logout>");
                break;

            case R.string.drawer_menu_view_profile:
                App.trackEvent("Menu Category", "Click Profile", "<View Profile>");
                break;

            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwards results that were not cancelled to ShareUtils.callbackManager, and only when it
        // exists.
        if (resultCode != RESULT_CANCELED && ShareUtils.callbackManager != null) {
            ShareUtils.callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }


    /*
     * Drop keyboard
     * */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Hides the keyboard when a touch moves or lifts outside the focused EditText. Views whose
        // class name starts with android.webkit. are skipped.
        View v = getCurrentFocus();
        if (v != null &&
                (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_MOVE) &&
                v instanceof EditText &&
                !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the same frame as the view's bounds: subtracting
            // the view's screen origin gives a view-local point, and adding getLeft and getTop
            // shifts it into parent coordinates. Example: a view with left 20 whose screen x is
            // 120 and a raw x of 300 gives 300 + 20 − 120 = 200. That point is outside the view if
            // its right edge is below 200.
            float x = ev.getRawX() + v.getLeft() - scrcoords[0];
            float y = ev.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom()) {
                ViewUtils.hideKeyboard(this);
            }
        }
        // The event is passed on in every case, so hiding the keyboard never stops the touch from
        // reaching its target.
        return super.dispatchTouchEvent(ev);
    }
}
