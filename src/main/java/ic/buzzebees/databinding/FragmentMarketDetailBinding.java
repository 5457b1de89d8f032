/*
 * Declares the shared shape of the market detail binding: forty public final fields, one of them
 * the binding of an included layout. Concrete subclasses hand all of them in through one protected
 * constructor. Callers get an instance through the static inflate and bind methods. These pass
 * this layout's id to DataBindingUtil or ViewDataBinding.bind and let the data binding library
 * construct the matching subclass. The class holds references and routes creation; it defines no
 * binding logic of its own, and overloads without a DataBindingComponent fill in DataBindingUtil's
 * default one.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import ic.buzzebees.R;
import ic.buzzebees.control.webview.VideoEnabledWebView;

import me.relex.circleindicator.CircleIndicator;

/**
 * The class is abstract, so instances exist only as subclasses that supply every field through the
 * constructor.
 */
public abstract class FragmentMarketDetailBinding extends ViewDataBinding {
    public final ImageView btnComment;
    public final ImageView btnLike;
    public final Button btnRedeem;
    public final LinearLayout btnShare;
    public final LinearLayout containPrice;
    public final LinearLayout containRelated;
    public final RelativeLayout container;
    public final RelativeLayout contentMedia;
    public final ImageView imgCover;
    public final ImageView imgPlay;
    /**
     * This field is a nested binding rather than a View, and it has its own pending-binding state.
     */
    public final IncMarketDetailColorSizeBinding incMarket;
    public final CircleIndicator indicatorViewPager;
    public final LinearLayout lnCommentContain;
    public final LinearLayout lnConditionInfoTab;
    public final LinearLayout lnLikeContain;
    public final LinearLayout lnSocialContain;
    public final RecyclerViewPager relatedViewPager;
    public final NestedScrollView scrollView;
    public final NestedScrollView scrollView2;
    public final TextView textViewCondition;
    public final TextView textViewDetailShopAddress;
    public final TextView textViewDetailShopDelivered;
    public final TextView textViewDetailShopTel;
    public final TextView textViewDetailShopWebsite;
    public final TextView textViewDetails;
    public final TextView textViewDiscount;
    public final TextView textViewFullPrice;
    public final TextView textViewPoint;
    public final TextView textViewPrice;
    public final TextView textViewTimeLeft;
    public final TextView textViewTitle;
    public final TextView tvComment;
    public final TextView tvConditionHeader;
    public final TextView tvDetailHeader;
    public final TextView tvInfoHeader;
    public final TextView tvLike;
    public final TextView tvRelatedHeader;
    public final RelativeLayout videoLayout;
    public final ViewPager viewPager;
    public final VideoEnabledWebView webView;

    /**
     * Stores each argument in the field of the same name. The arguments are positional and many
     * share a type; there are eighteen TextViews. Swapping two of them still compiles but wires
     * the wrong views to those fields.
     */
    protected FragmentMarketDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          ImageView btnComment, ImageView btnLike, Button btnRedeem, LinearLayout btnShare,
                                          LinearLayout containPrice, LinearLayout containRelated, RelativeLayout container,
                                          RelativeLayout contentMedia, ImageView imgCover, ImageView imgPlay,
                                          IncMarketDetailColorSizeBinding incMarket, CircleIndicator indicatorViewPager,
                                          LinearLayout lnCommentContain, LinearLayout lnConditionInfoTab, LinearLayout lnLikeContain,
                                          LinearLayout lnSocialContain,RecyclerViewPager relatedViewPager,
                                          NestedScrollView scrollView, NestedScrollView scrollView2, TextView textViewCondition,
                                          TextView textViewDetailShopAddress,TextView textViewDetailShopDelivered, TextView textViewDetailShopTel,
                                          TextView textViewDetailShopWebsite, TextView textViewDetails, TextView textViewDiscount,
                                          TextView textViewFullPrice, TextView textViewPoint, TextView textViewPrice,
                                          TextView textViewTimeLeft, TextView textViewTitle, TextView tvComment,
                                          TextView tvConditionHeader, TextView tvDetailHeader,TextView tvInfoHeader,
                                          TextView tvLike, TextView tvRelatedHeader, RelativeLayout videoLayout,
                                          ViewPager viewPager, VideoEnabledWebView webView) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // local fields from it.
        super(bindingComponent, root, localFieldCount);
        this.btnComment = btnComment;
        this.btnLike = btnLike;
        this.btnRedeem = btnRedeem;
        this.btnShare = btnShare;
        this.containPrice = containPrice;
        this.containRelated = containRelated;
        this.container = container;
        this.contentMedia = contentMedia;
        this.imgCover = imgCover;
        this.imgPlay = imgPlay;
        this.incMarket = incMarket;
        this.indicatorViewPager = indicatorViewPager;
        this.lnCommentContain = lnCommentContain;
        this.lnConditionInfoTab = lnConditionInfoTab;
        this.lnLikeContain = lnLikeContain;
        this.lnSocialContain = lnSocialContain;
        this.relatedViewPager = relatedViewPager;
        this.scrollView = scrollView;
        this.scrollView2 = scrollView2;
        this.textViewCondition = textViewCondition;
        this.textViewDetailShopAddress = textViewDetailShopAddress;
        this.textViewDetailShopDelivered = textViewDetailShopDelivered;
        this.textViewDetailShopTel = textViewDetailShopTel;
        this.textViewDetailShopWebsite = textViewDetailShopWebsite;
        this.textViewDetails = textViewDetails;
        this.textViewDiscount = textViewDiscount;
        this.textViewFullPrice = textViewFullPrice;
        this.textViewPoint = textViewPoint;
        this.textViewPrice = textViewPrice;
        this.textViewTimeLeft = textViewTimeLeft;
        this.textViewTitle = textViewTitle;
        this.tvComment = tvComment;
        this.tvConditionHeader = tvConditionHeader;
        this.tvDetailHeader = tvDetailHeader;
        this.tvInfoHeader = tvInfoHeader;
        this.tvLike = tvLike;
        this.tvRelatedHeader = tvRelatedHeader;
        this.videoLayout = videoLayout;
        this.viewPager = viewPager;
        this.webView = webView;
    }

    public static FragmentMarketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload is the four-argument inflate with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, through the two-argument overload below.
     */
    public static FragmentMarketDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static FragmentMarketDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                      DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_market_detail into root, attaching it only when
        // attachToRoot is true. It returns the binding the library builds for that layout, and the
        // cast narrows the generic result.
        return (FragmentMarketDetailBinding)DataBindingUtil.<FragmentMarketDetailBinding>inflate(inflater, R.layout.fragment_market_detail, root, attachToRoot, bindingComponent);
    }

    public static FragmentMarketDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Follows the same path with a null parent and attachToRoot false, so the root comes back
        // detached.
        return (FragmentMarketDetailBinding)DataBindingUtil.<FragmentMarketDetailBinding>inflate(inflater, R.layout.fragment_market_detail, null, false, bindingComponent);
    }

    public static FragmentMarketDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id, so the library decides which
        // concrete subclass to build for the view.
        return (FragmentMarketDetailBinding)bind(bindingComponent, view, R.layout.fragment_market_detail);
    }
}
