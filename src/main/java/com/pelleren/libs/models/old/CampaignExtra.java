/*
 * Builds the ad, survey and action sections of a campaign's extra data from one JSON object, each
 * into its own public field. Each key is read in its own try block, so a missing or non-object key
 * leaves only that field null and logs it, while the other sections still parse.
 */
package com.pelleren.libs.models.old;

import android.util.Log;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class CampaignExtra implements Serializable, Cloneable {
	public CampaignExtraAd campaignExtraAd = null;
	public CampaignExtraSurvey campaignExtraSurvey = null;
	public CampaignExtraAction campaignExtraAction = null;
	public CampaignExtra(JSONObject j) {
		try {
			JSONObject jsonObjectAd = j.getJSONObject("ad");
			campaignExtraAd = new CampaignExtraAd(jsonObjectAd);
		} catch (JSONException e) {
			Log.i("MyLog", "(JSONException|CampaignExtra|ad):"+e.getMessage());
		}
		try {
			JSONObject jsonObjectSurvey = j.getJSONObject("survey");
			campaignExtraSurvey = new CampaignExtraSurvey(jsonObjectSurvey);
		} catch (JSONException e) {
			Log.i("MyLog", "(JSONException|CampaignExtra|survey):"+e.getMessage());
		}
		try {
			JSONObject jsonObjectAction = j.getJSONObject("action");
			campaignExtraAction = new CampaignExtraAction(jsonObjectAction);
		} catch (JSONException e) {
			Log.i("MyLog", "(JSONException|CampaignExtra|action):"+e.getMessage());
		}
	}	
	/**
	 * super.clone gives a shallow copy, so the clone shares the same section objects as the
	 * original.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
	    return super.clone();
	}    
}
