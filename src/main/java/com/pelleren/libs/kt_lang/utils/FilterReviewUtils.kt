/*
 * Helpers that strip null entries from review lists.
 */
package com.pelleren.libs.kt_lang.utils

import com.pelleren.libs.models.chat.ReviewModel

class FilterReviewUtils {

    companion object {
        /**
         * Returns the last non-null review. It throws NoSuchElementException if the list is empty
         * or holds only nulls.
         */
        @JvmStatic
        fun filterNonNullLastIndex(reviews: ArrayList<ReviewModel?>): ReviewModel
                = reviews.filterNotNull().last()

        /**
         * Builds a new ArrayList of the non-null reviews whose isRealData is true, so the input
         * list is left as it was.
         */
        @JvmStatic
        fun filterRemoveNonRealData(reviews: ArrayList<ReviewModel?>): ArrayList<ReviewModel?>
                = reviews.filterNotNull().filter { it.isRealData }
                        .run { ArrayList(this) }

    }
}
