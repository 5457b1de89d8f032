/*
 * Shows the reply thread of one review in a list, with a text box for posting a reply and like
 * buttons on each row. The review arrives either as JSON in the arguments or, when opened from a
 * notification, only as a buzz key. loadRefresh and loadMore fetch the thread through base-class
 * calls, and loadReviewCallback puts the result into the field reviews and the adapter, then
 * switches the flow layout between content and empty. restoreInstanceState uses the adapter and
 * layout manager that setup creates, so createLayout has to run before it.
 */
package ic.buzzebees.ui.reply.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.evtevan.flowlayout.FlowLayout;
import com.pelleren.libs.listener.OnLoadReviewCallback;
import com.pelleren.libs.listener.OnPointCallback;
import com.pelleren.libs.listener.OnPostCallback;
import com.pelleren.libs.models.LoadingType;
import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.NetUtil;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragmentRequestHelp;
import ic.buzzebees.databinding.FragmentReplyBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.dialog.DialogBlinkApp;
import ic.buzzebees.ui.reply.adapter.ReplyAdapter;
import ic.buzzebees.ui.requesthelp_review_list.mvp.presenter.PresenterUiChatImp;
import ic.buzzebees.ui.requesthelp_review_list.mvp.view.ViewUiChatImp;
import ic.buzzebees.utils.FlowLayoutUtils;
import ic.buzzebees.utils.KeyboardStatus;

import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import android.support.v4.widget.SwipeRefreshLayout;

import com.pelleren.libs.v2.listener.OnLoadMoreListener;
import com.pelleren.libs.v2.listener.OnTabLikeItemListener;

public class ReplyFragment extends BaseFragmentRequestHelp implements ViewUiChatImp.ViewUiChat {

    /**
     * Argument key for the review serialised to JSON; KEY_BUZZ holds a bare buzz key instead.
     */
    public static final String KEY_DATA = "Reply@Data";
    public static final String KEY_BUZZ = "Reply@BuzzKey";
    public static final String KEY_NOTIFICATION = "Reply@Notification";
    /**
     * Null when the fragment was built from a buzz key, because Gson returns null for a null JSON
     * string.
     */
    private ReviewModel review;
    private String keyBuzz;
    /**
     * isNotification is true only when the buzz-key factory built the fragment, and it decides
     * whether createLayout seeds the list with the review.
     */
    private boolean isRequest, isNotification;
    private FragmentReplyBinding binding;
    private ReplyAdapter replyAdapter;
    /**
     * The rows the adapter shows; each successful load or post swaps in a whole new list, and it
     * survives restore as JSON.
     */
    private ArrayList<ReviewModel> reviews;
    /**
     * Filled by ReplyFragment_MembersInjector when inject runs.
     */
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    private PresenterUiChatImp presenterUiChatImp;
    private LinearLayoutManager manager;

    /**
     * The review travels as a JSON string, so arg must read it back with Gson.
     */
    public static ReplyFragment newInstance(ReviewModel review, boolean isRequest) {
        ReplyFragment replyFragment = new ReplyFragment();
        Bundle args = new Bundle();
        args.putString(ReplyFragment.KEY_DATA, new Gson().toJson(review));
        args.putBoolean("ReplyIsRequestHelp", isRequest);
        replyFragment.setArguments(args);
        return replyFragment;
    }

