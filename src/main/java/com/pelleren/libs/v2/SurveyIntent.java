/*
 * Builds the Intent that starts SurveyActivity. Builder takes the required values in its
 * constructor, accepting the market detail model either as an object, which is serialized with
 * Gson, or as a ready JSON string, plus an optional video URI, show-code flag and card id.
 * getIntent() copies the values into a Bundle under fixed keys and, as a side effect, stores the
 * listener in SurveyActivity's static surveyListener field.
 */
package com.pelleren.libs.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.v2.activity.SurveyActivity;
import com.pelleren.libs.v2.listener.OnSurveyListener;
import com.google.gson.Gson;

/**
 * Intent to Survey Application
 */

public class SurveyIntent {
    private Context context;
    private String token;
    private String blobUrl;
    private String baseUrl;
    private String marketDetailModel;
    private String videoUri;
    private boolean showCodeInSurvey;
    private boolean languageThai;
    private String cardId;

    private OnSurveyListener surveyListener;

    /**
     * Copies every Builder field, so later Builder calls do not affect a built SurveyIntent.
     */
    private SurveyIntent(Builder builder) {
        context = builder.context;
        token = builder.token;
        baseUrl = builder.baseUrl;
        blobUrl = builder.blobUrl;
        marketDetailModel = builder.marketDetailModel;
        videoUri = builder.videoUri;
        showCodeInSurvey = builder.showCodeInSurvey;
        languageThai = builder.languageThai;
        cardId = builder.cardId;
        surveyListener = builder.surveyListener;
    }

    public Intent getIntent() {
        Intent intent = new Intent(context, SurveyActivity.class);
        Bundle mBundle = new Bundle();
        // Each of these keys is written on every call; string values can be null.
        mBundle.putString(":@model", marketDetailModel);
        mBundle.putString(":@token", token);
        mBundle.putString(":@blob_url", blobUrl);
        // Card id is an empty string unless walletCardId sets another value.
        mBundle.putString(":@card_id", cardId);
        mBundle.putString(":@base_url", baseUrl);
        mBundle.putBoolean(":@show_code", showCodeInSurvey);
        mBundle.putBoolean(":@language", languageThai);
        // The video URI key is left out when the URI is null or empty.
        if (videoUri != null) {
            if (!videoUri.equals(""))
                mBundle.putString(":@video_uri", videoUri);
        }
        intent.putExtras(mBundle);
        // Static, so the most recent getIntent() call decides the listener, even for an intent
        // built earlier.
        SurveyActivity.surveyListener = surveyListener;
        return intent;
    }

    public static final class Builder {

        private Context context;
        private String token;
        private String blobUrl;
        private String baseUrl;
        private String marketDetailModel;
        private String videoUri;
        private boolean showCodeInSurvey;
        private boolean languageThai;
        private String cardId = "";

        private OnSurveyListener surveyListener;

        /**
         * Serializes the model with Gson here, so later edits to the object are not seen.
         */
        public Builder(Context context, String token, String baseUrl, String blobUrl, MarketPlaceDetailModel marketDetailModel, boolean languageThai, OnSurveyListener surveyListener) {
            this.context = context;
            this.token = token;
            this.baseUrl = baseUrl;
            this.blobUrl = blobUrl;
            this.marketDetailModel = new Gson().toJson(marketDetailModel);
            this.languageThai = languageThai;
            this.surveyListener = surveyListener;
        }

        /**
         * Takes the model as JSON already and stores it as is.
         */
        public Builder(Context context, String token, String baseUrl, String blobUrl, String marketDetailModel, boolean languageThai, OnSurveyListener surveyListener) {
            this.context = context;
            this.token = token;
            this.baseUrl = baseUrl;
            this.blobUrl = blobUrl;
            this.marketDetailModel = marketDetailModel;
            this.languageThai = languageThai;
            this.surveyListener = surveyListener;
        }

        public Builder videoUri(String val) {
            videoUri = val;
            return this;
        }

        public Builder showCodeInSurvey(boolean val) {
            showCodeInSurvey = val;
            return this;
        }

        public Builder walletCardId(String val) {
            cardId = val;
            return this;
        }

        /**
         * Each call makes a new SurveyIntent from the current Builder values.
         */
        public SurveyIntent build() {
            return new SurveyIntent(this);
        }
    }
}
