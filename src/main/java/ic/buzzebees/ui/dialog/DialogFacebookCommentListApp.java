/*
 * Shows a dialog that lists the comments of one Facebook Graph object and lets the user post a
 * text comment, optionally with a chosen sticker picture. showDialog builds the window and
 * registers this object with an ActionPresenter, then onRefreshData wires the widgets and fetches
 * the first comment page with an async GraphRequest. Scrolling to the bottom fetches the next page
 * through the "after" cursor, and a successful post reloads from the first page. The shared fields
 * commentModel, isLoadMore and urlSticker carry state between these callbacks. showDialog must run
 * before any other method, because the rest all dereference binding.
 */
package ic.buzzebees.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.Glide;
import com.pelleren.libs.kt_lang.card.create_card.ActionMVP;
import com.pelleren.libs.kt_lang.card.create_card.ActionPresenter;
import com.pelleren.libs.models.action.LikePointMarketModel;
import com.pelleren.libs.models.action.SharePointMarketModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.FormatterUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.UserPref;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import ic.buzzebees.R;
import ic.buzzebees.databinding.CustomDialogFacebookCommentListBinding;
import ic.buzzebees.databinding.IncChatStickerSetItemBinding;
import ic.buzzebees.models.facebook.StatusFacebook;
import ic.buzzebees.models.facebook.feed.FeedFacebookCommentModel;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.main.fragment.facebook.adapter.CommentListAdapter;
import ic.buzzebees.ui.requesthelp_review_list.pager.StickerSetPageAdapter;
import ic.buzzebees.utils.KeyboardStatus;

import org.jetbrains.annotations.NotNull;

import static ic.buzzebees.models.facebook.StatusFacebook.COMMENT;
import static ic.buzzebees.models.facebook.StatusFacebook.LIKE;
import static ic.buzzebees.models.facebook.StatusFacebook.SHARE_POST;
import static ic.buzzebees.models.facebook.StatusFacebook.UNLIKE;
import static ic.buzzebees.models.facebook.UrlModel.getCommentGraphParams;
import static ic.buzzebees.models.facebook.UrlModel.getCommentGraphPath;
import static ic.buzzebees.models.facebook.UrlModel.getFeedGraphCommentParams;

/**
 * Implements ActionMVP.View only so the presenter can report share results; of its callbacks, only
 * successShared does anything.
 */
public class DialogFacebookCommentListApp implements ActionMVP.View {

    private CustomDialogFacebookCommentListBinding binding;
    private Dialog dialog;
    private AlertDialogCallback callback;
    private Activity mActivity;
    private LinearLayoutManager mLayoutManager;
    private CommentListAdapter commentListAdapter;
    /**
     * Holds every loaded page merged into one model; stays null until the first non-null Graph
     * response.
     */
    private FeedFacebookCommentModel commentModel;
    private String object_id;
    private int object_like;
    /**
     * Empty means no sticker is attached; it is reset after a post or when the preview is
     * cancelled.
     */
    private String urlSticker = "";
    /**
     * True while the sticker picker is visible, so the next press of the sticker button hides it.
     */
    private boolean hide = false;
    private int visibleItemCount;
    private int pastVisiblesItems;
    private int totalItemCount;
    /**
     * Set true after each successful load and cleared when a scroll-triggered load starts, so
     * scrolling issues at most one page request at a time.
     */
    private boolean isLoadMore = false;

    ActionMVP.Presenter actionPresenter;

    public interface AlertDialogCallback {
        void ClickNegative();

        void ClickPositive(String adult);
    }

    /**
     * Only stores the arguments; no view or request exists until showDialog is called.
     */
    public DialogFacebookCommentListApp(Activity mActivity, String postId, int like) {
        this.mActivity = mActivity;
        this.object_id = postId;
        this.object_like = like;
    }

    public void showDialog() {
        dialog = new Dialog(mActivity, R.style.CustomDialog);
        // The no-title feature has to be requested before setContentView, or Android rejects it.
        dialog.requestWindowFeature(dialog.getWindow().FEATURE_NO_TITLE);
        View v = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_facebook_comment_list, null, false);
        binding = DataBindingUtil.bind(v);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // The presenter must exist before a comment can be posted, because the post callback calls
        // callServiceShared on it.
        actionPresenter = new ActionPresenter(mActivity);
        actionPresenter.initView(this);

