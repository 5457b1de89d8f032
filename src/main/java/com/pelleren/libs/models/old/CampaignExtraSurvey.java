/*
 * Parses a survey section into its incorrect_limit count and an ordered list of pages, each built
 * by CampaignExtraSurveyPage from one element of the pages array.
 */
package com.pelleren.libs.models.old;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampaignExtraSurvey implements Serializable, Cloneable {
	public int Incorrect_limit; 
	public ArrayList<CampaignExtraSurveyPage> ArrayCampaignExtraSurveyPages = new ArrayList<CampaignExtraSurveyPage>();
	public CampaignExtraSurvey(JSONObject j) {

		// Zero when the key is absent, empty, null or not a number.
		Incorrect_limit = JsonUtil.getInt( j, "incorrect_limit");
		// A missing pages array is logged and leaves the list empty; a non-object element stops
		// the loop there, keeping the pages added before it.
		try {
			  JSONArray jsonArray = j.getJSONArray("pages");
			  {
				  ArrayCampaignExtraSurveyPages = new ArrayList<CampaignExtraSurveyPage>();
				  for (int i=0;i<jsonArray.length();i++){

					  JSONObject jsonObject = jsonArray.getJSONObject(i);
					  CampaignExtraSurveyPage champaignExtraSurveyPage = new CampaignExtraSurveyPage(jsonObject);
					  ArrayCampaignExtraSurveyPages.add(champaignExtraSurveyPage);
				  }
			  }
		} catch (JSONException e) {
			Log.i("MyLog", "(JSONException|CampaignExtraSurvey):"+e.getMessage());
		}
	}	
	@Override
	public Object clone() throws CloneNotSupportedException {
	    return super.clone();
	}
}