    /**
     * Stores no review, so loadRefresh and onclickSubmit take the buzz key from keyBuzz.
     */
    public static ReplyFragment newInstance(String keyBuzz, boolean isRequest) {
        ReplyFragment replyFragment = new ReplyFragment();
        Bundle args = new Bundle();
        args.putString(ReplyFragment.KEY_BUZZ, keyBuzz);
        args.putBoolean(ReplyFragment.KEY_NOTIFICATION, true);
        args.putBoolean("ReplyIsRequestHelp", isRequest);
        replyFragment.setArguments(args);
        return replyFragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {
        review = new Gson().fromJson(getArguments().getString(KEY_DATA), ReviewModel.class);
        keyBuzz = getArguments().getString(KEY_BUZZ);
        // Absent booleans read as false, so isNotification stays false for the review-based
        // factory.
        isRequest = getArguments().getBoolean("ReplyIsRequestHelp");
        isNotification = getArguments().getBoolean(ReplyFragment.KEY_NOTIFICATION);
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reply, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle savedInstanceState) {
        // Saves both data sets as JSON, the two loading flags and the list scroll state; binding
        // and manager must still exist here.
        savedInstanceState.putString("review", new Gson().toJson(review));
        savedInstanceState.putString("reviews", new Gson().toJson(reviews));
        savedInstanceState.putBoolean("isLoadingFlow", binding.flowLayout.isProgress());
        savedInstanceState.putBoolean("isLoadingRefresh", binding.mSwipeRefreshLayout.isRefreshing());

        Parcelable listState = manager.onSaveInstanceState();
        savedInstanceState.putParcelable("KeyForLayoutManagerState", listState);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            review = new Gson().fromJson(savedInstanceState.getString("review"), ReviewModel.class);
            reviews = new Gson().fromJson(savedInstanceState.getString("reviews"), new TypeToken<ArrayList<ReviewModel>>() {
            }.getType());

            if (savedInstanceState.getBoolean("isLoadingRefresh", false)) {
                binding.mSwipeRefreshLayout.setRefreshing(true);
            }
            if (savedInstanceState.getBoolean("isLoadingFlow", false)) {
                // If a load was running, the progress view comes back and the load is started again.
                binding.flowLayout.setMode(FlowLayout.MODE.PROGRESS);
                loadRefresh();

            } else {
                // A restored list with items is shown as content and marked loaded; otherwise the
                // empty state is shown.
                if (ValidateUtils.sizeOf(reviews) > 0) {
                    binding.flowLayout.setMode(FlowLayout.MODE.CONTENT);
                    replyAdapter.addListAll(reviews);
                    replyAdapter.setLoaded();
                } else {
                    binding.flowLayout.setMode(FlowLayout.MODE.EMPTY);

                }
            }
            hideSwipeRefresh();

            // Applied after the adapter is filled, so the layout manager has rows to position at
            // its next layout.
            Parcelable listState = savedInstanceState.getParcelable("KeyForLayoutManagerState");
            manager.onRestoreInstanceState(listState);


        } else {
            // First open with no saved state: show progress and fetch the thread.
            flowLayoutUtils.progress();
            loadRefresh();
        }
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The fragment instance survives configuration changes, so its fields outlive the
        // recreated activity.
        setRetainInstance(true);
        // init must come before setup, and setup must come before the seeding below, which needs
        // replyAdapter.
        init();
        setup();

        if (!isNotification) {
            // Opened with a review, the list starts with that review alone until a load replaces
            // it.
            reviews = new ArrayList<>(Collections.singletonList(review));
            replyAdapter.addListAll(reviews);
        }

    }


