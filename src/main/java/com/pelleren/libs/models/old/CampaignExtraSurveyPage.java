/*
 * Parses one survey page: its text fields, its correct answer and flags through JsonUtil, a list
 * of strings from fields and a list of input definitions from inputs. user_answer is not read from
 * JSON and starts empty.
 */
package com.pelleren.libs.models.old;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampaignExtraSurveyPage implements Serializable, Cloneable {
	public String title = "";;
	public String html_question = "";;
	public String type = "";;
	public String answer = "";;
	public boolean force_correct_answer = false;
	public String order_by = "";;
	public ArrayList<String> fields = new ArrayList<String>();
	public ArrayList<CampaignExtraSurveyPageInput> inputs = new ArrayList<CampaignExtraSurveyPageInput>();
	public String user_answer = "";
	public CampaignExtraSurveyPage(JSONObject j) {

		title = JsonUtil.getString( j, "title");
		html_question = JsonUtil.getString( j, "html_question");
		type = JsonUtil.getString( j, "type");
		answer = JsonUtil.getString( j, "answer");
		// True only when the value reads true or 1, ignoring case; any other value, or a missing
		// key, gives false.
		force_correct_answer = JsonUtil.getBoolean( j, "force_correct_answer");
		order_by = JsonUtil.getString( j, "order_by");
		
		// The two arrays are parsed in separate try blocks, so a missing fields array does not
		// stop inputs from being read; an element that fails conversion ends its loop, keeping
		// earlier entries.
		try {
			  JSONArray jsonArray = j.getJSONArray("fields");
			  {
				  for (int i=0;i<jsonArray.length();i++){

					  String sub_category_id = jsonArray.getString(i);
					  fields.add(sub_category_id);
				  }
			  }
		} catch (JSONException e) {
			Log.i("MyLog", "(JSONException):"+e.getMessage());
		}
		try {
			  JSONArray jsonArray = j.getJSONArray("inputs");
			  {
				  for (int i=0;i<jsonArray.length();i++){

					  JSONObject jsonObject = jsonArray.getJSONObject(i);
					  // The local variable shares the field's name, so this.inputs is needed to
					  // reach the list.
					  CampaignExtraSurveyPageInput inputs = new CampaignExtraSurveyPageInput(jsonObject);
					  this.inputs.add(inputs);
				  }
			  }
		} catch (JSONException e) {
			Log.i("MyLog", "(JSONException):"+e.getMessage());
		}
	}	
	@Override
	public Object clone() throws CloneNotSupportedException {
	    return super.clone();
	}
}
