package com.pelleren.libs.models.market_place.market_detail;

/**
 * One entry of a campaign's Places. No caller reads its fields.
 */
public class Place {
}
