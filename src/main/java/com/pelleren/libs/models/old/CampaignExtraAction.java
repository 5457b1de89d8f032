/*
 * Holds the link fields of a campaign's action section, each copied from the key of the same name
 * through JsonUtil.getString.
 */
package com.pelleren.libs.models.old;

import java.io.Serializable;

import org.json.JSONObject;

public class CampaignExtraAction implements Serializable, Cloneable {
	public String type = "";; 
	public String link = "";; 
	public String ios_link = "";; 
	public String and_link = "";; 
	public String ios_schema = "";; 
	public String ios_itunes = "";; 
	public String and_ns = "";; 
	public String campaign_id = "";; 
	/**
	 * Every field ends as the key's string value, or an empty string when the key is absent, empty
	 * or the text null, so no field is left null.
	 */
	public CampaignExtraAction(JSONObject j) {
		
		type = JsonUtil.getString( j, "type");
		link = JsonUtil.getString( j, "link");
		ios_link = JsonUtil.getString( j, "ios_link");
		and_link = JsonUtil.getString( j, "and_link");
		ios_schema = JsonUtil.getString( j, "ios_schema");
		ios_itunes = JsonUtil.getString( j, "ios_itunes");
		and_ns = JsonUtil.getString( j, "and_ns");
		campaign_id = JsonUtil.getString( j, "campaign_id");
	}
	@Override
	public Object clone() throws CloneNotSupportedException {
	    return super.clone();
	}
}
