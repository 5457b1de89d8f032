/*
 * Operations that QueuePresenter's shared observer uses to route each result.
 */
package com.pelleren.libs.kt_lang.pay_qr

enum class QueueType {
    GetQueue, AddQueue, CancelQueue, GetQueueing
}
