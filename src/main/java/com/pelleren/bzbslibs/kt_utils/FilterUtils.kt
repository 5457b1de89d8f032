/*
 * Static helpers, callable from Java, that drop null list entries, count unread notifications,
 * find a market item by id and cut a message at its last IMEI marker.
 */
package com.pelleren.bzbslibs.kt_utils

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel
import com.pelleren.libs.models.notification.ToolbarNotificationModel

class FilterUtils {

    companion object {
        @JvmStatic
        fun filterNull(any: ArrayList<*>): Any {
            // Typed as Any, so callers must cast the copied list.
            return ArrayList(any.filterNotNull())
        }

        @JvmStatic
        fun filterNotificationCountRead(notifications: ArrayList<ToolbarNotificationModel>? = null): Int {
            // Counts entries whose isIsRead is false; a null list gives 0.
            return (notifications?.filter { !it.isIsRead })?.toList()?.size ?: 0
        }

        @JvmStatic
        fun filterMarketListNull(market: ArrayList<MarketPlaceListModel>? = null): ArrayList<MarketPlaceListModel> {
            return ArrayList(market?.filterNotNull()?.toList() ?: emptyList())
        }

        @JvmStatic
        fun filterRelateById(market: ArrayList<MarketPlaceListModel>? = null, campaignId: String): MarketPlaceListModel? {
            // First non-null item whose id equals campaignId, else null.
            return market?.filterNotNull()?.filter { item ->
                campaignId == item.id
            }?.firstOrNull()
        }

        @JvmStatic
        fun filterRemoveIMEI(message: String?): String {
            return if (message != null) {
                val index = message.lastIndexOf("IMEI")
                if (index < 0) {
                    message
                } else {
                    // Keeps text before the last "IMEI": "Failed IMEI 42" becomes "Failed ".
                    message.substring(0, index)
                }
            } else ""
        }
    }


}
