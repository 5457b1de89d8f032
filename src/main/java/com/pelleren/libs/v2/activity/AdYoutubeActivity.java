/*
 * Shows a full-screen YouTube player for one survey ad item. createIntent stores the ad item and
 * the campaign detail as JSON extras. onCreate reads them back, takes the title from the campaign
 * name and puts a YoutubeViewFragment for the item's src in the content view. A state listener on
 * that fragment closes the screen when playback reaches ENDED.
 */
package com.pelleren.libs.v2.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.pelleren.bzbslibs.listener.YoutubeViewStateListener;
import com.pelleren.bzbslibs.widget.youtube.YoutubePlayerView;
import com.pelleren.bzbslibs.widget.youtube.fragment.YoutubeViewFragment;
import com.pelleren.libs.models.market_place.market_detail.MarketPlaceDetailModel;
import com.pelleren.libs.models.survey.SurveyExtraModel;

/**
 * Plays a survey's YouTube ad over the survey; the screen closes when the video ends, or by Back.
 */
public class AdYoutubeActivity extends AppCompatActivity {

    private static final String KEY_ITEM = ":@item";
    private static final String KEY_MODEL = ":@model";

    public static Intent createIntent(Activity activity, SurveyExtraModel.AdEntity.ItemsEntity item, MarketPlaceDetailModel marketDetailModel) {
        Intent intent = new Intent(activity, AdYoutubeActivity.class);
        // Both models travel as Gson JSON strings, so they need not be Parcelable or Serializable.
        intent.putExtra(KEY_ITEM, new Gson().toJson(item));
        intent.putExtra(KEY_MODEL, new Gson().toJson(marketDetailModel));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SurveyExtraModel.AdEntity.ItemsEntity item = new Gson().fromJson(getIntent().getStringExtra(KEY_ITEM), SurveyExtraModel.AdEntity.ItemsEntity.class);
        MarketPlaceDetailModel marketDetailModel = new Gson().fromJson(getIntent().getStringExtra(KEY_MODEL), MarketPlaceDetailModel.class);
        // A null model is written as the JSON text null, which reads back as null, and the title
        // then stays as it was.
        if (marketDetailModel != null) setTitle(marketDetailModel.getName());
        // On recreation the fragment manager restores the fragment itself; adding another one here
        // would stack a second player.
        if (savedInstanceState == null) {
            YoutubeViewFragment fragment = YoutubeViewFragment.newInstance(item.getSrc());
            fragment.setYoutubeStateListener(new YoutubeViewStateListener() {
                @Override
                public void onReady() {
                }

                @Override
                public void onError(String message) {
                }

                @Override
                public void onStateChange(YoutubePlayerView.STATE state) {
                    if (state == YoutubePlayerView.STATE.ENDED) finish();
                }
            });
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
