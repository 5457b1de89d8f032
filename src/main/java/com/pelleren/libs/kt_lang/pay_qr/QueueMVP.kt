/*
 * Defines the contract for queue screens. The presenter fetches the queue list, fetches the
 * current queueing state, adds a booking for a number of seats, and cancels a booking by its row
 * key. Each view callback also receives a QueueType that tells which call it answers. All four
 * calls report failure through the same failureQueue method.
 */
package com.pelleren.libs.kt_lang.pay_qr

import com.pelleren.libs.kt_lang.utils.InternetView
import com.pelleren.libs.models.queue.QueueModel
import com.pelleren.libs.models.queue.QueueingModel
import com.pelleren.libs.models.request.ResponseModel
import com.pelleren.libs.v2.common.BasePresenter
import java.util.ArrayList

class QueueMVP {


    interface Presenter : BasePresenter<View>{
        /**
         * date, skip, top and current are optional filters. current defaults to false rather than
         * null.
         */
        fun callServiceGetQueue(urlBzbs : String, tokenBzbs : String,
                                date : String? = null,
                                skip : Int? = null,
                                top : Int? = null,
                                current : Boolean? = false)
        fun callServiceGetQueueing(urlBzbs : String, tokenBzbs : String)
        fun callServiceAddQueue(urlBzbs : String, tokenBzbs : String, seats: Int)
        fun callServiceCancelQueue(urlBzbs : String, tokenBzbs : String, rowKey: String)
    }

    interface View : InternetView{
        fun successGetQueue(response: ResponseModel, queue: ArrayList<QueueModel>?, queueType: QueueType)
        fun successGetQueueing(response: ResponseModel, queue: QueueingModel?, queueType: QueueType)
        fun successQueue(response: ResponseModel, queue: QueueModel?, queueType: QueueType)
        fun failureQueue(response: ResponseModel, queueType: QueueType)
    }

}
