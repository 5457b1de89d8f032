package com.pelleren.libs.models.market_place.market_detail

class MarketStyleFilter {
    companion object {
        @JvmStatic
        fun filterSizeByColor(valColor: String, styles: ArrayList<Style>): List<Subitem> {
            val filterStyle = ArrayList(styles.filter { s: Style -> s.value == valColor })
            // First matching style wins; no matching style, or one without subitems, has no sizes.
            return filterStyle.firstOrNull()?.subitems ?: emptyList()
        }
    }
}
