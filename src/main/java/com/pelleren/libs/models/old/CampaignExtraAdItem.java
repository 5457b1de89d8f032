/*
 * Holds one media item of an ad section, each field copied from its lower-case JSON key through
 * JsonUtil.getString, so a missing or null key gives an empty string.
 */
package com.pelleren.libs.models.old;

import java.io.Serializable;

import org.json.JSONObject;

public class CampaignExtraAdItem implements Serializable, Cloneable {
	public String Src; 
	public String Caption; 
	public String Content_type; 
	public String Size; 
	public String Quality; 
	@Override
	public Object clone() throws CloneNotSupportedException {
	    return super.clone();
	}    
	/**
	 * Default constructor
	 */
	public CampaignExtraAdItem(){}
	
	public CampaignExtraAdItem(JSONObject j) {
		
		Src = JsonUtil.getString( j, "src");
		Caption = JsonUtil.getString( j, "caption");
		Content_type = JsonUtil.getString( j, "content_type");
		Size = JsonUtil.getString( j, "size");
		Quality = JsonUtil.getString( j, "quality");
	}
}
