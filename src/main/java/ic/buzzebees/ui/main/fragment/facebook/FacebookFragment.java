/*
 * Shows a paged feed of posts with a profile header in a pull-to-refresh list, loaded through
 * Graph API requests. select() or a pull to refresh calls loadFeedFacebook with no cursor; the
 * first response becomes feedModel, pullLinks copies the next-page cursor into its paging object,
 * and loadProfileFacebook then attaches the profile and fills the adapter. Later pages are
 * requested by the scroll listener from setupRecyclerView once the last row is visible, and are
 * appended to feedModel. The isUpdate and isLoadMore flags gate the first load and each page
 * request, and the models survive recreation as JSON in the saved state.
 */
package ic.buzzebees.ui.main.fragment.facebook;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentFacebookListBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.models.facebook.UrlModel;
import ic.buzzebees.models.facebook.feed.FeedFacebookModel;
import ic.buzzebees.models.facebook.profile.ProfileFacebookModel;
import ic.buzzebees.ui.main.fragment.facebook.adapter.FacebookAdapter;

public class FacebookFragment extends BaseFragment {

    /**
     * Holds every post loaded so far, with later pages appended to its data list; its paging
     * object carries the cursor for the next request. Null before the first response and right
     * after a refresh.
     */
    private FeedFacebookModel feedModel;
    private ProfileFacebookModel profileModel;

    private LinearLayoutManager mLayoutManager;

    private FacebookAdapter adapter;

    /**
     * Scroll metrics, recomputed on each onScrolled call to detect that the end of the list is
     * visible.
     */
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisibleItems;

    private FragmentFacebookListBinding binding;

    /**
     * When true, a profile response is dropped without touching the list, and a restore skips
     * reattaching the profile; the value is carried through the saved state.
     */
    private boolean isCancel = false;
    /**
     * Set as soon as the first load is scheduled, so later select() calls do nothing; after
     * recreation it decides whether the list is rebuilt from saved state.
     */
    public boolean isUpdate = false;

    /**
     * Guards paging: cleared when a next-page request is sent and set again only when a page or
     * the profile has been drawn, so scrolling cannot start a second request while one is pending.
     */
    private boolean isLoadMore = false;

    /**
     * Kept so the previous listener can be removed before a new one is added.
     */
    private RecyclerView.OnScrollListener scrollListener;

    public static FacebookFragment newInstance() {
        FacebookFragment fragment = new FacebookFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {

    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_facebook_list, container, false);
        return binding.getRoot();
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        outState.putBoolean("isUpdate", isUpdate);
        // Gson writes a null model as the JSON text null, which restoreInstanceState must handle.
        outState.putString("feedModel", new Gson().toJson(feedModel));
        outState.putBoolean("isCancel", isCancel);
        outState.putString("profileModel", new Gson().toJson(profileModel));
        // The layout manager state keeps the scroll position across recreation.
        Parcelable listState = mLayoutManager.onSaveInstanceState();
        outState.putParcelable("KeyForLayoutManagerState", listState);
    }

