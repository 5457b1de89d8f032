/*
 * Base activity that loads and posts chat reviews, requests a chat code and runs image pick,
 * camera and scan actions through two presenters, handing each outcome to a caller-supplied
 * callback. Call setupAppId first, then initialBase to build the presenters, then setupBase to
 * attach the view objects that receive presenter results. The load methods reset or extend the
 * shared mReviews list, and loadingType tells the list callback whether to replace or append. The
 * action methods set the action flag so the next onActivityResult goes to the action presenter.
 * Most callbacks are cleared after one use, so each request must pass its own.
 */
package com.pelleren.libs.base_bzbs;

import android.content.Intent;
import android.support.annotation.NonNull;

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
import org.jetbrains.annotations.Nullable;

public class BzbsBaseRequestHelpActivity extends BzbsBase {

    private String buzzKey;
    private String campaignId;
    /**
     * Shared review list: load methods reset it, list results replace or extend it, and posts add
     * both placeholders and confirmed reviews to it.
     */
    private ArrayList<ReviewModel> mReviews = new ArrayList<>();
    /**
     * Chosen by the last load call; successChatReviewList reads it to decide between replacing and
     * appending, and reports it back to the caller.
     */
    private LoadingType.enumLoading loadingType = LoadingType.enumLoading.None;
    private String baseBzbsUrl;
    private ScannerListener scannerListener;
    private ActionImageListener actionImageListener;
    private ChatMVP.ActionPresenter actionPresenter;
    private OnPostCallback onPostCallback;
    private OnLoadReviewCallback onLoadReviewCallback;
    private OnGetCodeCallback onGetCodeCallback;
    private OnActionCallbackListener onActionCallbackListener;
    private OnPointCallback onPointCallback;
    private ChatMVP.Presenter presenter;
    private String deviceAppId;
    /**
     * action routes the next activity result to actionPresenter; crop sends the next action result
     * through CropDialog before it reaches the listeners.
     */
    private boolean action, crop;
    private ChatMVP.ActionType actionType = ChatMVP.ActionType.NONE;
    private ChatPostType postType = ChatPostType.NONE;
    /**
     * Kept across actions once set; a crop action with no mode uses whatever was left here, or
     * CIRCLE_SQUARE if it is still null.
     */
    private CropImageView.CropMode cropMode;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is cleared before forwarding, so only the one result that follows an action
        // call goes to actionPresenter; every other result goes to the result listener, if set.
        if (action) {
            action = false;
            actionPresenter.onActivityResult(this, requestCode, resultCode, data);
        } else if (onResultCallbackListener != null) {
            onResultCallbackListener.onResult(requestCode, resultCode, data);
        }
    }

    /**
     * deviceAppId must already be set through setupAppId, because both presenters receive it here.
     * This must also run before setupBase, which calls initView on both presenters.
     */
    protected void initialBase() {
        presenter = new ChatPresenter(this);
        presenter.disableProgress();
        presenter.deviceAppId(deviceAppId);
        actionPresenter = new ChatActionPresenter(getApplication());
        actionPresenter.init(this);
        actionPresenter.deviceAppId(deviceAppId);
    }

    protected void setupBase() {
        // Only the code, review-list and post outcomes are forwarded; progress, like, unlike and
        // reply-notification events are received and ignored.
        presenter.initView(new ChatMVP.View() {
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
            public void successUnLike(@NotNull ResponseModel response, @NotNull BuzzeBeesPointModel unlike) {

            }

            @Override
            public void successLike(@NotNull ResponseModel response, @NotNull BuzzeBeesPointModel like) {

            }

            @Override
            public void failureChatCode(@NotNull ResponseModel response) {
                if (onGetCodeCallback != null) {
                    // A failed code request reports false with a null code. The code callback is
                    // not cleared, so it also gets any later code result.
                    onGetCodeCallback.result(false, null);
                }
            }

            @Override
            public void failureLike(@NotNull ResponseModel response) {

            }

            @Override
            public void successReplyByUserNotification(@NotNull ResponseModel response, @NotNull ReviewModel review) {

            }

            @Override
            public void failureReplyByUserNotification(@NotNull ResponseModel response) {

            }

            @Override
            public void successChatCode(@NotNull ResponseModel response, @NotNull RequestHelpCodeModel chatCode) {
                if (onGetCodeCallback != null) {
                    onGetCodeCallback.result(true, chatCode.getCode());
                }
            }

            @Override
            public void successChatReviewList(@NotNull ResponseModel response, @NotNull ArrayList<ReviewModel> reviews) {
                // Refresh replaces the list with the page returned. LoadMore appends the page and
                // then rebuilds the list through filterRemoveNonRealData. For example, 3 held
                // reviews, one of them a placeholder, plus 2 new ones give 5 entries before
                // filtering. With None the list is left unchanged, but the callback still fires.
                switch (loadingType) {
                    case Refresh:
                        mReviews = reviews;
                        break;
                    case LoadMore:
                        mReviews.addAll(reviews);
                        mReviews = FilterReviewUtils.filterRemoveNonRealData(mReviews);
                        break;
                }
                if (onLoadReviewCallback != null) {
                    onLoadReviewCallback.result(loadingType, true, mReviews);
                }
                // Cleared after one delivery, so a second response without a new load call
                // notifies no one.
                onLoadReviewCallback = null;
            }

            @Override
            public void failureChatReviewList(@NotNull ResponseModel response) {
                if (onLoadReviewCallback != null) {
                    // On failure the caller still gets the current list, which is empty after a
                    // refresh because the load method cleared it first.
                    onLoadReviewCallback.result(loadingType, false, mReviews);
                }
                onLoadReviewCallback = null;
            }

            @Override
            public void progressPost(long uploadSize, long totalUploadSize, float progress) {

            }

            @Override
            public void successPost(@NotNull ResponseModel response, @NotNull ReviewModel review) {
                // The confirmed review is appended after any placeholder added by
                // callbackMockDataReview. The list then goes through the same non-real-data filter
                // used for load-more, which can tell the placeholder apart because its real-data
                // flag is false.
                mReviews.add(review);
                mReviews = FilterReviewUtils.filterRemoveNonRealData(mReviews);
                if (onPostCallback != null) {
                    onPostCallback.result(true, response, mReviews);
                }
                onPostCallback = null;
            }

            @Override
            public void failurePost(@NotNull ResponseModel response) {
                if (onPostCallback != null) {
                    // The failure path passes a null list and leaves any placeholder in mReviews.
                    onPostCallback.result(false, response, null);
                }
                onPostCallback = null;
            }
        });

        actionPresenter.initView(new ChatMVP.ActionView() {
            @Override
            public void onActionResult(ChatMVP.ActionType actionType, boolean success, ChatMVP.ActionResult result) {
                if (crop) {
                    // A crop needs a source path. A missing result or source reports failure to
                    // the image listener and skips the dialog.
                    if (result != null && result.getSource() != null) {
                        if (cropMode == null) {
                            cropMode = CropImageView.CropMode.CIRCLE_SQUARE;
                        }
                        new CropDialog(BzbsBaseRequestHelpActivity.this, cropMode).showAlertFullDialog(new File(result.getSource()), new CropDialog.InterfaceCropCallback() {
                            @Override
                            public void onSuccess(File source) {
                                // The cropped file goes to the one-shot image listener if one is
                                // set; otherwise it goes to the general action listener, which
                                // stays registered.
                                if (source != null) {
                                    if (actionImageListener != null) {
                                        actionImageListener.result(true, source.toString());
                                        actionImageListener = null;
                                    } else if (onActionCallbackListener != null) {
                                        onActionCallbackListener.result(actionType, source.toString());
                                    }
                                }
                            }

                            @Override
                            public void onFailure() {
                                // The image listener is cleared even if it was null, so a
                                // cancelled crop never carries over to the next action.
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
                    if (result != null) {
                        // Scan results go only to the scanner listener, and a null source is
                        // reported as failure. The scanner listener is never cleared, so it
                        // receives every later scan.
                        if (actionType == ChatMVP.ActionType.Scan && scannerListener != null) {
                            if (result.getSource() == null) {
                                scannerListener.result(false, null);
                            } else {
                                scannerListener.result(true, result.getSource());
                            }
                        }
                        // For picks and captures the listener's success flag is simply whether a
                        // source path came back. For example, a cancelled pick with a null source
                        // gives result(false, null).
                        if (actionType != ChatMVP.ActionType.Scan && actionImageListener != null) {
                            actionImageListener.result(result.getSource() != null, result.getSource());
                            actionImageListener = null;
                        }
                        // The general listener receives every non-null result on the non-crop
                        // path, scans included, alongside any specific listener above.
                        if (onActionCallbackListener != null) {
                            onActionCallbackListener.result(actionType, result.getSource());
                        }
                    }
                }
                // Reset after every action result, so an action started without crop takes the
                // plain path. The crop dialog callbacks do not read this flag, so resetting it
                // while the dialog is open has no effect on them.
                crop = false;
            }
        });
    }

    protected void setupAppId(String deviceAppId) {
        this.deviceAppId = deviceAppId;
    }

    /**
     * The list is emptied just before the cursor check, so rowKey stays null and the first page is
     * requested. The stored URL and campaignId are what loadMore uses for later pages.
     */
    private void loadReview(String baseBzbsUrl, String campaignId, OnLoadReviewCallback onLoadReviewCallback) {
        mReviews = new ArrayList<>();
        this.baseBzbsUrl = baseBzbsUrl;
        this.campaignId = campaignId;
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.Refresh;
        String rowKey = null;
        if (ValidateUtils.sizeOf(mReviews) > 0) {
            rowKey = mReviews.get(mReviews.size() - 1).getRowKey();
        }
        presenter.callServiceReview(baseBzbsUrl, UserPref.Get.tokenBuzz(), campaignId, rowKey);
    }

    /**
     * Uses the logged-in user's id. campaignId is left as it was, and loadMore takes the
     * request-help branch only while campaignId is null.
     */
    private void loadRequestHelp(String baseBzbsUrl, OnLoadReviewCallback onLoadReviewCallback) {
        mReviews = new ArrayList<>();
        this.baseBzbsUrl = baseBzbsUrl;
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.Refresh;
        String rowKey = null;
        if (ValidateUtils.sizeOf(mReviews) > 0) {
            rowKey = mReviews.get(mReviews.size() - 1).getRowKey();
        }
        presenter.callServiceRequestHelp(baseBzbsUrl, UserPref.Get.tokenBuzz(), UserPref.Get.login().getUserId(), rowKey);
    }

    /**
     * Stores buzzKey so that loadMore(true, ...) can page the same reply thread.
     */
    private void loadReply(String baseBzbsUrl, String buzzKey, OnLoadReviewCallback onLoadReviewCallback) {
        mReviews = new ArrayList<>();
        this.buzzKey = buzzKey;
        this.baseBzbsUrl = baseBzbsUrl;
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.Refresh;
        presenter.callServiceReplyByUserNotification(baseBzbsUrl, UserPref.Get.tokenBuzz(), buzzKey);
    }

    /**
     * Relies on baseBzbsUrl and the keys stored by an earlier load call. The target is chosen in
     * order: reply thread when isReply is true, campaign reviews when campaignId is set, otherwise
     * the user's request-help list.
     */
    private void loadMore(boolean isReply, OnLoadReviewCallback onLoadReviewCallback) {
        String rowKey = null;
        this.onLoadReviewCallback = onLoadReviewCallback;
        this.loadingType = LoadingType.enumLoading.LoadMore;
        // The last item's row key is the paging cursor. It is sent only when at least one review
        // is held; otherwise null is sent.
        if (mReviews.size() > 0) {
            rowKey = mReviews.get(mReviews.size() - 1).getRowKey();
        }
        if (isReply) {
            presenter.callServiceReply(baseBzbsUrl, UserPref.Get.tokenBuzz(), buzzKey, rowKey);
        } else if (campaignId != null) {
            presenter.callServiceReview(baseBzbsUrl, UserPref.Get.tokenBuzz(), campaignId, rowKey);
        } else {
            presenter.callServiceRequestHelp(baseBzbsUrl, UserPref.Get.tokenBuzz(), UserPref.Get.login().getUserId(), rowKey);
        }
    }

    /**
     * Each action method records the action type and sets the action flag before the presenter
     * starts the intent, so the returning activity result is routed to actionPresenter.
     */
    public void actionPickImage() {
        this.actionType = ChatMVP.ActionType.PickImage;
        this.action = true;
        actionPresenter.pickImage(this);
    }

    public void actionCaptureImage() {
        this.actionType = ChatMVP.ActionType.Camera;
        this.action = true;
        actionPresenter.openCamera(this);
    }

    /**
     * The listener given here is one-shot and is cleared after the first pick or capture result.
     */
    public void actionCaptureImage(ActionImageListener actionImageListener) {
        this.actionImageListener = actionImageListener;
        this.actionType = ChatMVP.ActionType.Camera;
        this.action = true;
        actionPresenter.openCamera(this);
    }

    /**
     * Without a mode argument, the crop uses the stored cropMode, which falls back to
     * CIRCLE_SQUARE.
     */
    public void actionPickImageWithCrop() {
        this.actionType = ChatMVP.ActionType.PickImage;
        this.action = true;
        this.crop = true;
        actionPresenter.pickImage(this);
    }

    public void actionPickImageWithCrop(CropImageView.CropMode cropMode) {
        this.cropMode = cropMode;
        this.actionType = ChatMVP.ActionType.PickImage;
        this.action = true;
        this.crop = true;
        actionPresenter.pickImage(this);
    }

    public void actionPickImageWithCrop(ActionImageListener actionImageListener, CropImageView.CropMode cropMode) {
        this.actionImageListener = actionImageListener;
        this.cropMode = cropMode;
        this.actionType = ChatMVP.ActionType.PickImage;
        this.action = true;
        this.crop = true;
        actionPresenter.pickImage(this);
    }

    public void actionCaptureImageWithCrop() {
        this.actionType = ChatMVP.ActionType.Camera;
        this.action = true;
        this.crop = true;
        actionPresenter.openCamera(this);
    }

    public void actionCaptureImageWithCrop(CropImageView.CropMode cropMode) {
        this.cropMode = cropMode;
        this.actionType = ChatMVP.ActionType.Camera;
        this.action = true;
        this.crop = true;
        actionPresenter.openCamera(this);
    }

    public void actionCaptureImageWithCrop(ActionImageListener actionImageListener, CropImageView.CropMode cropMode) {
        this.actionImageListener = actionImageListener;
        this.cropMode = cropMode;
        this.actionType = ChatMVP.ActionType.Camera;
        this.action = true;
        this.crop = true;
        actionPresenter.openCamera(this);
    }

    public void actionScan() {
        this.actionType = ChatMVP.ActionType.Scan;
        this.action = true;
        actionPresenter.scan(this);
    }

    /**
     * The scanner listener stored here stays registered for later scans.
     */
    public void actionScan(ScannerListener scannerListener) {
        this.scannerListener = scannerListener;
        this.actionType = ChatMVP.ActionType.Scan;
        this.action = true;
        actionPresenter.scan(this);
    }

    /**
     * The callback is kept after use and gets both success and failure. A second call replaces it,
     * so an earlier request's response goes to the newer callback.
     */
    public void getCode(String baseBzbsUrl, String tokenBzbs, String prefix, OnGetCodeCallback onGetCodeCallback) {
        this.onGetCodeCallback = onGetCodeCallback;
        presenter.callServiceCode(baseBzbsUrl, tokenBzbs, prefix);
    }

    private void postMessageRequestHelp(@NonNull String baseBzbsUrl, @NonNull String tokenBzbs, @NonNull String userId, @NonNull String message, @Nullable File image, @Nullable ReviewModel reviewHolder, @Nullable OnPostCallback onPostCallback) {
        // The callback is set before callbackMockDataReview, which adds the placeholder only when
        // a callback exists.
        this.postType = ChatPostType.RequestHelp;
        this.onPostCallback = onPostCallback;
        callbackMockDataReview(reviewHolder);
        presenter.callServicePostRequestHelp(baseBzbsUrl, tokenBzbs, userId, message, image);
    }

    private void postMessageReply(@NonNull String baseBzbsUrl, @NonNull String tokenBzbs, @NonNull String buzzKey, @NonNull String message, @Nullable ReviewModel reviewHolder, @Nullable OnPostCallback onPostCallback) {
        this.postType = ChatPostType.Reply;
        this.onPostCallback = onPostCallback;
        callbackMockDataReview(reviewHolder);
        presenter.callServicePostReply(baseBzbsUrl, tokenBzbs, buzzKey, message);
    }

    private void postMessageCampaign(@NonNull String baseBzbsUrl, @NonNull String tokenBzbs, @NonNull String campaignId, @NonNull String message, @Nullable File image, @Nullable String sticker, @Nullable ReviewModel reviewHolder, @Nullable OnPostCallback onPostCallback) {
        this.postType = ChatPostType.Campaign;
        this.onPostCallback = onPostCallback;
        callbackMockDataReview(reviewHolder);
        presenter.callServicePost(baseBzbsUrl, tokenBzbs, campaignId, message, image, sticker);
    }

    // Shows the pending message as placeholder data until the server confirms it
    private void callbackMockDataReview(ReviewModel reviewHolder) {
        // A placeholder needs both a callback and a holder. Marking it as not real data lets the
        // list filter run after a confirmed post or load-more tell it apart from server reviews.
        if (onPostCallback != null && reviewHolder != null) {
            reviewHolder.setRealData(false);
            mReviews.add(reviewHolder);
        }
    }

    /**
     * This listener gets every activity result that does not follow one of the action methods.
     */
    protected void setOnResultCallbackListener(onActivityResultCallback onResultCallbackListener) {
        this.onResultCallbackListener = onResultCallbackListener;
    }

    private void setOnPostCallback(OnPostCallback onPostCallback) {
        this.onPostCallback = onPostCallback;
    }

    /**
     * This listener is never cleared by the action callbacks, so it receives results from every
     * later action until it is replaced.
     */
    protected void setActionCallbackListener(OnActionCallbackListener onActionCallbackListener) {
        this.onActionCallbackListener = onActionCallbackListener;
    }
}
