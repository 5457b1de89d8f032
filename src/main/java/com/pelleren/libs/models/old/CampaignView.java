/*
 * Flattens one campaign record from a JSON object into public fields, most of them read through
 * JsonUtil, so missing keys become empty strings, 0 or false. Beyond the plain keys, the
 * constructor parses the string-encoded Extra into a CampaignExtra and the Pictures array into
 * MarketGalleryView items. It also parses the string-encoded TracesJson array into the trace
 * fields. The no-argument constructor leaves every field at its declared default.
 */
package com.pelleren.libs.models.old;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CampaignView implements Serializable {
	public String AgencyName; 
	public String ID;
	public String AgencyID; 
	public String Name; 
	public String Detail; 
	public String Condition; 
	public String ReferenceCode; 
	/**
	 * SerializedName fixes the Gson name of this field to CategoryID; the JSON constructor handles
	 * the CategoryId spelling itself.
	 */
	@SerializedName("CategoryID") 
	public String CategoryID; 
	public String CategoryName; 
	public String CategoryDashboardSize = ""; 
	public boolean isFromNoti = false; 
	public String StartDate; 
	public String ExpireDate; 
	public String CurrentDate; 
	public String Location; 
	public String Website;
	public String Discount; 
	public String OriginalPrice; 
	public String PricePerUnit; 
	public String PointPerUnit; 
	public String Rating; 
	public String UserLevel; 
	public int Quantity; 
	public int RedeemMostPerPerson; 
	public int PeopleLike; 
	public int PeopleDislike; 
	public int ItemCountSold; 
	public String Under18; 
	public String Delivered; 
	public String StatusID; 
	public String TermsAndConditions; 
	public String CreateDate; 
	public String CreateBy; 
	public String ModifyDate; 
	public String ModifyBy; 
	public int Buzz; 
	public String Score; 
	public String Type;
	public String AgencyAddress; 
	public String AgencyCity;
	public String AgencyCountry; 
	public String AgencyZipCode;
	public String AgencyTel;
	public String AgencyWebsite;
	public String DayRemain; 
	public String TracesJson;
	public boolean IsConditionPass;
	public int DayProceed; 
	public String Caption; 
	/**
	 * A boxed Long, but the JSON constructor always assigns it from getLong, so it is non-null
	 * after parsing; the default constructor leaves it null.
	 */
	public Long ExpireIn; 
	public int ItemRemain = 0; 
	public String ConditionAlert = "";; 
	public int RedeemMedia = 0; 
	public int ConditionAlertID = 0; 
	public String Barcode = "";; 
	public int MinutesValidAfterUsed = 0; 
	public String FullImageUrl = "";; 
	public String CustomInput; 
	public String CustomCaption = "";;
	public String FanPageId; 
	public boolean IsSpecificPrintVoucher;
	public long VoucherExpireDate;
	/**
	 * Stays null unless Extra holds text that parses as a JSON object.
	 */
	public CampaignExtra campaignExtra = null; 
	public String campaignExtra_video_download_uri = ""; 
	
	public String InterfaceDisplay = ""; 
	public String PointType = "";;
	public long SoldOutDate;
	
	/**
	 * The raw Extra text, kept alongside its parsed form in campaignExtra.
	 */
	public String jsonExtra = "";
	public String LocationAgencyId; 
	public long NextRedeemDate; 
	public int RedeemCount; 
	public boolean IsLike; 
	public int Qty;
	
	/**
	 * Filled only from TracesJson entries, not from top-level keys.
	 */
	public String TracePlanId;
	public String Value; 
	
	/**
	 * The lower-case fields from id to promotion_price are read from their own keys at the end of
	 * the constructor.
	 */
	public int id;
	public String icon = ""; 
	public String title = ""; 
	public String price = ""; 
	public String description = ""; 
	public String link = ""; 
	public String promotion_price = ""; 
	public ArrayList<MarketGalleryView> MarketGalleryView = new ArrayList<MarketGalleryView>();
	
	/**
	 * Leaves every field at its declared default, so the strings that have no initializer stay
	 * null.
	 */
	public CampaignView(){
		
	}
	
	public CampaignView(JSONObject j) {

		AgencyName = JsonUtil.getString( j, "AgencyName");
		ID = JsonUtil.getString( j, "ID");
		AgencyID = JsonUtil.getString( j, "AgencyID");
		Name = JsonUtil.getString( j, "Name");
		Detail = JsonUtil.getString( j, "Detail");
		Condition = JsonUtil.getString( j, "Condition");
		ReferenceCode = JsonUtil.getString( j, "ReferenceCode");
		CategoryID = JsonUtil.getString( j, "CategoryID");
		// getString never returns null, so the empty check decides. When CategoryID is absent,
		// empty or null, the CategoryId spelling is tried; e.g. {"CategoryId":"7"} gives "7".
		if (CategoryID.equals("") || CategoryID==null){
			CategoryID = JsonUtil.getString( j, "CategoryId");
		}
		CategoryName = JsonUtil.getString( j, "CategoryName");
		CategoryDashboardSize = JsonUtil.getString( j, "CategoryDashboardSize"); 
		StartDate = JsonUtil.getString( j, "StartDate"); 
		ExpireDate = JsonUtil.getString( j, "ExpireDate"); 
		CurrentDate = JsonUtil.getString( j, "CurrentDate"); 
		Location = JsonUtil.getString( j, "Location"); 
		Website = JsonUtil.getString( j, "Website");
		Discount = JsonUtil.getString( j, "Discount"); 
		OriginalPrice = JsonUtil.getString( j, "OriginalPrice"); 
		PricePerUnit = JsonUtil.getString( j, "PricePerUnit"); 
		PointPerUnit = JsonUtil.getString( j, "PointPerUnit"); 
		Rating = JsonUtil.getString( j, "Rating"); 
		UserLevel = JsonUtil.getString( j, "UserLevel"); 
		Quantity = JsonUtil.getInt( j, "Quantity"); 
		RedeemMostPerPerson = JsonUtil.getInt( j, "RedeemMostPerPerson"); 
		PeopleLike = JsonUtil.getInt( j, "PeopleLike"); 
		PeopleDislike = JsonUtil.getInt( j, "PeopleDislike"); 
		ItemCountSold = JsonUtil.getInt( j, "ItemCountSold"); 
		Under18 = JsonUtil.getString( j, "Under18"); 
		Delivered = JsonUtil.getString( j, "Delivered"); 
		StatusID = JsonUtil.getString( j, "StatusID"); 
		TermsAndConditions = JsonUtil.getString( j, "TermsAndConditions"); 
		CreateDate = JsonUtil.getString( j, "CreateDate"); 
		CreateBy = JsonUtil.getString( j, "CreateBy"); 
		ModifyDate = JsonUtil.getString( j, "ModifyDate"); 
		ModifyBy = JsonUtil.getString( j, "ModifyBy"); 
		Buzz = JsonUtil.getInt( j, "Buzz"); 
		Score = JsonUtil.getString( j, "Score"); 
		Type = JsonUtil.getString( j, "Type"); 
		AgencyAddress = JsonUtil.getString( j, "AgencyAddress"); 
		AgencyCity = JsonUtil.getString( j, "AgencyCity"); 
		AgencyCountry = JsonUtil.getString( j, "AgencyCountry"); 
		AgencyZipCode = JsonUtil.getString( j, "AgencyZipCode"); 
		AgencyTel = JsonUtil.getString( j, "AgencyTel"); 
		AgencyWebsite = JsonUtil.getString( j, "AgencyWebsite"); 
		DayRemain = JsonUtil.getString( j, "DayRemain"); 
		TracesJson = JsonUtil.getString( j, "TracesJson"); 
		IsConditionPass = JsonUtil.getBoolean( j, "IsConditionPass"); 
		DayProceed = JsonUtil.getInt( j, "DayProceed"); 
		// Set here, but each TracesJson entry later overwrites it, so a non-empty trace array
		// replaces this value.
		Caption = JsonUtil.getString( j, "Caption");
		FanPageId = JsonUtil.getString( j, "FanPageId");
		// The long fields come through getLong, so an absent, null or non-numeric value yields 0.
		ExpireIn = JsonUtil.getLong( j, "ExpireIn");
		IsSpecificPrintVoucher = JsonUtil.getBoolean( j, "IsSpecificPrintVoucher");
		VoucherExpireDate = JsonUtil.getLong( j, "VoucherExpireDate");
		LocationAgencyId = JsonUtil.getString( j, "LocationAgencyId");
		NextRedeemDate = JsonUtil.getLong( j, "NextRedeemDate");
		RedeemCount = JsonUtil.getInt( j, "RedeemCount");
		ConditionAlert = JsonUtil.getString( j, "ConditionAlert");
		IsLike = JsonUtil.getBoolean( j, "IsLike");

		Qty = JsonUtil.getInt( j, "Qty");
		RedeemMedia = JsonUtil.getInt( j, "RedeemMedia");
		ConditionAlertID = JsonUtil.getInt( j, "ConditionAlertID");
		Barcode = JsonUtil.getString( j, "Barcode");
		MinutesValidAfterUsed = JsonUtil.getInt( j, "MinutesValidAfterUsed");
		FullImageUrl = JsonUtil.getString( j, "FullImageUrl");
		CustomInput = JsonUtil.getString( j, "CustomInput");
		CustomCaption = JsonUtil.getString( j, "CustomCaption");
		InterfaceDisplay = JsonUtil.getString( j, "InterfaceDisplay");
		PointType = JsonUtil.getString( j, "PointType");
		SoldOutDate = JsonUtil.getLong( j, "SoldOutDate");
		
		jsonExtra = JsonUtil.getString( j, "Extra");
		// Extra holds a JSON object encoded as a string, so it needs a second parse; invalid text
		// is logged and campaignExtra stays null.
		if (jsonExtra!=null && !jsonExtra.equals("")){
			try {
				campaignExtra = new CampaignExtra(new JSONObject(jsonExtra));
			} catch (JSONException e) {
				Log.i("MyLog", "(JSONException|Extra):"+e.getMessage());
			}
		}
		
		try {
			  // A missing Pictures key is logged and keeps the empty gallery from the field
			  // initializer; a non-object element stops the loop, keeping the pictures added
			  // before it.
			  JSONArray jsonArray = j.getJSONArray("Pictures");
			  {
				  MarketGalleryView = new ArrayList<MarketGalleryView>();
				  for (int i=0;i<jsonArray.length();i++){

					  JSONObject jsonObject = jsonArray.getJSONObject(i);
					  MarketGalleryView cm = new MarketGalleryView(jsonObject);
					  MarketGalleryView.add(cm);
				  }
			  }
		} catch (JSONException e) {
			Log.i("MyLog", "(JSONException|Badge):"+e.getMessage());
		}
		
		// TracesJson is also a string-encoded array. The text <null> is skipped like an empty
		// value, and parse failures are ignored without logging.
		if (TracesJson!=null && !TracesJson.equals("<null>") && !TracesJson.equals("")){
			try {
				JSONArray TracesJsonArray = new JSONArray(TracesJson);
				{
					// Each entry overwrites TracePlanId, Value and Caption, so after the loop they
					// hold the last entry's values; e.g. with two entries, the second one wins.
					for (int i=0; i<TracesJsonArray.length(); i++) {
						JSONObject TracesJsonObject = TracesJsonArray.getJSONObject(i);
						TracePlanId = JsonUtil.getString( TracesJsonObject, "TracePlanId");
						Value = JsonUtil.getString( TracesJsonObject, "Value");
						Caption = JsonUtil.getString( TracesJsonObject, "Caption");
					}
				}
			} catch (JSONException e) {
				
			}
		}
		id = JsonUtil.getInt( j, "id");
		icon = JsonUtil.getString( j, "icon");
		title = JsonUtil.getString( j, "title");
		price = JsonUtil.getString( j, "price");
		description = JsonUtil.getString( j, "description");
		link = JsonUtil.getString( j, "link");
		promotion_price = JsonUtil.getString( j, "promotion_price");
	}
}
