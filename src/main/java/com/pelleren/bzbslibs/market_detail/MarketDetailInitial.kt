/*
 * Declares an empty internal class with no members or behavior.
 */
package com.pelleren.bzbslibs.market_detail

internal class MarketDetailInitial
