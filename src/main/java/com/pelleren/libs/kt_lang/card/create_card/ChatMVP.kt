/*
 * Declares the contracts for a chat and review screen and for the media actions that feed it.
 * Presenter methods take a base URL and token and start service calls. Each call reports back
 * through View as a success callback with the ResponseModel and parsed data, or as a failure
 * callback with only the ResponseModel. ActionPresenter starts scanning, the camera, image picking
 * or document opening from an Activity or Fragment. Its onActivityResult variants then deliver the
 * outcome through ActionView.onActionResult.
 */
package com.pelleren.libs.kt_lang.card.create_card

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.action.BuzzeBeesPointModel
import com.pelleren.libs.models.chat.RequestHelpCodeModel
import com.pelleren.libs.models.chat.ReviewModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

import java.io.File
import java.util.ArrayList

class ChatMVP {

    /**
     * Callbacks come in success and failure pairs per operation, except progressPost, which
     * reports upload progress while a post is sending.
     */
    interface View : InternetView {
        fun successUnLike(response: ResponseModel, unlike: BuzzeBeesPointModel)
        fun successLike(response: ResponseModel, like: BuzzeBeesPointModel)
        fun failureLike(response: ResponseModel)
        fun successChatReviewList(response: ResponseModel, reviews: ArrayList<ReviewModel>)
        fun failureChatReviewList(response: ResponseModel)
        fun successChatCode(response: ResponseModel, chatCode: RequestHelpCodeModel)
        fun failureChatCode(response: ResponseModel)
        fun successPost(response: ResponseModel, review: ReviewModel)
        fun failurePost(response: ResponseModel)
        fun progressPost(uploadSize: Long, totalUploadSize: Long, progress: Float)
        fun successReplyByUserNotification(response: ResponseModel, review: ReviewModel)
        fun failureReplyByUserNotification(response: ResponseModel)
    }


    interface Presenter : BasePresenter<View> {

        /**
         * rowKey is nullable here and in callServiceReview and callServiceReply, so
         * implementations must accept a call without it.
         */
        fun callServiceRequestHelp(urlBzbs: String, tokenBzbs: String, userId: String, rowKey: String?)
        /**
         * The image is nullable, so a request can be sent as text only.
         */
        fun callServicePostRequestHelp(urlBzbs: String, tokenBzbs: String, userId: String, message: String, image: File?)
        fun callServiceReview(urlBzbs: String, tokenBzbs: String, campaignId: String, rowKey: String?)
        fun callServiceCode(urlBzbs: String, tokenBzbs: String, prefix: String)
        /**
         * Both image and sticker are nullable, so a post may carry text alone.
         */
        fun callServicePost(urlBzbs: String, tokenBzbs: String, campaignId: String, message: String, image: File?, sticker: String?)
        /**
         * The isLike flag selects the operation. View has separate successLike and successUnLike
         * callbacks but one failureLike for both.
         */
        fun callServiceLike(urlBzbs: String, tokenBzbs: String, buzzKey: String, isLike: Boolean)
        fun callServiceReply(urlBzbs: String, tokenBzbs: String, keyBuzz: String?, rowKey: String?)
        fun disableProgress()
        fun enableProgress()
        fun callServicePostReply(urlBzbs: String, tokenBzbs: String, buzzKey: String, message: String)
        fun callServicePostReplyWithImage(urlBzbs: String, tokenBzbs: String, buzzKey: String, message: String, image: File?)
        fun callServiceReplyByUserNotification(urlBzbs: String, tokenBzbs: String, keyBuzz: String)
    }

    /**
     * Scan, Camera, PickImage and Document match ActionPresenter's scan, openCamera, pickImage and
     * openDocument methods.
     */
    enum class ActionType {
        Scan, Camera, PickImage, Document, NONE
    }

    enum class PostType {
        POST_REVIEW, POST_REPLY, POST_REQUEST_HELP
    }

    /**
     * Both fields are nullable vars, so a receiver must check for null.
     */
    data class ActionResult(
        var source: String?,
        var uri: Uri?
    )

    /**
     * Each action has Activity and Fragment overloads, and most also have a NoPermission variant.
     */
    interface ActionPresenter : BasePresenter<ActionView> {
        fun init(mActivity: Activity)
        fun init(mActivity: Activity, folderName: String)
        fun destroy(mActivity: Activity)
        fun scan(mActivity: Activity)
        fun scanWithoutIntent(mActivity: Activity, intent: Intent)
        fun scanNoPermission(mActivity: Activity)
        fun openCamera(mActivity: Activity)
        fun openCamera(fragment: Fragment, mContext: Context)
        fun openCameraNoPermission(mActivity: Activity)
        fun openCameraNoPermission(fragment: Fragment)
        fun pickImage(mActivity: Activity)
        fun pickImage(fragment: Fragment, mContext: Context)
        fun pickImageNoPermission(mActivity: Activity)
        fun pickImageNoPermission(fragment: Fragment)
        fun openDocument(mActivity: Activity)
        fun openDocument(fragment: Fragment, mContext: Context)
        /**
         * There are three result handlers for the same request and result codes, and an
         * implementation picks which one to route through.
         */
        fun onActivityResult(mActivity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
        fun onActivityResultAutoRotate(mActivity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
        fun onActivityResultOriginal(mActivity: Activity, requestCode: Int, resultCode: Int, data: Intent?)
        fun scan(mActivity: Activity, callback: ChatActionPresenter.ActionListener)

    }

    interface ActionView {
        /**
         * The result is nullable, so receivers should check success and null before using source
         * or uri.
         */
        fun onActionResult(actionType: ActionType, success: Boolean, result: ActionResult?)
    }

}
