/*
 * Parses a campaign ad section: its type, its orientation and the media items to show. For types
 * not starting with video, every element of items is kept in order. For a type starting with
 * video, at most one item is kept, chosen by quality and the device's API level. A missing items
 * array, or an element that is not an object, is logged and leaves the list empty.
 */
package com.pelleren.libs.models.old;

import android.os.Build;
import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampaignExtraAd implements Serializable, Cloneable {
	public String Type; 
	public String Orientation = ""; 
	public ArrayList<CampaignExtraAdItem> ArrayCampaignExtraAdItems = new ArrayList<CampaignExtraAdItem>(); 
	public CampaignExtraAd(JSONObject j) {

		Type = JsonUtil.getString( j, "type");
		Orientation = JsonUtil.getString( j, "orientation");
		try {
			  JSONArray jsonArray = j.getJSONArray("items");
			  {
				  CampaignExtraAdItem mostResChampaignExtraAdItem = null;
				  CampaignExtraAdItem mostReshdCampaignExtraAdItem = null;
				  // The first pass remembers the last item whose quality is hd, ignoring case, and
				  // the last other item; e.g. qualities sd, hd, sd give hd = item 2 and other =
				  // item 3.
				  for (int i=0;i<jsonArray.length();i++){

					  JSONObject jsonObject = jsonArray.getJSONObject(i);
					  CampaignExtraAdItem champaignExtraAdItem = new CampaignExtraAdItem(jsonObject);
					  if (Type.startsWith("video")){
						  if (champaignExtraAdItem.Quality.toLowerCase().equals("hd")) {
							  mostReshdCampaignExtraAdItem = champaignExtraAdItem;
						  } else {
							  mostResChampaignExtraAdItem = champaignExtraAdItem;
						  }
					  }
				  }
				  ArrayCampaignExtraAdItems = new ArrayList<CampaignExtraAdItem>();
				  
				  // For video, the first iteration adds one chosen item and breaks. From Honeycomb
				  // up it prefers the hd item, else the other item; below Honeycomb it takes only
				  // the other item.
				  for (int i=0;i<jsonArray.length();i++){

					  JSONObject jsonObject = jsonArray.getJSONObject(i);
					  CampaignExtraAdItem champaignExtraAdItem = new CampaignExtraAdItem(jsonObject);
					  if (Type.startsWith("video")){
						  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
							  if (mostReshdCampaignExtraAdItem!=null){
								  ArrayCampaignExtraAdItems.add(mostReshdCampaignExtraAdItem);
							  } else if (mostResChampaignExtraAdItem!=null){
								  ArrayCampaignExtraAdItems.add(mostResChampaignExtraAdItem);
							  }
						  } else if (mostResChampaignExtraAdItem!=null){
							  ArrayCampaignExtraAdItems.add(mostResChampaignExtraAdItem);
						  }
						  break;
					  } else {
						  ArrayCampaignExtraAdItems.add(champaignExtraAdItem);
					  }
				  }
				  // The list can be empty here with an hd item only for video below Honeycomb when
				  // every item was hd, so that item is the fallback.
				  if (ArrayCampaignExtraAdItems.size()==0){
					  if (mostReshdCampaignExtraAdItem!=null){
						  ArrayCampaignExtraAdItems.add(mostReshdCampaignExtraAdItem);
					  }
				  }
			  }
		} catch (JSONException e) {
			Log.i("MyLog", "(JSONException|CampaignExtraAd):"+e.getMessage());
		}
	}
	@Override
	public Object clone() throws CloneNotSupportedException {
	    return super.clone();
	}
}
