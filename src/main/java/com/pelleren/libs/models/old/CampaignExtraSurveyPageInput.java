/*
 * Holds one input of a survey page, filled from JSON through JsonUtil. When a key is missing or
 * null, strings default to empty, numbers to 0 and required to false.
 */
package com.pelleren.libs.models.old;

import java.io.Serializable;

import org.json.JSONObject;

public class CampaignExtraSurveyPageInput implements Serializable, Cloneable {
	public String caption = "";; 
	public String type = "";;
	public int min_length = 0;
	public int max_length = 0;
	public boolean required = false;
	public String direct_choice = "";;
	public String url_image = "";;
	public int index = 0;
	public CampaignExtraSurveyPageInput(JSONObject j) {

		caption = JsonUtil.getString( j, "caption");
		type = JsonUtil.getString( j, "type");
		min_length = JsonUtil.getInt( j, "min_length");
		max_length = JsonUtil.getInt( j, "max_length");
		required = JsonUtil.getBoolean( j, "required");
		direct_choice = JsonUtil.getString( j, "direct_choice");
		// url_image is read from the key image_url, not from a key of its own name.
		url_image = JsonUtil.getString( j, "image_url");
		index = JsonUtil.getInt( j, "index");
	}	
	@Override
	public Object clone() throws CloneNotSupportedException {
	    return super.clone();
	}    
}
