/*
 * Gives each campaign type a fixed integer rawValue, running from 0 for Draw to 10 for Media.
 */
package com.pelleren.libs.utils

enum class EnumCampaignType(val rawValue: Int) {
    Draw(0),
    Free(1),
    Get(2),
    Buy(3),
    Bid(4),
    Survey(5),
    SurveyInstall(6),
    Booking(7),
    Interface(8),
    Event(9),
    Media(10)
}