    @Override
    public void restoreInstanceState(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            isUpdate = savedInstanceState.getBoolean("isUpdate", false);
            isCancel = savedInstanceState.getBoolean("isCancel", false);
            if (isUpdate) {
                // Deferred by 500 ms on a Handler; binding, the adapter and mLayoutManager must
                // already exist when it runs.
                new Handler().postDelayed(() -> {
                    if(ValidateUtils.notEmptyOrNull(savedInstanceState.getString("feedModel"))){
                        feedModel = new Gson().fromJson(savedInstanceState.getString("feedModel"), FeedFacebookModel.class);
                        // A saved null model parses back to null, so the model and its next link
                        // are checked before use.
                        if(ValidateUtils.notEmptyOrNull(feedModel) && ValidateUtils.notEmptyOrNull(feedModel.getPaging())
                                && ValidateUtils.notEmptyOrNull(feedModel.getPaging().getNext())){
                            // The cursor fields are not saved on their own; they are rebuilt here
                            // from the saved next link.
                            pullLinks(feedModel.getPaging().getNext());
                            if(!isCancel){
                                profileModel = new Gson().fromJson(savedInstanceState.getString("profileModel"), ProfileFacebookModel.class);
                                feedModel.setProfileFacebookModel(profileModel);
                                binding.swipeRefresh.setRefreshing(false);
                                isLoadMore = true;
                                setupWidget();
                                setupRecyclerView();
                                hideSwipeRefresh();
                            }
                            // The adapter is refreshed with the restored model even when isCancel
                            // skipped the profile.
                            setupWidget();
                        }
                    }
                    // The scroll position is restored after the adapter is refilled, and also when
                    // no feed was restored.
                    Parcelable listState = savedInstanceState.getParcelable("KeyForLayoutManagerState");
                    mLayoutManager.onRestoreInstanceState(listState);
                }, 500);
            }
        }
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        initWidget();
    }

    public void select() {
       // isUpdate is set before the delay, so a second call within those 500 ms is also ignored.
       if (!isUpdate) {
           isUpdate = true;
           new Handler().postDelayed(() -> {
               loadFeedFacebook(null, null, null, null);
               setupWidget();
           }, 500);
       }
    }

    private void initWidget() {
        // The SDK is initialised before any GraphRequest is built in this fragment.
        FacebookSdk.sdkInitialize(mActivity);

        mLayoutManager = new LinearLayoutManager(mActivity);

        adapter = new FacebookAdapter(mActivity, null);

        binding.recyclerViewList.setLayoutManager(mLayoutManager);
        binding.recyclerViewList.setAdapter(adapter);

        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));

        // An xlarge screen gets 40 on all four sides, a large screen 24, any other size 0, each
        // passed through ScreenUtils.getDpToPixel.
        int padding = 0;
        if(ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE){
            padding = 40;
        }
        else if(ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE){
            padding = 24;
        }
        binding.recyclerViewList.setPadding(
                (int) ScreenUtils.getDpToPixel(mActivity, padding),
                (int) ScreenUtils.getDpToPixel(mActivity, padding),
                (int) ScreenUtils.getDpToPixel(mActivity, padding),
                (int) ScreenUtils.getDpToPixel(mActivity, padding));

        binding.swipeRefresh.setOnRefreshListener(this::onRefreshData);
    }

    /**
     * feedModel is cleared after redrawing, so the next response takes the first-page branch,
     * which builds a new model and reloads the profile instead of appending.
     */
    final void onRefreshData() {
        setupWidget();
        feedModel = null;
        loadFeedFacebook(null, null, null, null);
    }

    private void hideSwipeRefresh() {
        if(binding.swipeRefresh != null){
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * All four arguments are null for the first page; later pages pass the cursor values and their
     * query key names that pullLinks stored.
     */
    private void loadFeedFacebook(String until, String pagingToken, String KEY_UNTIL, String KEY_PAGING_TOKEN) {

        binding.swipeRefresh.setRefreshing(true);

        GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), UrlModel.getFeedGraphPath(getString(R.string.facebook_fan_page)), UrlModel.getFeedGraphParams(until, pagingToken, KEY_UNTIL, KEY_PAGING_TOKEN), HttpMethod.GET, (GraphResponse response) -> {
                Logg.d("facebook:= " + response);
                // Without JSON only the spinner stops; isLoadMore is left unchanged.
                if(response.getJSONObject() == null){
                    hideSwipeRefresh();
                }
                else if(feedModel == null) {
                    // First page: the model is created and its cursor extracted, but the list is
                    // drawn only once the profile arrives.
                    feedModel = new Gson().fromJson(response.getJSONObject().toString(), FeedFacebookModel.class);
                    pullLinks(feedModel.getPaging().getNext());
                    loadProfileFacebook();
                }
                else{
                    // Later page: its posts are appended to feedModel, and its own next link
                    // overwrites the shared cursor.
                    FeedFacebookModel itemLoad = new Gson().fromJson(response.getJSONObject().toString(), FeedFacebookModel.class);
                    feedModel.getData().addAll(itemLoad.getData());
                    pullLinks(itemLoad.getPaging().getNext());
                    setupWidget();
                    setupRecyclerView();
                    hideSwipeRefresh();
                    // Paging is re-enabled only after the new rows are in the adapter.
                    isLoadMore = true;
                }
        });
        request.executeAsync();
    }

    /**
     * Splits the next-page URL into cursor fields on feedModel's paging, so feedModel must be
     * non-null. A fixed prefix built with the Graph API version is removed, the rest split on &
     * into key=value pairs, and both key and value are kept for the pairs holding __paging_token
     * and until. Example: a remainder limit=10&until=1500&__paging_token=abc sets key_until to
     * until, until to 1500, the token key to __paging_token and the token to abc; limit is
     * ignored.
     */
    private void pullLinks(String uri) {
        // Without a next link there is no further page, so the cursor is cleared and paging stops.
        if (uri == null) {
            feedModel.getPaging().set__paging_token(null);
            return;
        }
        String prdUrl = uri.replace("https://graph.facebook.com/" + new GraphRequest().getVersion() + "/343704115691620/feed?", "");
        String[] separated = prdUrl.split("&");
        for (String extract : separated) {
            // __paging_token is tested first, so a pair is stored as the token if it matches both
            // tests.
            if (extract.contains("__paging_token")) {
                String[] paging_token = extract.split("=");
                feedModel.getPaging().setKey__paging_token(paging_token[0]);
                feedModel.getPaging().set__paging_token(paging_token[1]);
            } else if(extract.contains("until")) {
                String[] until = extract.split("=");
                feedModel.getPaging().setKey_until((until[0]));
                feedModel.getPaging().setUntil((until[1]));
            }
        }
    }

    /**
     * Called only after the first feed page, because the profile is attached to feedModel and only
     * then is the list drawn and paging enabled.
     */
    private void loadProfileFacebook() {
        GraphRequest request = new GraphRequest(AccessToken.getCurrentAccessToken(), UrlModel.getProfileGraphPath(getString(R.string.facebook_fan_page)), UrlModel.getProfileGraphParams(), HttpMethod.GET, (GraphResponse response) -> {
                if(response.getJSONObject() != null){
                    if(!isCancel){
                        profileModel = new Gson().fromJson(response.getJSONObject().toString(), ProfileFacebookModel.class);
                        feedModel.setProfileFacebookModel(profileModel);
                        binding.swipeRefresh.setRefreshing(false);
                        isLoadMore = true;
                        setupWidget();
                        setupRecyclerView();
                        hideSwipeRefresh();
                    }
                } else {
                    // Without a profile the header cannot be drawn, so, as for a feed without
                    // JSON, only the spinner stops; a pull to refresh loads again.
                    hideSwipeRefresh();
                }
        });
        request.executeAsync();
    }

    private void setupWidget() {
        // The whole model is handed over each time, so the adapter sees appended pages and the
        // profile together.
        adapter.addListAll(feedModel);
    }

    private void setupRecyclerView() {
        // Removing the old listener first means repeated calls after each page never leave two
        // listeners that could each start a request.
        binding.recyclerViewList.removeOnScrollListener(scrollListener);
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();
                // Pull to refresh works only while the first child's top is at or below the list's
                // top edge, that is, scrolled fully up; an empty list counts as at the top.
                int topRowVerticalPosition = recyclerView.getChildCount() == 0 ? 0 : mLayoutManager.getChildAt(0).getTop();
                binding.swipeRefresh.setEnabled(topRowVerticalPosition >= 0);

                if (isLoadMore) {
                    // Example: 5 children on screen with the first at position 15 make 20, which
                    // meets a total of 20 and starts the next page.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // Cleared before the request so further scroll events do not send it
                        // again.
                        isLoadMore = false;
                        try {
                            // Both cursor parts are required; after the last page pullLinks has
                            // cleared the token, so nothing is requested and isLoadMore stays
                            // false.
                            if(feedModel.getPaging().get__paging_token() != null && feedModel.getPaging().getUntil() != null){
                                loadFeedFacebook(
                                        feedModel.getPaging().getUntil(),
                                        feedModel.getPaging().get__paging_token(),
                                        feedModel.getPaging().getKey_until(),
                                        feedModel.getPaging().getKey__paging_token());
                            }
                        } catch (Exception e) {
                            // Any exception here, such as a missing paging object, is printed and
                            // the scroll continues.
                            e.printStackTrace();
                        }
                    }
                }
            }
        };
        binding.recyclerViewList.addOnScrollListener(scrollListener);
    }
}
