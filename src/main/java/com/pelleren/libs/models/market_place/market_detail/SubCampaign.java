package com.pelleren.libs.models.market_place.market_detail;

/**
 * One entry of a campaign's SubCampaigns. No caller reads its fields.
 */
public class SubCampaign {
}
