/*
 * Shows one gallery picture as a pager page and opens the photo viewer when it is tapped.
 * newInstance stores the whole picture list as JSON in the arguments, together with the page
 * position. createLayout parses the list back, takes the picture at that position, and derives a
 * large-image URL with FullImageUrlThumb for Glide. The parsed list and position are also passed
 * to PhotoViewActivity, so the viewer starts on the same picture.
 */
package ic.buzzebees.ui.market_detail.adapter;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pelleren.libs.models.market_place.market_detail.Picture;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentMarketDetailImageBinding;
import ic.buzzebees.di.component.FragmentComponent;
import ic.buzzebees.ui.photo_view.activity.PhotoViewActivity;

import java.util.ArrayList;
import java.util.List;

public class MarketPlaceViewPagerFragment extends BaseFragment {

    /**
     * Argument keys shared by newInstance and createLayout; both sides must use the same strings.
     */
    private static final String KEY_IMAGES = "MarketPlaceViewPager:Images";
    private static final String KEY_POSITION = "MarketPlaceViewPager:Position";

    private FragmentMarketDetailImageBinding binding;
    private Picture itemPicture;

    public static MarketPlaceViewPagerFragment newInstance(int position, ArrayList<Picture> pictures) {
        MarketPlaceViewPagerFragment fragment = new MarketPlaceViewPagerFragment();
        Bundle args = new Bundle();
        args.putString(KEY_IMAGES, new Gson().toJson(pictures));
        args.putInt(KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void inject(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void arg() {

    }

    @Override
    protected int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // createLayout draws into binding.imageMarketCover, so it relies on the binding assigned
        // here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_market_detail_image, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle state) {

    }

    @Override
    public void restoreInstanceState(Bundle state) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {

        // Without arguments the page keeps its inflated layout and no image is loaded.
        if(getArguments() == null) return;
        // The TypeToken keeps the element type that generics would otherwise erase, so Gson builds
        // Picture objects and not maps; Gson's default List is an ArrayList, which is what lets
        // the assignment work.
        ArrayList<Picture> list = new Gson().fromJson(getArguments().getString(KEY_IMAGES), new TypeToken<List<Picture>>(){}.getType());
        // A missing position falls back to 0; a position at or beyond the list size makes list.get
        // throw.
        final int position = getArguments().getInt(KEY_POSITION, 0);
        itemPicture = list.get(position);
        final String imgUrl = FullImageUrlThumb(itemPicture.getFullImageUrl(), itemPicture.getID());

        Glide.with(mActivity).load(imgUrl).placeholder(R.drawable.bg_loading_600x400).into(binding.imageMarketCover);
        binding.imageMarketCover.setOnClickListener(view ->
            mActivity.startActivity(PhotoViewActivity.createIntent(mActivity, list, position))
        );

    }

    /**
     * A non-empty image URL gets "-large" inserted before every "?", so "…/img.jpg?v=2" becomes
     * "…/img.jpg-large?v=2", and a URL with no "?" comes back unchanged. An empty URL falls back
     * to the campaign picture endpoint for the ID, asking for type large. A null image throws at
     * equals.
     */
    public String FullImageUrlThumb(String image, String id){
        if(!image.equals("")){
            return image.replace("?","-large?");
        } else {
            return "https://api.app.example/api/campaign/"+id+"/picture?type=large";
        }
    }

}
