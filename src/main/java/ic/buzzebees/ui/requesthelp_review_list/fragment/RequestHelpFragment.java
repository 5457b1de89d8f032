/*
 * Shows a list of reviews, or of request-help messages, with a compose bar for posting text plus
 * one image or sticker. The mode comes from the optional campaignId argument: non-null selects
 * review loading, campaign posting, the sticker button and the Review adapter type; null selects
 * request-help calls keyed by the logged-in user's id. The fragment acts as the view for
 * PresenterUiChatImp: taps on picker, like and post go to the presenter, which calls back
 * showPicker, hidePicker, callServiceComment and callServiceLike. Network results arrive through
 * three callback fields that replace the shared reviews list and drive the FlowLayout between
 * progress, content and empty. The preview state (photopath, imagePath, sticker) is changed only
 * through setImageResource, and it survives recreation through savedInstanceState and
 * restoreInstanceState.
 */
package ic.buzzebees.ui.requesthelp_review_list.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.evtevan.flowlayout.FlowLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.libs.listener.OnClickItemCallback;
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
import ic.buzzebees.databinding.FragmentRequestHelpBinding;
import ic.buzzebees.databinding.IncChatStickerSetItemBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.ui.dialog.DialogBlinkApp;
import ic.buzzebees.ui.photo_view.activity.PhotoViewActivity;
import ic.buzzebees.ui.reply.activity.ReplyActivity;
import ic.buzzebees.ui.requesthelp_review_list.adapter.RequestHelpAdapter;
import ic.buzzebees.ui.requesthelp_review_list.adapter.ReviewPickAdapter;
import ic.buzzebees.ui.requesthelp_review_list.mvp.presenter.PresenterUiChatImp;
import ic.buzzebees.ui.requesthelp_review_list.mvp.view.ViewUiChatImp;
import ic.buzzebees.ui.requesthelp_review_list.pager.StickerSetPageAdapter;
import ic.buzzebees.utils.FlowLayoutUtils;
import ic.buzzebees.utils.KeyboardStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class RequestHelpFragment extends BaseFragmentRequestHelp implements ViewUiChatImp.ViewUiChat {
    private FragmentRequestHelpBinding binding;
    @Inject
    FlowLayoutUtils flowLayoutUtils;
    private RequestHelpAdapter requestHelpAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ReviewPickAdapter reviewPickAdapter;
    private PresenterUiChatImp presenterUiChatImp;
    private String campaignId;
    private GridLayoutManager manager;
    private boolean hide = false;
    private String imagePath = "";
    private String sticker = "";
    private String empty = "";
    private String photopath = "";
    private ArrayList<ReviewModel> reviews;

    /**
     * With no campaign id the fragment runs in request-help mode.
     */
    public static RequestHelpFragment newInstance() {
        return newInstance(null);
    }

    public static RequestHelpFragment newInstance(String campaignId) {
        RequestHelpFragment fragment = new RequestHelpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("campaignId", campaignId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void arg() {
        // init branches on campaignId, so this must have run before createLayout.
        campaignId = getArguments().getString("campaignId");
    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public View getLayoutBinding(LayoutInflater inflate, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflate, R.layout.fragment_request_help, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {
        // Gson serializes the list so that restoreInstanceState can rebuild it without reloading.
        // imagePath is not saved; the restore rebuilds it from photopath through setImageResource.
        outState.putString("reviews", new Gson().toJson(reviews));
        outState.putBoolean("isLoadingFlow", binding.flowLayout.isProgress());
        outState.putBoolean("isLoadingRefresh", binding.mSwipeRefreshLayout.isRefreshing());
        outState.putParcelable("KeyForLayoutManagerStateGallery", manager.onSaveInstanceState());
        outState.putParcelable("KeyForLayoutManagerState", linearLayoutManager.onSaveInstanceState());
        outState.putString("photopath", photopath);
        outState.putString("sticker", sticker);
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
        // A null bundle means a first start, so data is fetched; otherwise the list is rebuilt
        // from saved state, and only a load that was in progress is requested again.
        if (savedInstanceState != null) {
            // A TypeToken is needed because the element type of a generic ArrayList is lost at
            // runtime, and a plain class literal would not yield ReviewModel items.
            reviews = new Gson().fromJson(savedInstanceState.getString("reviews"), new TypeToken<ArrayList<ReviewModel>>() {
            }.getType());
            if (savedInstanceState.getBoolean("isLoadingRefresh", false))
                binding.mSwipeRefreshLayout.setRefreshing(true);

            // A load that was in progress when saved shows the progress view again and is restarted.
            if (savedInstanceState.getBoolean("isLoadingFlow", false)) {
                binding.flowLayout.setMode(FlowLayout.MODE.PROGRESS);
                onRefreshData();
            } else {
                // sizeOf is used instead of size() here, so the same check covers a null list when
                // no reviews string was saved.
                if (ValidateUtils.sizeOf(reviews) > 0) {
                    binding.flowLayout.setMode(FlowLayout.MODE.CONTENT);
                    requestHelpAdapter.setData(reviews);
                    requestHelpAdapter.setLoaded();
                } else {
                    binding.flowLayout.setMode(FlowLayout.MODE.EMPTY);
                }
            }
            hideSwipeRefresh();

            Parcelable listStateGallery = savedInstanceState.getParcelable("KeyForLayoutManagerStateGallery");
            Parcelable listStateDetail = savedInstanceState.getParcelable("KeyForLayoutManagerState");
            // These restore the scroll positions of the picker grid and the review list; both
            // managers must already exist from init.
            manager.onRestoreInstanceState(listStateGallery);
            linearLayoutManager.onRestoreInstanceState(listStateDetail);

            photopath = savedInstanceState.getString("photopath");
            sticker = savedInstanceState.getString("sticker");
            // A saved sticker is shown as a sticker; otherwise any non-empty saved path is shown as
            // a local image preview; an empty or null one hides the preview.
            if (ValidateUtils.notEmptyOrNull(sticker)) {
                setImageResource(PostType.Sticker, sticker);
            } else if (ValidateUtils.notEmptyOrNull(photopath)) {
                setImageResource(PostType.Image, photopath);
            } else {
                setImageResource(PostType.None, null);
            }
        } else {
            onRefreshData();
        }
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        init();
        setupRecyclerView();
        setOnResultCallbackListener((requestCode, resultCode, data) -> {
        });
        // Delivers a picked or captured image path as an Image preview, which also clears any
        // selected sticker.
        setActionCallbackListener((type, source) -> {
            setImageResource(PostType.Image, source);
        });
    }

    public void init() {
        // The layout starts in progress mode until the first load's hideProgress picks content or
        // empty.
        flowLayoutUtils.init(binding.flowLayout, true);
        flowLayoutUtils.progress();
        presenterUiChatImp = new PresenterUiChatImp(mActivity);
        presenterUiChatImp.init(this, campaignId != null ? PresenterUiChatImp.PageType.Review : PresenterUiChatImp.PageType.RequestHelp);
        reviews = new ArrayList<>();
        reviewPickAdapter = new ReviewPickAdapter(mActivity);
        // The picker grid has five columns. The tab listener below treats position 0 as the
        // gallery and every other position as the camera.
        manager = new GridLayoutManager(mActivity, 5);
        binding.incChat.recyclerItemBelow.setLayoutManager(manager);
        binding.incChat.recyclerItemBelow.setHasFixedSize(false);
        requestHelpAdapter = new RequestHelpAdapter(mActivity);
        // The sticker button and the Review item type appear only when a campaign id was given.
        if (campaignId != null) {
            requestHelpAdapter.setType(RequestHelpAdapter.TypeView.Review);
            binding.incChat.btnImageStickerPicker.setVisibility(View.VISIBLE);
        } else {
            binding.incChat.btnImageStickerPicker.setVisibility(View.GONE);
        }
        linearLayoutManager = new LinearLayoutManager(mActivity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(false);
    }

    private void setupRecyclerView() {
        binding.mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.refresh_arrow));
        binding.mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(mActivity, R.color.refresh_background));
        binding.incChat.recyclerItemBelow.setAdapter(reviewPickAdapter);
        binding.recyclerView.setAdapter(requestHelpAdapter);
        binding.incChat.edtTextComment.setOnClickListener(v -> {
            presenterUiChatImp.hidePicker();
        });
        StickerSetPageAdapter pageAdapter = new StickerSetPageAdapter(mActivity, data -> {
            // setImageResource's Sticker branch leaves the sticker field unchanged, so the URL is
            // stored here first to be posted and saved.
            binding.incChat.contentImagePost.setVisibility(View.VISIBLE);
            sticker = data.getPictureUrl();
            setImageResource(PostType.Sticker, sticker);
        });
        // The limit equals the number of sticker sets, so every set's page is kept alive once
        // created. The tab view below indexes the same list by position.
        binding.incChat.viewPager.setOffscreenPageLimit(UserPref.Get.stickerList().size());
        binding.incChat.viewPager.setAdapter(pageAdapter);
        binding.incChat.viewpagertabMain.setCustomTabView((container, position, adapter) -> {
            IncChatStickerSetItemBinding stickerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity), R.layout.inc_chat_sticker_set_item, container, false);
            Glide.with(mActivity).load(UserPref.Get.stickerList().get(position).getPictureUrl()).into(stickerItemBinding.imgSticker);
            return stickerItemBinding.getRoot();
        });
        binding.incChat.viewpagertabMain.setViewPager(binding.incChat.viewPager);
        reviewPickAdapter.setOnTabItemListener((v, position, item) -> {
            // Position 0 opens the gallery and any other position opens the camera; the grid is
            // hidden either way.
            switch (position) {
                case 0:
                    actionPickImage();
                    break;
                default:
                    actionCaptureImage();
                    break;
            }
            presenterUiChatImp.hidePicker();
        });
        requestHelpAdapter.setOnTabItemListener(new OnClickItemCallback<ReviewModel>() {
            @Override
            public void onClick(View v, int pos, ReviewModel item) {
                // Items whose getIsNew is true do not open replies. The boolean passed is true
                // when campaignId is null or empty, meaning request-help mode.
                if (!item.getIsNew())
                    startActivity(ReplyActivity.createIntent(mActivity, item, !ValidateUtils.notEmptyOrNull(campaignId)));
            }
        });
        requestHelpAdapter.setOnTabLikeItemListener((v, position, isLike) -> {
            presenterUiChatImp.clickLike(position, isLike);
        });
        requestHelpAdapter.setClickShowImageListener(new PhotoViewActivity.ClickShowImage() {
            @Override
            public void intentDataShowImage(String path, boolean isFile) {
                // A single image is wrapped in a one-item list and opened at index 0. The list
                // overload is left empty.
                startActivity(PhotoViewActivity.createIntent(mActivity, new ArrayList<>(Collections.singletonList(path)), isFile, 0));
            }
            @Override
            public void intentDataShowImage(ArrayList<String> path) {
            }
        });
        requestHelpAdapter.setOnLoadMoreListener(() -> {
            // The adapter is put in its loading-more state before the request, and the shared
            // result callback calls setLoaded when the data arrives.
            requestHelpAdapter.setLoadMore();
            loadMore(false, onLoadReviewCallback);
        }, binding.recyclerView);
        binding.mSwipeRefreshLayout.setOnRefreshListener(() -> {
            binding.mSwipeRefreshLayout.setRefreshing(true);
            onRefreshData();
        });
        // Retry from the error view shows both the swipe indicator and the progress view before
        // reloading.
        flowLayoutUtils.retryCallback(() -> {
            binding.mSwipeRefreshLayout.setRefreshing(true);
            flowLayoutUtils.progress();
            onRefreshData();
        });
    }

    public PresenterUiChatImp getPresenterUiChatImp() {
        return presenterUiChatImp;
    }

    private void onRefreshData() {
        // The list is reset before the request, so if no successful result arrives, hideProgress
        // finds it empty and shows the empty state.
        reviews = new ArrayList<>();
        if (campaignId != null) {
            loadReview("https://api.service-host.example/", UserPref.Get.tokenBuzz(), campaignId, onLoadReviewCallback);
        } else {
            loadRequestHelp("https://api.service-host.example/", UserPref.Get.tokenBuzz(), UserPref.Get.login().getUserId(), onLoadReviewCallback);
        }
    }

    private void hideSwipeRefresh() {
        if (binding.mSwipeRefreshLayout != null)
            binding.mSwipeRefreshLayout.setRefreshing(false);
    }

    private OnLoadReviewCallback onLoadReviewCallback = new OnLoadReviewCallback() {
        @Override
        public void showProgress() {

        }

        @Override
        public void hideProgress() {
            // Content or empty is chosen only from the current reviews list. For example, a
            // successful result with 0 items still ends in the empty view with the error image and
            // text.
            if (ValidateUtils.sizeOf(reviews) > 0) {
                flowLayoutUtils.content();
            } else {
                flowLayoutUtils.empty();
                flowLayoutUtils.setImage(R.drawable.ic_empty_error_state);
                flowLayoutUtils.setText(getString(R.string.text_empty));
            }
        }

        @Override
        public void result(LoadingType.enumLoading loadingType, boolean result, ArrayList<ReviewModel> reviewModels) {
            // On failure the list and the swipe indicator are left as they are.
            if (result) {
                // The returned list replaces the whole current list, both for a refresh and for
                // load more.
                reviews = reviewModels;
                requestHelpAdapter.setData(reviews);
                requestHelpAdapter.setLoaded();
                hideSwipeRefresh();
            }
        }
    };
    private OnPostCallback onPostCallback = new OnPostCallback() {
        @Override
        public void result(boolean result, ResponseModel responseModel, ArrayList<ReviewModel> reviewModels) {
            if (result) {
                reviews = reviewModels;
                requestHelpAdapter.setData(reviews);
                flowLayoutUtils.content();
            }
        }

        @Override
        public void dataHolder(ArrayList<ReviewModel> holders) {
            super.dataHolder(reviews);
            reviews = holders;
            requestHelpAdapter.setData(reviews);
            flowLayoutUtils.content();
        }
    };
    private OnPointCallback onPointCallback = new OnPointCallback() {
        @Override
        public void result(boolean result, @NotNull ResponseModel responseModel, @NotNull BuzzeBeesPointModel buzzeBeesPointModel) {
            // Points are updated only when the response carries updated points. The cached profile
            // total is overwritten as a string, and the earned amount is shown in a dialog.
            if (result && buzzeBeesPointModel.getUpdated_points() != null) {
                UserPref.Get.profile().getUpdated_points().setPoints(String.valueOf(buzzeBeesPointModel.getUpdated_points().getPoints()));
                DialogBlinkApp dialogBlinkApp = new DialogBlinkApp(mActivity, false, false);
                dialogBlinkApp.showAlertDialog(buzzeBeesPointModel.getPoints());
            }
        }
    };

    @Override
    public void callServiceComment(String msg, String imgPath, String sticker, ReviewModel holder, PresenterUiChatImp.PageType pageType) {
        // Only the campaign post sends the sticker and reports points, so a sticker chosen in
        // request-help mode is ignored here.
        switch (pageType) {
            case RequestHelp:
                postMessageRequestHelp("https://api.service-host.example/", UserPref.Get.tokenBuzz(), UserPref.Get.login().getUserId(), msg, new File(imgPath), holder, true, onPostCallback);
                break;
            case Review:
                postMessageCampaign("https://api.service-host.example/", UserPref.Get.tokenBuzz(), campaignId, msg, new File(imgPath), sticker, holder, true, onPostCallback, onPointCallback);
                break;
        }
        // The preview and the sticker and image fields are cleared as soon as the request is
        // started, not when it succeeds.
        setImageResource(PostType.None, null);
    }

    @Override
    public void callServiceLike(int index, boolean like) {
        // The index is taken as a position in reviews, so the adapter must show that same list in
        // the same order.
        likeComment("https://api.service-host.example/", UserPref.Get.tokenBuzz(), reviews.get(index).getBuzzKey(), like, onPointCallback);
    }

    @OnClick(R.id.content_cancel)
    public void onCancelImage() {
        setImageResource(PostType.None, null);
    }

    @OnClick(R.id.btnImagePicker)
    public void onImagePicker() {
        presenterUiChatImp.clickPicker();
    }

    @OnClick(R.id.btnImageStickerPicker)
    public void showPickSticker() {
        KeyboardStatus.hideKeyboard(binding.incChat.edtTextComment, mActivity);
        ViewUtils.gone(binding.incChat.recyclerItemBelow);
        // hide tracks whether the sticker panel is open; the image grid is always closed first so
        // only one panel shows.
        if (hide) {
            hide = false;
            binding.incChat.contentPickSticker.setVisibility(View.GONE);
        } else {
            hide = true;
            binding.incChat.contentPickSticker.setVisibility(View.VISIBLE);
        }
    }

    private void setImageResource(PostType type, String path) {
        // photopath takes the path for every type: a sticker URL, a file path, or null for None.
        // Saved state therefore needs the sticker field to tell them apart.
        photopath = path;
        switch (type) {
            case Sticker:
                imagePath = empty;
                ViewUtils.visible(binding.incChat.contentImagePost);
                Glide.with(mActivity).load(path).crossFade().into(binding.incChat.imagePost);
                break;
            case Image:
                sticker = empty;
                imagePath = path;
                ViewUtils.visible(binding.incChat.contentImagePost);
                // The image is read from the local file and skips the disk cache, so each preview
                // reads the file itself.
                Glide.with(mActivity).load(new File(path)).crossFade().diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.incChat.imagePost);
                break;
            // None and MessageOnly both reach this branch, clearing both sources and hiding the
            // preview.
            default:
                sticker = empty;
                imagePath = empty;
                sticker = empty;
                ViewUtils.gone(binding.incChat.contentImagePost);
                break;
        }
    }

    @Override
    public void showPicker() {
        // Opening the image grid closes the sticker panel and resets hide, so the next sticker tap
        // opens it instead of closing it.
        ViewUtils.hideKeyboard(mActivity, binding.incChat.edtTextComment);
        ViewUtils.visible(binding.incChat.recyclerItemBelow);
        ViewUtils.gone(binding.incChat.contentPickSticker);
        hide = false;
    }

    @Override
    public void hidePicker() {
        ViewUtils.gone(binding.incChat.recyclerItemBelow);
        ViewUtils.gone(binding.incChat.contentPickSticker);
        hide = false;
    }

    @OnClick(R.id.btnPost)
    public void onPostRequestHelp() {
        String msg = binding.incChat.edtTextComment.getText().toString().trim();
        // Nothing happens when the network is unavailable; only when it is available are the
        // message checks and post carried out.
        if (!NetUtil.isNotNetworkAvailable(mActivity)) {
            // The message is checked after trimming, so whitespace only counts as empty and gets
            // the alert even when an image or sticker is attached.
            if (msg.length() <= 0) {
                DialogApp dialogApp = new DialogApp(mActivity, false, false);
                dialogApp.showAlertDialog(null, getString(R.string.alert_message_empty), getString(R.string.txt_close));
            } else {
                KeyboardStatus.hideKeyboard(mActivity.getCurrentFocus(), mActivity);
                // The presenter receives the current imagePath and sticker; at most one of them is
                // set, because setImageResource clears the other.
                presenterUiChatImp.clickPost(msg, imagePath, sticker);
                binding.incChat.edtTextComment.setText(empty);
                binding.recyclerView.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Chooses how setImageResource treats its path: a local file for Image, a URL for Sticker, and
     * no preview for the rest.
     */
    enum PostType {
        Image,
        Sticker,
        None,
        MessageOnly
    }
}
