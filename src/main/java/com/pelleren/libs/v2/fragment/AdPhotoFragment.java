/*
 * Shows one ad image in a fragment. newInstance stores the ad item as a JSON string in the
 * arguments, and createLayout reads it back, finds the container and image views, and loads the
 * item's src URL into the image with Picasso.
 */
package com.pelleren.libs.v2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.pelleren.libs.models.survey.SurveyExtraModel;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.v2.R;
import com.pelleren.libs.v2.common.BaseFragment;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public class AdPhotoFragment extends BaseFragment {
    private static final String ARG_SECTION_MODEL = "section_model";

    LinearLayout container;
    ImageView imgAd;
    private SurveyExtraModel.AdEntity.ItemsEntity itemsEntity;

    public AdPhotoFragment() {
    }

    public static AdPhotoFragment newInstance(SurveyExtraModel.AdEntity.ItemsEntity itemsEntity) {
        AdPhotoFragment fragment = new AdPhotoFragment();
        Bundle args = new Bundle();
        Gson gson = new Gson();
        // The item travels as a JSON string, which createLayout parses back with Gson.
        args.putString(ARG_SECTION_MODEL, gson.toJson(itemsEntity));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_ad_photo;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = ButterKnife.findById(rootView, R.id.container);
        this.imgAd = ButterKnife.findById(rootView, R.id.img_ad);
        Gson g = new Gson();
        itemsEntity = g.fromJson(getArguments().getString(ARG_SECTION_MODEL), SurveyExtraModel.AdEntity.ItemsEntity.class);

        // Leaves the image empty when the item or its src is missing; the item test runs first, so
        // getSrc is never called on null.
        if (!ValidateUtils.notEmptyOrNull(itemsEntity) || !ValidateUtils.notEmptyOrNull(itemsEntity.getSrc())) {
            return;
        }
        // Whitespace around the URL is trimmed before loading.
        Picasso.with(mActivity).load(itemsEntity.getSrc().trim()).into(imgAd);
    }
}
