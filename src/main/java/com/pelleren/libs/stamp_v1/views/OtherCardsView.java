/*
 * Sets up a horizontal RecyclerView of other stamp cards inside a given root view. bind runs init
 * first, which finds the views, shows the container when a list was given and attaches a new
 * adapter with a horizontal LinearLayoutManager. It then runs setup, which hands the list to that
 * adapter and refreshes it. setup relies on the adapter that init creates, so the order inside
 * bind matters.
 */
package com.pelleren.libs.stamp_v1.views;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.stamp_v1.adapter.StampDetailOtherCardAdapter;
import com.pelleren.libs.utils.ViewUtils;
import com.pelleren.libs.v2.R;

import java.util.ArrayList;

public class OtherCardsView {

    private Activity mActivity;
    private View rootView;
    private ArrayList<StampModel> otherStampses;
    private RecyclerView recyclerViewOtherCards;
    private LinearLayout layoutOtherCard;
    private StampDetailOtherCardAdapter stampDetailOtherCardAdapter;

    public OtherCardsView(Activity activity, View view, ArrayList<StampModel> otherStampses) {
        this.mActivity = activity;
        this.rootView = view;
        this.otherStampses = otherStampses;
    }

    public void bind() {
        init();
        setup();
    }

    private void init() {
        recyclerViewOtherCards = ButterKnife.findById(rootView, R.id.recycler_view_other_cards);
        layoutOtherCard = ButterKnife.findById(rootView, R.id.layout_other_card);

        // A null list leaves the container at the visibility set in the layout. An empty but
        // non-null list still shows it.
        if (otherStampses != null) {
            ViewUtils.visible(layoutOtherCard);
        }

        stampDetailOtherCardAdapter = new StampDetailOtherCardAdapter(mActivity);
        recyclerViewOtherCards.setAdapter(stampDetailOtherCardAdapter);
        recyclerViewOtherCards.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
    }

    private void setup() {
        // Passes the list as given, null included, so the adapter decides what an absent list
        // means.
        stampDetailOtherCardAdapter.addItem(otherStampses);
        stampDetailOtherCardAdapter.notifyDataSetChanged();
    }

}
