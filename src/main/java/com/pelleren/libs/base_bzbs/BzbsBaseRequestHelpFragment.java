/*
 * Runs a chat or review screen on top of two presenters: ChatPresenter makes the network calls
 * (campaign reviews, request-help messages, replies, codes, posts, likes), and ChatActionPresenter
 * handles picking an image, the camera and scanning. Callers must call setupAppId, then
 * initialBase, then setupBase: initialBase reads deviceAppId and creates the presenters, and
 * setupBase attaches to them the listener objects that turn presenter events into caller
 * callbacks. The load and post methods share mReviews, reviewHeader and loadingType, and the
 * response handlers read that state back. Each request stores its caller callback in a single
 * field, so a newer request replaces the callback of an older one that is still pending. The
 * action and crop flags decide where an activity result goes and whether CropDialog is shown
 * first.
 */
package com.pelleren.libs.base_bzbs;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.pelleren.libs.dialog.CropDialog;
import com.pelleren.libs.kt_lang.card.create_card.ChatActionPresenter;
import com.pelleren.libs.kt_lang.card.create_card.ChatMVP;
import com.pelleren.libs.kt_lang.card.create_card.ChatPresenter;
import com.pelleren.libs.kt_lang.utils.FilterReviewUtils;
import com.pelleren.libs.listener.ActionImageListener;
import com.pelleren.libs.listener.ChatPostType;
import com.pelleren.libs.listener.OnActionCallbackListener;
import com.pelleren.libs.listener.OnGetCodeCallback;
import com.pelleren.libs.listener.OnLoadReviewCallback;
import com.pelleren.libs.listener.OnPointCallback;
import com.pelleren.libs.listener.OnPostCallback;
import com.pelleren.libs.listener.ScannerListener;
import com.pelleren.libs.listener.onActivityResultCallback;
import com.pelleren.libs.models.LoadingType;
import com.pelleren.libs.models.action.BuzzeBeesPointModel;
import com.pelleren.libs.models.chat.RequestHelpCodeModel;
import com.pelleren.libs.models.chat.ReviewModel;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.utils.ValidateUtils;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class BzbsBaseRequestHelpFragment extends BzbsBaseFragment {

    private Activity mActivity;
    /**
     * The list handed to every load and post callback. Many paths assign a new list here instead
     * of changing the old one, so a list a caller kept from an earlier callback is not updated
     * afterwards.
     */
    private ArrayList<ReviewModel> mReviews = new ArrayList<>();
    /**
     * The notification review that heads a reply thread; a Refresh in a reply thread puts it at
     * index 0. loadReview and loadRequestHelp set it to null, and loadReply keeps it only for the
     * same buzzKey.
     */
    private ReviewModel reviewHeader;
    private ChatMVP.Presenter presenter;
    private ChatMVP.ActionPresenter actionPresenter;
    private ChatMVP.ActionType actionType = ChatMVP.ActionType.NONE;
    private ChatPostType postType = ChatPostType.NONE;
    /**
     * Chosen by the load methods and read in successChatReviewList: Refresh replaces mReviews,
     * LoadMore appends to it, and with the initial None neither branch runs.
     */
    private LoadingType.enumLoading loadingType = LoadingType.enumLoading.None;
    /**
     * Crop shape for CropDialog. It stays set across calls and is restored after the activity is
     * recreated; at crop time null becomes CIRCLE_SQUARE.
     */
    private CropImageView.CropMode cropMode;
    private ActionImageListener actionImageListener;
    private ScannerListener scannerListener;
    private OnPostCallback onPostCallback;
    private OnPointCallback onPointCallback;
    private OnLoadReviewCallback onLoadReviewCallback;
    private OnActionCallbackListener onActionCallbackListener;
    private OnGetCodeCallback onGetCodeCallback;

    /**
     * Remembered by the load methods so that loadMore and successReplyByUserNotification can
     * repeat a request without the caller passing these values again.
     */
    private String baseBzbsUrl, tokenBzbs, campaignId, buzzKey, userId;
    private Application app;
    private String deviceAppId;
    /**
     * orderPostToTop puts new posts at the front instead of the end. crop sends the next action
     * result through CropDialog. action sends the next onActivityResult to actionPresenter.
     */
    private boolean orderPostToTop = false, crop, action;


    private enum PostType {
        Campaign, Reply, RequestHelp, NONE
    }

    /**
     * Saves the action flags, so that a result coming back after the activity was recreated behind
     * the camera or picker still reaches actionPresenter, with cropping as requested.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("action", action);
        outState.putBoolean("crop", crop);
        outState.putSerializable("cropMode", cropMode);
    }

    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores only when there is saved state; a missing key reads back as false or null.
        if (savedInstanceState != null) {
            action = savedInstanceState.getBoolean("action", false);
            crop = savedInstanceState.getBoolean("crop", false);
            cropMode = (CropImageView.CropMode) savedInstanceState.getSerializable("cropMode");
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // action is cleared before delegating, so a later, unrelated activity result goes to the
        // inherited onResultCallbackListener and not to actionPresenter.
        if (action) {
            action = false;
            actionPresenter.onActivityResult(mActivity, requestCode, resultCode, data);
        } else {
            if (onResultCallbackListener != null)
                onResultCallbackListener.onResult(requestCode, resultCode, data);
        }
    }

    // #region :: START HERE
    protected void initialBase(Application app, Activity mActivity) {
        // Reads deviceAppId, so setupAppId must be called first; otherwise both presenters get the
        // field's default null. setupBase uses the presenters created here, so it must run
        // afterwards.
        this.app = app;
        this.mActivity = mActivity;
        this.presenter = new ChatPresenter(mActivity);
        this.presenter.deviceAppId(deviceAppId);
        this.presenter.disableProgress();
        this.actionPresenter = new ChatActionPresenter(app);
        this.actionPresenter.init(mActivity);
        this.actionPresenter.deviceAppId(deviceAppId);
    }

    /**
     * Only stores the id. It reaches the presenters when initialBase runs.
     */
    protected void setupAppId(String deviceAppId) {
        this.deviceAppId = deviceAppId;
    }

    /**
     * Connects presenter events to the caller callbacks. Until this runs, responses have no view
     * to report to.
     */
    protected void setupBase() {

        this.presenter.initView(new ChatMVP.View() {
            @Override public void showProgress() {
                if (onLoadReviewCallback != null) onLoadReviewCallback.showProgress();
            }

            @Override public void hideProgress() {
                // Both hideProgress and alertInternet clear the load callback, so it gets no
                // further events until a load method sets a new one.
                if (onLoadReviewCallback != null) onLoadReviewCallback.hideProgress();
                onLoadReviewCallback = null;
            }

            @Override public void alertInternet() {
                // A connection alert also ends the loading state for the caller, the same way
                // hideProgress does.
                if (onLoadReviewCallback != null) onLoadReviewCallback.hideProgress();
                onLoadReviewCallback = null;
            }

            // #region :: CHAT POST
            @Override
            public void progressPost(long howmuch, long total, float percent) {

            }

            @Override
            public void successPost(@NotNull ResponseModel response, @NotNull ReviewModel review) {
                // Puts the server's review at the front or the end, then passes the list through
                // filterRemoveNonRealData. For example, list [P,A,B] with placeholder P at the top
                // and orderPostToTop true becomes [R,P,A,B] before the filter runs.
                if (orderPostToTop) {
                    ArrayList<ReviewModel> oldReview = mReviews;
                    mReviews = new ArrayList<>();
                    mReviews.add(review);
                    mReviews.addAll(oldReview);
                } else {
                    mReviews.add(review);
                }
                mReviews = FilterReviewUtils.filterRemoveNonRealData(mReviews);
                if (onPostCallback != null) onPostCallback.result(true, response, mReviews);
                if (onPointCallback != null)
                    onPointCallback.result(true, response, review.getBuzzebees());
                onPointCallback = null;
                onPostCallback = null;
            }

            @Override
            public void failurePost(@NotNull ResponseModel response) {
                // Reports failure with a null list. mReviews is left as it is, including any
                // placeholder that callbackMockDataReview added for this post.
                if (onPostCallback != null) onPostCallback.result(false, response, null);
                onPostCallback = null;
            }

            // #region :: CHAT CODE
            @Override
            public void successChatCode(@NotNull ResponseModel response, @NotNull RequestHelpCodeModel chatCode) {
                // onGetCodeCallback is never cleared here, so it also receives the results of
                // later code requests until loadRequestCode replaces it.
                if (onGetCodeCallback != null) onGetCodeCallback.result(true, chatCode.getCode());
            }

            @Override
            public void failureChatCode(@NotNull ResponseModel response) {
                if (onGetCodeCallback != null) onGetCodeCallback.result(false, null);
            }

            // #region :: CHAT REVIEW LOAD
            @Override
            public void successChatReviewList(@NotNull ResponseModel response, @NotNull ArrayList<ReviewModel> reviews) {
                switch (loadingType) {
                    case Refresh:
                        // On Refresh in a reply thread the header stays first and the fetched page
                        // follows it. Without a header, the fetched list itself becomes mReviews.
                        if (reviewHeader != null) {
                            mReviews = new ArrayList<>();
                            mReviews.add(reviewHeader);
                            mReviews.addAll(reviews);
                        } else {
                            mReviews = reviews;
                        }
                        break;
                    case LoadMore:
                        // LoadMore appends the next page to the current list and then runs the
                        // same filter as successPost.
                        mReviews.addAll(reviews);
                        mReviews = FilterReviewUtils.filterRemoveNonRealData(mReviews);
                        break;
                }

                if (onLoadReviewCallback != null) {
                    onLoadReviewCallback.result(loadingType, true, mReviews);
                }

            }

            @Override
            public void failureChatReviewList(@NotNull ResponseModel response) {
                if (onLoadReviewCallback != null) {
                    // Reports failure along with the unchanged current list, so the caller can
                    // keep showing it.
                    onLoadReviewCallback.result(loadingType, false, mReviews);
                }
            }


            // #region :: CHAT REPLY LOAD
            @Override
            public void successReplyByUserNotification(@NotNull ResponseModel response, @NotNull ReviewModel review) {
                // Second step of a reply load: the header is now stored and buzzKey is unchanged,
                // so loadReply goes to callServiceReply, starting from the header's row key.
                reviewHeader = review;
                loadReply(baseBzbsUrl, tokenBzbs, buzzKey, onLoadReviewCallback);
            }

            // On failure the load callback gets no result at all.
            @Override
            public void failureReplyByUserNotification(@NotNull ResponseModel response) {
            }

            // #region :: CHAT LIKE
            @Override
            public void successLike(@NotNull ResponseModel responseModel, @NotNull BuzzeBeesPointModel like) {
                if (onPointCallback != null) onPointCallback.result(true, responseModel, like);
                onPointCallback = null;
            }

            @Override
            public void failureLike(@NotNull ResponseModel responseModel) {
                // Failure passes a new, empty BuzzeBeesPointModel, not null.
                if (onPointCallback != null)
                    onPointCallback.result(false, responseModel, new BuzzeBeesPointModel());
                onPointCallback = null;
            }

            @Override
            public void successUnLike(@NotNull ResponseModel responseModel, @NotNull BuzzeBeesPointModel unlike) {
                if (onPointCallback != null) onPointCallback.result(true, responseModel, unlike);
                onPointCallback = null;
            }

        });

        // There are three paths. Crop with a source opens CropDialog. Crop without a source
        // reports failure to the image listener. Without crop, the result goes directly to the
        // image, scanner and action listeners.
        this.actionPresenter.initView(new ChatMVP.ActionView() {
            @Override
            public void onActionResult(ChatMVP.ActionType actionType, boolean success, ChatMVP.ActionResult result) {
                // crop is cleared when this method ends, so a later action is cropped only if a
                // crop variant requests it again.
                if (crop) {

                    if (result != null && result.getSource() != null) {

                        if (cropMode == null)
                            cropMode = CropImageView.CropMode.CIRCLE_SQUARE;

                        new CropDialog(mActivity, cropMode)
                                .showAlertFullDialog(new File(result.getSource()), new CropDialog.InterfaceCropCallback() {
                                    @Override
                                    public void onSuccess(File file) {
                                        // A null file reports nothing. When an image listener is
                                        // set, it gets the file and the action callback does not.
                                        if (file != null) {
                                            if (actionImageListener != null) {
                                                actionImageListener.result(true, file.toString());
                                                actionImageListener = null;
                                            } else if (onActionCallbackListener != null) {
                                                onActionCallbackListener.result(actionType, file.toString());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure() {
                                        // The image listener is cleared here even when it is null,
                                        // so one crop failure ends that listener's use.
                                        if (actionImageListener != null) {
                                            actionImageListener.result(false, null);
                                        }
                                        actionImageListener = null;
                                    }
                                });
                    } else {
                        if (actionImageListener != null) {
                            actionImageListener.result(false, null);
                        }
                        actionImageListener = null;
                    }
                } else {
                    if (actionImageListener != null) {
                        // Success means a non-null source. The listener is one-shot, but unlike
                        // the crop path, the action callback below also gets the result.
                        actionImageListener.result(result != null && result.getSource() != null, result != null ? result.getSource() : null);
                        actionImageListener = null;
                    }
                    if (result != null) {

                        if (actionType == ChatMVP.ActionType.Scan) {
                            // The scanner listener is not cleared, so it keeps getting later scan
                            // results until actionScan replaces it.
                            if (scannerListener != null) {
                                if (result.getSource() == null) {
                                    scannerListener.result(false, null);
                                } else {
                                    scannerListener.result(true, result.getSource());
                                }
                            }
                        }

                        if (onActionCallbackListener != null) {
                            onActionCallbackListener.result(actionType, result.getSource());
                        }

                    }
                }
                crop = false;
            }


        });
    }

    // #region :: LOAD MESSAGE
    public void loadReview(String baseBzbsUrl,
                           String tokenBzbs,
                           String campaignId,
                           OnLoadReviewCallback onLoadReviewCallback) {
        // mReviews is replaced with an empty list first, so the size check below fails and rowKey
        // stays null, and the request starts from the first page. Setting campaignId makes
        // loadMore use the review service.
        mReviews = new ArrayList<>();
        this.baseBzbsUrl = baseBzbsUrl;
        this.campaignId = campaignId;
        this.reviewHeader = null;
        this.tokenBzbs = tokenBzbs;
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.Refresh;

        String rowKey = null;
        if (ValidateUtils.sizeOf(mReviews) > 0) {
            rowKey = mReviews.get(mReviews.size() - 1).getRowKey();
        }

        this.presenter.callServiceReview(baseBzbsUrl, tokenBzbs, campaignId, rowKey);
    }

    public void loadRequestHelp(String baseBzbsUrl,
                                String tokenBzbs,
                                String userId,
                                OnLoadReviewCallback onLoadReviewCallback) {
        // Clearing campaignId and storing userId makes later loadMore calls fetch request-help
        // messages for this user.
        mReviews = new ArrayList<>();
        this.baseBzbsUrl = baseBzbsUrl;
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.Refresh;
        this.tokenBzbs = tokenBzbs;
        this.userId = userId;
        this.campaignId = null;
        this.reviewHeader = null;

        String rowKey = null;
        if (ValidateUtils.sizeOf(mReviews) > 0) {
            rowKey = mReviews.get(mReviews.size() - 1).getRowKey();
        }

        this.presenter.callServiceRequestHelp(baseBzbsUrl, tokenBzbs, userId, rowKey);
    }

    public void loadReply(String baseBzbsUrl,
                          String tokenBzbs,
                          String buzzKey,
                          OnLoadReviewCallback onLoadReviewCallback) {
        mReviews = new ArrayList<>();
        // The header is dropped only when the thread changes. For example, loadReply(k1) finds no
        // header and calls the notification service; its success stores the header and calls
        // loadReply(k1) again, which now calls callServiceReply. A later loadReply(k2) clears the
        // header and starts over.
        if (!TextUtils.equals(this.buzzKey, buzzKey)) reviewHeader = null;
        this.buzzKey = buzzKey;
        this.tokenBzbs = tokenBzbs;
        this.baseBzbsUrl = baseBzbsUrl;
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.Refresh;
        if (reviewHeader == null) {
            this.presenter.callServiceReplyByUserNotification(baseBzbsUrl, tokenBzbs, buzzKey);
        } else {
            this.presenter.callServiceReply(baseBzbsUrl, tokenBzbs, buzzKey, reviewHeader.getRowKey());
        }
    }

    public void loadMore(boolean isReply, OnLoadReviewCallback onLoadReviewCallback) {
        // LoadMore keeps the current list and only changes the loading type, so
        // successChatReviewList appends the page.
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.LoadMore;

        String rowKey = null;
        // A row key is sent only when the list has more than one item. With zero items, or only
        // one, such as a lone header, rowKey stays null.
        if (ValidateUtils.sizeOf(mReviews) > 1) {
            rowKey = FilterReviewUtils.filterNonNullLastIndex(mReviews).getRowKey();
        }

        if (isReply) {
            this.presenter.callServiceReply(baseBzbsUrl, tokenBzbs, buzzKey, rowKey);
        } else {
            // loadMore picks campaign reviews whenever campaignId is set and request-help messages
            // otherwise. loadRequestHelp resets campaignId.
            if (campaignId != null) {
                this.presenter.callServiceReview(baseBzbsUrl, tokenBzbs, campaignId, rowKey);
            } else {
                this.presenter.callServiceRequestHelp(baseBzbsUrl, tokenBzbs, userId, rowKey);
            }
        }
    }

    public void actionPickImage() {
        // Setting action makes the picker result in onActivityResult go to actionPresenter. No
        // listener is set here, so the result goes to whatever listeners were set before.
        actionType = ChatMVP.ActionType.PickImage;
        action = true;
        actionPresenter.pickImage(this, mActivity);
    }

    public void actionCaptureImage() {
        actionType = ChatMVP.ActionType.Camera;
        action = true;
        actionPresenter.openCamera(this, mActivity);
    }

    /**
     * Same as the camera call without arguments, but the given listener gets the photo path once.
     */
    public void actionCaptureImage(ActionImageListener actionImageListener) {
        this.actionImageListener = actionImageListener;
        actionType = ChatMVP.ActionType.Camera;
        action = true;
        actionPresenter.openCamera(this, mActivity);
    }

    public void actionPickImageWithCrop() {
        actionType = ChatMVP.ActionType.PickImage;
        action = true;
        // crop sends the picked image through CropDialog. The crop mode from an earlier call or
        // from saved state is used, or CIRCLE_SQUARE if there is none.
        crop = true;
        actionPresenter.pickImage(this, mActivity);
    }

    public void actionPickImageWithCrop(CropImageView.CropMode cropMode) {
        this.cropMode = cropMode;
        actionType = ChatMVP.ActionType.PickImage;
        action = true;
        crop = true;
        actionPresenter.pickImage(this, mActivity);
    }

    public void actionPickImageWithCrop(ActionImageListener actionImageListener, CropImageView.CropMode cropMode) {
        this.actionImageListener = actionImageListener;
        this.cropMode = cropMode;
        actionType = ChatMVP.ActionType.PickImage;
        action = true;
        crop = true;
        actionPresenter.pickImage(this, mActivity);
    }

    public void actionCaptureImageWithCrop() {
        actionType = ChatMVP.ActionType.Camera;
        action = true;
        crop = true;
        actionPresenter.openCamera(this, mActivity);
    }

    public void actionCaptureImageWithCrop(CropImageView.CropMode cropMode) {
        this.cropMode = cropMode;
        actionType = ChatMVP.ActionType.Camera;
        action = true;
        crop = true;
        actionPresenter.openCamera(this, mActivity);
    }

    public void actionCaptureImageWithCrop(ActionImageListener actionImageListener, CropImageView.CropMode cropMode) {
        this.actionImageListener = actionImageListener;
        this.cropMode = cropMode;
        actionType = ChatMVP.ActionType.Camera;
        action = true;
        crop = true;
        actionPresenter.openCamera(this, mActivity);
    }

    public void actionScan() {
        // Unlike the image actions, the scan is started with the activity only, not with this
        // fragment.
        actionType = ChatMVP.ActionType.Scan;
        action = true;
        actionPresenter.scan(mActivity);
    }

    public void actionScan(ScannerListener scannerListener) {
        this.scannerListener = scannerListener;
        actionType = ChatMVP.ActionType.Scan;
        action = true;
        actionPresenter.scan(mActivity);
    }

    public void loadRequestCode(String baseBzbsUrl,
                                String tokenBzbs,
                                String prefix,
                                OnGetCodeCallback onGetCodeCallback) {
        // Each call replaces the previous code callback, so only the latest caller hears from any
        // later code response.
        this.onGetCodeCallback = onGetCodeCallback;
        this.presenter.callServiceCode(baseBzbsUrl, tokenBzbs, prefix);
    }

    // #region :: POST MESSAGE
    public void postMessageRequestHelp(@NonNull String baseBzbsUrl,
                                       @NonNull String tokenBzbs,
                                       @NonNull String userId,
                                       @NonNull String message,
                                       @Nullable File image,
                                       @Nullable ReviewModel reviewHolder,
                                       boolean orderPostToTop,
                                       @Nullable OnPostCallback onPostCallback) {


        // onPostCallback is assigned before callbackMockDataReview because a placeholder is
        // inserted only when a callback is present; the network call starts after that.
        this.orderPostToTop = orderPostToTop;
        this.postType = ChatPostType.RequestHelp;
        this.onPostCallback = onPostCallback;
        callbackMockDataReview(reviewHolder);
        this.presenter.callServicePostRequestHelp(baseBzbsUrl, tokenBzbs, userId, message, image);
    }

    public void postMessageReply(@NonNull String baseBzbsUrl,
                                 @NonNull String tokenBzbs,
                                 @NonNull String buzzKey,
                                 @NonNull String message,
                                 @Nullable ReviewModel reviewHolder,
                                 boolean orderPostToTop,
                                 @Nullable OnPostCallback onPostCallback) {

        this.orderPostToTop = orderPostToTop;

        // Reply without an image; it goes through the same placeholder handling as the other
        // posts.
        this.postType = ChatPostType.Reply;
        this.onPostCallback = onPostCallback;
        callbackMockDataReview(reviewHolder);
        this.presenter.callServicePostReply(baseBzbsUrl, tokenBzbs, buzzKey, message);
    }

    public void postMessageReplyWithImage(@NonNull String baseBzbsUrl,
                                 @NonNull String tokenBzbs,
                                 @NonNull String buzzKey,
                                 @NonNull String message,
                                 @Nullable File image,
                                 @Nullable ReviewModel reviewHolder,
                                 boolean orderPostToTop,
                                 @Nullable OnPostCallback onPostCallback) {

        this.orderPostToTop = orderPostToTop;
        // Same as postMessageReply, except that the image file goes with the message.
        this.postType = ChatPostType.Reply;
        this.onPostCallback = onPostCallback;
        callbackMockDataReview(reviewHolder);
        this.presenter.callServicePostReplyWithImage(baseBzbsUrl, tokenBzbs, buzzKey, message, image);
    }

    public void postMessageCampaign(@NonNull String baseBzbsUrl,
                                    @NonNull String tokenBzbs,
                                    @NonNull String campaignId,
                                    @NonNull String message,
                                    @Nullable File image,
                                    @Nullable String sticker,
                                    @Nullable ReviewModel reviewHolder,
                                    boolean orderPostToTop,
                                    @Nullable OnPostCallback onPostCallback,
                                    OnPointCallback onPointCallback) {

        this.orderPostToTop = orderPostToTop;
        this.postType = ChatPostType.Campaign;
        this.onPostCallback = onPostCallback;
        // Campaign posts also set the point callback; on success it gets the points from the
        // returned review.
        this.onPointCallback = onPointCallback;
        callbackMockDataReview(reviewHolder);
        this.presenter.callServicePost(baseBzbsUrl, tokenBzbs, campaignId, message, image, sticker);
    }

    // #region :: CALLBACK
    public void likeComment(@NonNull String baseBzbsUrl,
                            @NonNull String tokenBzbs,
                            @NonNull String buzzKey,
                            boolean isLike,
                            @Nullable OnPointCallback onPointCallback) {
        // One callback serves both like and unlike. Success arrives through successLike or
        // successUnLike, and each clears it.
        this.onPointCallback = onPointCallback;
        this.presenter.callServiceLike(baseBzbsUrl, tokenBzbs, buzzKey, isLike);


    }


    // #region :: UTILS
    private void callbackMockDataReview(ReviewModel reviewHolder) {
        // Shows the post right away: the holder is marked not real and placed at the front or end,
        // then given to dataHolder. Without a callback or a holder, mReviews is not touched.
        if (onPostCallback != null && reviewHolder != null) {
            reviewHolder.setRealData(false);

            if (orderPostToTop) {
                ArrayList<ReviewModel> oldReview = mReviews;
                mReviews = new ArrayList<>();
                mReviews.add(reviewHolder);
                mReviews.addAll(oldReview);
            } else {
                mReviews.add(reviewHolder);
            }
            onPostCallback.dataHolder(mReviews);
        }
    }

    /**
     * Receives activity results that did not come from an action method.
     */
    public void setOnResultCallbackListener(onActivityResultCallback onResultCallbackListener) {
        this.onResultCallbackListener = onResultCallbackListener;
    }

    public void setOnPostCallback(OnPostCallback onPostCallback) {
        this.onPostCallback = onPostCallback;
    }

    public void setActionCallbackListener(OnActionCallbackListener onActionCallbackListener) {
        this.onActionCallbackListener = onActionCallbackListener;
    }

    /**
     * Builds the placeholder review for the post methods from the logged-in user's login and
     * profile data. createdTime is in whole seconds, for example 12,345 ms gives 12. The image URL
     * is empty, the local file comes from imagePath through ValidateUtils.value, isPlaceholder is
     * stored as the header flag, and the review is marked new and not real.
     */
    public ReviewModel getHolderItem(boolean isPlaceholder, String message, String imagePath, String sticker) {

        Long tsLong = System.currentTimeMillis() / 1000;
        ReviewModel review = new ReviewModel();
        review.setUserId(UserPref.Get.login().getUserId());
        review.setName(UserPref.Get.profile().getDisplayName());
        review.setMessage(message);
        review.setCommentCount(0);
        review.setLikes(0);
        review.setCreatedTime(tsLong);
        review.setSticker(sticker);
        review.setImageUrl("");
        review.setHeader(isPlaceholder);
        review.setFile(new File(ValidateUtils.value(imagePath)));
        review.setIsNew(true);
        review.setRealData(false);
        return review;
    }
}