        // Runs after the binding is set, since setupWidget and loadDataComment both use it.
        onRefreshData();

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        double screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // Width is screen width times the dialog factor, divided by 1.7 in landscape; e.g. 1080 px
        // and a factor of 0.9 give 972 in portrait and 571 in landscape.
        layoutParams.width = (int) ((screenWidth * ScreenUtils.getSpaceWidthDialog(mActivity)) / (ScreenUtils.isPortrait(mActivity) ? 1.0 : 1.7));
        layoutParams.height = (int) (ScreenUtils.getScreenHeight(mActivity) * ScreenUtils.getSpaceHeightDialog(mActivity));
        dialog.getWindow().setAttributes(layoutParams);
        dialog.show();
    }

    public void setCallback(AlertDialogCallback mCallback) {
        this.callback = mCallback;
    }

    public Dialog getDialog() {
        return dialog;
    }

    private void setupWidget() {

        binding.incChat.btnImagePicker.setVisibility(View.GONE);

        // Shows the like count passed to the constructor, formatted with the shared formatter.
        binding.textLike.setText(FormatterUtils.formatterPercent.format(object_like));

        mLayoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(mLayoutManager);
        // Starts with no data; addListAll later supplies the merged model.
        commentListAdapter = new CommentListAdapter(mActivity, null);
        binding.recyclerView.setAdapter(commentListAdapter);

        // Runs when a sticker is tapped: it shows the preview and remembers the URL for the next
        // post.
        StickerSetPageAdapter pageAdapter = new StickerSetPageAdapter(mActivity, data -> {

            binding.incChat.contentImagePost.setVisibility(View.VISIBLE);
            urlSticker = data.getPictureUrl();
            Glide.with(mActivity).load(urlSticker)
                    .into(binding.incChat.imagePost);
        });

        // Keeps every sticker-set page alive, one page per stored set.
        binding.incChat.viewPager.setOffscreenPageLimit(UserPref.Get.stickerList().size());
        binding.incChat.viewPager.setAdapter(pageAdapter);

        binding.incChat.viewpagertabMain.setCustomTabView((container, position, adapter) -> {

            // This local binding shadows the dialog's field; it inflates one tab icon, taken from
            // the stored sticker list at the same index.
            IncChatStickerSetItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.inc_chat_sticker_set_item, container, false);

            Glide.with(mActivity).load(UserPref.Get.stickerList().get(position).getPictureUrl())
                    .into(binding.imgSticker);

            return binding.getRoot();
        });

        binding.incChat.viewpagertabMain.setViewPager(binding.incChat.viewPager);

        // Must follow the layout manager setup, because the scroll listener reads mLayoutManager.
        setupSwipeRefresh();

        binding.imgClose.setOnClickListener(view -> {
            dialog.dismiss();
            if (callback != null)
                callback.ClickNegative();
        });

        binding.incChat.btnImageStickerPicker.setOnClickListener(view -> showPickSticker(hide));

        binding.incChat.contentCancel.setOnClickListener(view -> {
            binding.incChat.contentImagePost.setVisibility(View.GONE);
            urlSticker = "";
        });

        binding.incChat.btnPost.setOnClickListener(view -> {

            // Passing true always closes the picker and clears the hide flag before posting.
            showPickSticker(true);
            // A sticker without text is not posted; empty text shows an alert instead.
            if (binding.incChat.edtTextComment.getText().toString().length() > 0) {

                // The Graph parameters, including urlSticker, are built synchronously here, so
                // clearing urlSticker a few lines below does not affect this request.
                sendStatus(object_id, COMMENT, binding.incChat.edtTextComment.getText().toString());
                binding.incChat.edtTextComment.setText("");
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.incChat.edtTextComment.getWindowToken(), 0);

                binding.incChat.contentImagePost.setVisibility(View.GONE);
                urlSticker = "";

            } else {
                DialogApp dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(null, mActivity.getString(R.string.alert_message_empty), mActivity.getString(R.string.txt_close));
            }
        });

    }

    /**
     * Each call recreates the adapter, tabs and listeners, then reloads from the first page; the
     * swipe-to-refresh gesture also calls it.
     */
    final void onRefreshData() {
        setupWidget();

        loadDataComment(null);
    }

    /**
     * A null paging value loads the first page and replaces the model; a cursor loads the next
     * page and appends to it.
     */
    private void loadDataComment(String paging) {

        binding.swipeRefresh.setRefreshing(true);
        new GraphRequest(AccessToken.getCurrentAccessToken(),
                getCommentGraphPath(object_id, COMMENT),
                getFeedGraphCommentParams(object_id, COMMENT.toString(), paging), HttpMethod.GET,
                response -> {

                    // A null JSON body only stops the spinner; isLoadMore keeps its value, so a
                    // failed next-page load leaves paging off until a later load succeeds.
                    if (response.getJSONObject() == null) {
                        hideSwipeRefresh();
                    } else {

                        if (commentModel == null || paging == null) {
                            commentModel = new Gson().fromJson(response.getJSONObject().toString(), FeedFacebookCommentModel.class);

                        } else {
                            FeedFacebookCommentModel commentModelNext = new Gson().fromJson(response.getJSONObject().toString(), FeedFacebookCommentModel.class);
                            // Pages are appended and the paging object is replaced, so the next
                            // cursor advances past the page just added.
                            commentModel.getData().addAll(commentModelNext.getData());
                            commentModel.setPaging(commentModelNext.getPaging());
                        }

                        commentListAdapter.addListAll(commentModel);
                        isLoadMore = true;
                        hideSwipeRefresh();
                    }

                }).executeAsync();
    }

    private void setupSwipeRefresh() {
        if (null != binding.swipeRefresh) {
            binding.swipeRefresh.setColorSchemeResources(R.color.progress_main_color);
        }

        binding.recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
        	@Override
        	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {


                // For example, 5 visible rows starting at position 15 out of 20 items gives 20 >=
                // 20, which triggers the next page.
                visibleItemCount = recyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                if (recyclerView.getChildCount() != 0) {
                    mLayoutManager.getChildAt(0).getTop();
                }

                if (isLoadMore)
                    if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                        isLoadMore = false;
                        try {
                            // Null cursors end paging; any exception here is printed and
                            // isLoadMore stays false.
                            if (commentModel.getPaging().getCursors() != null) {
                                loadDataComment(commentModel.getPaging().getCursors().getAfter());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
        	}
        });

        binding.swipeRefresh.setOnRefreshListener(() -> onRefreshData());
    }

    private void hideSwipeRefresh() {
        if (null != binding.swipeRefresh) {
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Maps the status to an HTTP method: POST for COMMENT and LIKE, DELETE for UNLIKE, GET for
     * SHARE_POST; only COMMENT keeps its text, and any other status leaves method null.
     */
    private void sendStatus(String objID, StatusFacebook status, String comment) {
        HttpMethod method = null;

        if (status == COMMENT) {
            method = HttpMethod.POST;
        } else if (status == LIKE) {
            method = HttpMethod.POST;
            comment = null;
        } else if (status == UNLIKE) {
            method = HttpMethod.DELETE;
            comment = null;
        } else if (status == SHARE_POST) {
            method = HttpMethod.GET;
            comment = null;
        }

        new GraphRequest(AccessToken.getCurrentAccessToken(), getCommentGraphPath(objID, status),
                (comment == null ? null : getCommentGraphParams(comment, urlSticker)), method,
                response -> {

                    if (response.getJSONObject() != null) {

                        // After a successful comment, the list scrolls to the top, the share
                        // service is told about the object, and comments are reloaded from the
                        // first page.
                        if (status == COMMENT) {
                            binding.recyclerView.smoothScrollToPosition(0);

                            actionPresenter.callServiceShared("https://api.rewards.example/", UserPref.Get.tokenBuzz(), objID, "");

                            loadDataComment(null);
                        }

                        Logger.d(response.getJSONObject().toString());
                    }
                }).executeAsync();
    }

    /**
     * These presenter callbacks are required by the interface and are left empty here.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void alertInternet() {

    }

    @Override
    public void failureLike(@NotNull ResponseModel responseCommon) {

    }

    @Override
    public void successLike(@NotNull ResponseModel responseCommon, @NotNull LikePointMarketModel response) {

    }

    @Override
    public void successUnLike(@NotNull ResponseModel responseCommon, @NotNull LikePointMarketModel response) {

    }

    @Override
    public void failureShared(@NotNull ResponseModel responseCommon) {

    }

    @Override
    public void successShared(@NotNull ResponseModel responseCommon, @NotNull SharePointMarketModel response) {
        // Points are only updated when the response carries both the payload and its
        // updated_points.
        if (response.getBuzzebees() != null && response.getBuzzebees().getUpdated_points() != null) {

            // Stores the new point total in the cached profile as a string.
            UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(response.getBuzzebees().getUpdated_points().getPoints()));

            DialogBlinkApp blinkApp = new DialogBlinkApp(mActivity, false, false);
            // Shows the awarded points, then calls onResume on the host, which must be a
            // MainActivity or the cast fails.
            blinkApp.showAlertDialog(response.getBuzzebees().getPoints());
            ((MainActivity) mActivity).onResume();
        }
    }

    /**
     * Pass true to hide the picker and false to show it; the field records which state is now on
     * screen.
     */
    private void showPickSticker(boolean hidePick) {
        // Runs in both branches, so opening or closing the picker always dismisses the keyboard.
        KeyboardStatus.hideKeyboard(binding.incChat.edtTextComment, mActivity);
        if(hidePick) {
            hide = false;
            binding.incChat.contentPickSticker.setVisibility(View.GONE);
        } else {
            hide = true;
            binding.incChat.contentPickSticker.setVisibility(View.VISIBLE);
        }
    }

}
