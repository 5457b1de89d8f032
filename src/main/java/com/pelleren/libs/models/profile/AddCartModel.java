/*
 * Holds a cart reply, made of a campaign listing and a cart count, that parseItem fills through
 * Gson by matching the JSON keys campaign and cart_count to the field names.
 */
package com.pelleren.libs.models.profile;

import com.pelleren.libs.models.market_place.market_list.MarketPlaceListModel;
import com.google.gson.Gson;

public class AddCartModel{
	private MarketPlaceListModel campaign;
	private int cart_count;

	public MarketPlaceListModel getCampaign () {
		return campaign;
	}
	public void setCampaign (MarketPlaceListModel campaign) {
		this.campaign = campaign;
	}
	public int getCart_count() {
		return cart_count;
	}
	public void setCart_count(int cart_count) {
		this.cart_count = cart_count;
	}


	/**
	 * A new Gson is built on each call; a null JSON string makes Gson return null rather than an
	 * empty model.
	 */
	public static AddCartModel parseItem(String JsonString){
		Gson gson = new Gson();
		return gson.fromJson(JsonString, AddCartModel.class);
	}
}
