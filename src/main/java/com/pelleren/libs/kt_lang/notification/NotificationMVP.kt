/*
 * Defines the contract between a notification screen and its presenter. The View receives either
 * the parsed toolbar notifications with the raw response, or the failure response, and inherits
 * internet-alert handling. The Presenter loads the list, marks an item read and posts tracking
 * calls.
 */
package com.pelleren.libs.kt_lang.notification

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.notification.ToolbarNotificationModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter

class NotificationMVP {
    interface View : InternetView {
        fun successNotification(response: ResponseModel, notification: ArrayList<ToolbarNotificationModel>)
        fun failureNotification(response: ResponseModel)
    }

    interface Presenter : BasePresenter<View> {
        fun callServiceNotification(url: String)
        fun callServiceNotification(urlBzbs: String, tokenBzbs: String)
        fun callServiceReadNotification(urlBzbs: String, notificationId: String)
        fun callServiceTrackerNotification(urlBzbs: String, tokenBzbs: String, id: String, type: String)
        /**
         * msg defaults to null, so callers can leave it out when the receipt carries no message.
         */
        fun callServiceTrackerReceiveNotification(urlBzbs: String, tokenBzbs: String, id: String, type: String, msg: String? = null)
    }
}