    public void init() {
        flowLayoutUtils.init(binding.flowLayout, true);
        // Presenter bound to this view for the RequestHelp page; like taps pass through its
        // clickLike.
        presenterUiChatImp = new PresenterUiChatImp(mActivity);
        presenterUiChatImp.init(this, PresenterUiChatImp.PageType.RequestHelp);
        binding.mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));

    }

    public void setup() {
        replyAdapter = new ReplyAdapter(mActivity, isRequest);
        manager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(replyAdapter);
        // The listener is given the recycler view so the adapter can watch its scrolling and call
        // loadMore.
        replyAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        }, binding.recyclerView);

        binding.mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRefresh();
            }
        });

        // The retry action on the flow layout runs a full reload, not a load of the next page.
        flowLayoutUtils.retryCallback(new FlowLayoutUtils.CallbackRetry() {
            @Override
            public void click() {
                loadRefresh();
            }
        });

        // Image and sticker pickers are hidden, so replies are text only.
        binding.incChat.btnImagePicker.setVisibility(View.GONE);
        binding.incChat.btnImageStickerPicker.setVisibility(View.GONE);

        replyAdapter.setOnTabLikeItemListener(new OnTabLikeItemListener() {
            @Override
            public void onTabLikeItemListener(View view, int pos, boolean is_like) {
                // Passes the row position and the new like state on to the presenter.
                presenterUiChatImp.clickLike(pos, is_like);
            }
        });
    }

    /**
     * When neither keyBuzz nor the review's buzz key is present, no request is made.
     */
    final void loadRefresh() {

        // Opened from a notification only the buzz key is known; otherwise the review carries it
        if (ValidateUtils.notNullOrEmpty(keyBuzz)) {

            // The key read from the arguments here is the same value already held in keyBuzz.
            loadReply("https://api.rewards.example/", UserPref.Get.tokenBuzz(),
                    getArguments().getString(KEY_BUZZ),
                    loadReviewCallback);

        } else if ((review != null && ValidateUtils.notNullOrEmpty(review.getBuzzKey()))) {
            loadReply("https://api.rewards.example/", UserPref.Get.tokenBuzz(),
                    review.getBuzzKey(),
                    loadReviewCallback);

        }

    }

    final void loadMore() {
        loadMore(true, loadReviewCallback);
    }


    /**
     * On a failed load, the previous reviews are handed to the adapter again instead of clearing
     * it.
     */
    private OnLoadReviewCallback loadReviewCallback = new OnLoadReviewCallback() {
        @Override
        public void result(LoadingType.enumLoading mode, boolean isSuccess, ArrayList<ReviewModel> reviewModels) {
            if (isSuccess) {
                reviews = reviewModels;
            }
            replyAdapter.addListAll(reviews);
        }

        @Override
        public void showProgress() {

        }

        // Chooses content or empty from the final size of reviews, after clearing the swipe
        // spinner.
        @Override
        public void hideProgress() {
            hideSwipeRefresh();
            if (ValidateUtils.sizeOf(reviews) > 0) {
                flowLayoutUtils.content();
            } else {
                flowLayoutUtils.empty();
            }

        }
    };


    private void hideSwipeRefresh() {
        if (binding.mSwipeRefreshLayout != null)
            binding.mSwipeRefreshLayout.setRefreshing(false);

    }



    /**
     * The pickers are hidden in setup, so these hooks do nothing.
     */
    @Override
    public void showPicker() {

    }

    @Override
    public void hidePicker() {

    }

    /**
     * Nothing happens when the device is offline; with network, an empty comment shows an alert
     * instead of posting.
     */
    @OnClick(R.id.btnPost)
    public void onclickSubmit() {

        if (!NetUtil.isNotNetworkAvailable(mActivity)) {

            // Only length is checked, so a comment of two spaces (length 2) is posted.
            if (binding.incChat.edtTextComment.getText().toString().length() > 0) {

                KeyboardStatus.hideKeyboard(mActivity.getCurrentFocus(), mActivity);

                // keyBuzz wins when set; otherwise review must be non-null, which holds for the
                // review-based factory.
                String buzzKey = ValidateUtils.notNullOrEmpty(keyBuzz) ? keyBuzz : review.getBuzzKey();
                // The comment text is sent as the message and also used to build the placeholder
                // item from getHolderItem.
                postMessageReply(
                        "https://api.rewards.example/",
                        UserPref.Get.tokenBuzz(),
                        buzzKey,
                        ViewUtils.string(binding.incChat.edtTextComment),
                        getHolderItem(true, ViewUtils.string(binding.incChat.edtTextComment), null, null),
                        false,
                        new OnPostCallback() {

                            @Override
                            public void result(boolean success, ResponseModel response, ArrayList<ReviewModel> reviewModels) {
                                // A failed post leaves reviews as it was, but the text box is
                                // still cleared.
                                if (success) {
                                    reviews = reviewModels;
                                }
                                replyAdapter.addListAll(reviews);
                                binding.incChat.edtTextComment.setText("");
                            }

                            @Override
                            public void dataHolder(ArrayList<ReviewModel> reviewModels) {
                                // The base handler is given the list from before the update, then
                                // the new list is shown and the text box cleared.
                                super.dataHolder(reviews);
                                reviews = reviewModels;
                                replyAdapter.addListAll(reviews);
                                binding.incChat.edtTextComment.setText("");

                            }
                        });

                // Runs right after the post is started, without waiting for either callback.
                binding.recyclerView.smoothScrollToPosition(replyAdapter.getItemCount());


            } else {
                DialogApp dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(null, getString(R.string.alert_message_empty), getString(R.string.txt_close));
            }
        }
    }


    /**
     * Comments are posted from onclickSubmit, so this presenter hook does nothing.
     */
    @Override
    public void callServiceComment(String path, String text, String imageBuzzUrl, ReviewModel holderItemSender, PresenterUiChatImp.PageType pageType) {

    }

    /**
     * position indexes the field reviews, so it must be within that list; the like is sent for
     * that row's buzz key.
     */
    @Override
    public void callServiceLike(int position, boolean isLiked) {
        likeComment(
                "https://api.rewards.example/",
                UserPref.Get.tokenBuzz(),
                reviews.get(position).getBuzzKey(),
                isLiked,
                onPointCallback);
    }


    private OnPointCallback onPointCallback = new OnPointCallback() {
        @Override
        public void result(boolean success, @NotNull ResponseModel response, @NotNull BuzzeBeesPointModel result) {
            if (success) {
                // The new total is stored as a string in the saved profile, and result.getPoints()
                // is shown in a dialog.
                if (result.getUpdated_points() != null) {
                    UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(result.getUpdated_points().getPoints()));
                    DialogBlinkApp dialogBlinkApp = new DialogBlinkApp(mActivity, false, false);
                    dialogBlinkApp.showAlertDialog(result.getPoints());
                }
            }
        }
    };
}
