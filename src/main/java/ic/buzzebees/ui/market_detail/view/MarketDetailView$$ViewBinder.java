/*
 * Connects a MarketDetailView to the views of its inflated layout through ButterKnife. bind looks
 * up each id in source through the Finder, casts the result to the field's type and stores it on
 * the target; four of the looked-up views also get debounced click listeners that call back into
 * the target. unbind clears every field that bind set, so it belongs after bind, and any later
 * code on the view will see those fields as null. Required ids make binding fail when absent,
 * while optional ones let layouts without media, spinners or shop details still bind.
 */
package ic.buzzebees.ui.market_detail.view;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.pelleren.libs.widget.spinner.MaterialSpinner;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import ic.buzzebees.R;
import ic.buzzebees.control.webview.VideoEnabledWebView;

import me.relex.circleindicator.CircleIndicator;

/**
 * Generic over T so subclasses of MarketDetailView reuse the same binding; the binder has no
 * fields of its own, so one instance can bind many targets.
 */
public class MarketDetailView$$ViewBinder<T extends MarketDetailView> implements ButterKnife.ViewBinder<T> {

    /**
     * Click handler for the like container. It passes the clicked view to onClickSocial, which
     * also receives the share and comment clicks, so the target must tell the three apart by that
     * view.
     */
    class LikeClickListener extends DebouncingOnClickListener {
        final MarketDetailView target;

        LikeClickListener(MarketDetailView marketDetailView) {
            this.target = marketDetailView;
        }

        @Override
        public void doClick(View p0) {
            this.target.onClickSocial(p0);
        }
    }

    /**
     * Click handler for the redeem button; unlike the social handlers, it drops the clicked view
     * and calls onClickRedeem with no argument.
     */
    class RedeemClickListener extends DebouncingOnClickListener {
        final MarketDetailView target;

        RedeemClickListener(MarketDetailView marketDetailView) {
            this.target = marketDetailView;
        }

        @Override
        public void doClick(View p0) {
            this.target.onClickRedeem();
        }
    }

    /**
     * Share button handler, with the same body as the like and comment handlers but kept as a
     * separate type for its own source view.
     */
    class ShareClickListener extends DebouncingOnClickListener {
        final MarketDetailView target;

        ShareClickListener(MarketDetailView marketDetailView) {
            this.target = marketDetailView;
        }

        @Override
        public void doClick(View p0) {
            this.target.onClickSocial(p0);
        }
    }

    /**
     * Comment container handler, which again forwards the clicked view to onClickSocial.
     */
    class CommentClickListener extends DebouncingOnClickListener {
        final MarketDetailView target;

        CommentClickListener(MarketDetailView marketDetailView) {
            this.target = marketDetailView;
        }

        @Override
        public void doClick(View p0) {
            this.target.onClickSocial(p0);
        }
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Required lookups: a layout lacking btnLike, tvLike or tvComment makes bind fail here
        // instead of leaving a null field.
        target.btnLike = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.btnLike, "field 'btnLike'"), R.id.btnLike, "field 'btnLike'");
        target.tvLike = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvLike, "field 'tvLike'"), R.id.tvLike, "field 'tvLike'");
        target.tvComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvComment, "field 'tvComment'"), R.id.tvComment, "field 'tvComment'");
        // The like container is looked up once and used both for the field and for the listener,
        // so the stored View is the one that gets the click handler.
        View view = (View) finder.findRequiredView(source, R.id.lnLikeContain, "field 'lnLikeContain' and method 'onClickSocial'");
        target.lnLikeContain = (LinearLayout) finder.castView(view, R.id.lnLikeContain, "field 'lnLikeContain'");
        // Attached after the cast, so a view of the wrong type fails before any listener is set on
        // it.
        view.setOnClickListener(new LikeClickListener(target));
        target.lnSocialContain = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnSocialContain, "field 'lnSocialContain'"), R.id.lnSocialContain, "field 'lnSocialContain'");
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
        target.textViewTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_title, "field 'textViewTitle'"), R.id.text_view_title, "field 'textViewTitle'");
        target.textViewPoint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_point, "field 'textViewPoint'"), R.id.text_view_point, "field 'textViewPoint'");
        target.textViewFullPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_full_price, "field 'textViewFullPrice'"), R.id.text_view_full_price, "field 'textViewFullPrice'");
        target.textViewPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.text_view_price, "field 'textViewPrice'"), R.id.text_view_price, "field 'textViewPrice'");
        target.containPrice = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.contain_price, "field 'containPrice'"), R.id.contain_price, "field 'containPrice'");
        // Optional lookups: when the layout has no spn_color, spn_size, edt_quantity or
        // content_input, the field stays null and the view's code must check it before use.
        target.spnColor = (MaterialSpinner) finder.castView((View) finder.findOptionalView(source, R.id.spn_color, null), R.id.spn_color, "field 'spnColor'");
        target.spnSize = (MaterialSpinner) finder.castView((View) finder.findOptionalView(source, R.id.spn_size, null), R.id.spn_size, "field 'spnSize'");
        target.edtQuantity = (EditText) finder.castView((View) finder.findOptionalView(source, R.id.edt_quantity, null), R.id.edt_quantity, "field 'edtQuantity'");
        target.contentInput = (LinearLayout) finder.castView((View) finder.findOptionalView(source, R.id.content_input, null), R.id.content_input, "field 'contentInput'");
        // The field lnDescriptionTab is bound to the id lnConditionInfoTab, so renaming that
        // layout id means updating this line.
        target.lnDescriptionTab = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lnConditionInfoTab, "field 'lnDescriptionTab'"), R.id.lnConditionInfoTab, "field 'lnDescriptionTab'");
        target.textViewDetails = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textViewDetails, "field 'textViewDetails'"), R.id.textViewDetails, "field 'textViewDetails'");
        target.textViewCondition = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.textViewCondition, "field 'textViewCondition'"), R.id.textViewCondition, "field 'textViewCondition'");
        // Shop address, website, delivery and phone texts, along with the time-left text, are
        // optional, so layouts without a shop section still bind.
        target.textViewDetailShopAddress = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.textViewDetailShopAddress, null), R.id.textViewDetailShopAddress, "field 'textViewDetailShopAddress'");
        target.textViewDetailShopWebsite = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.textViewDetailShopWebsite, null), R.id.textViewDetailShopWebsite, "field 'textViewDetailShopWebsite'");
        target.textViewDetailShopDelivered = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.textViewDetailShopDelivered, null), R.id.textViewDetailShopDelivered, "field 'textViewDetailShopDelivered'");
        target.textViewDetailShopTel = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.textViewDetailShopTel, null), R.id.textViewDetailShopTel, "field 'textViewDetailShopTel'");
        target.textViewTimeLeft = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_view_time_left, null), R.id.text_view_time_left, "field 'textViewTimeLeft'");
        // The related-items header, pager and container are required in every layout bound here.
        target.tvRelatedHeader = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_related_header, "field 'tvRelatedHeader'"), R.id.tv_related_header, "field 'tvRelatedHeader'");
        // RecyclerViewPager comes from an outside widget library, and the cast fails if the layout
        // uses a different pager class under this id.
        target.relatedViewPager = (RecyclerViewPager) finder.castView((View) finder.findRequiredView(source, R.id.related_view_pager, "field 'relatedViewPager'"), R.id.related_view_pager, "field 'relatedViewPager'");
        target.containRelated = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.containRelated, "field 'containRelated'"), R.id.containRelated, "field 'containRelated'");
        target.scrollView = (NestedScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'");
        // As with the like container, one lookup feeds both the btnRedeem field and its click
        // handler.
        View view2 = (View) finder.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem' and method 'onClickRedeem'");
        target.btnRedeem = (Button) finder.castView(view2, R.id.btn_redeem, "field 'btnRedeem'");
        view2.setOnClickListener(new RedeemClickListener(target));
        // The media group (container, web view, video layout, cover and play images), the discount
        // text, the progress bar, the percent text and the pager indicator are all optional and
        // may be null after bind.
        target.contentMedia = (RelativeLayout) finder.castView((View) finder.findOptionalView(source, R.id.content_media, null), R.id.content_media, "field 'contentMedia'");
        target.webView = (VideoEnabledWebView) finder.castView((View) finder.findOptionalView(source, R.id.webView, null), R.id.webView, "field 'webView'");
        target.videoLayout = (ViewGroup) finder.castView((View) finder.findOptionalView(source, R.id.videoLayout, null), R.id.videoLayout, "field 'videoLayout'");
        target.imgCover = (ImageView) finder.castView((View) finder.findOptionalView(source, R.id.imgCover, null), R.id.imgCover, "field 'imgCover'");
        target.imgPlay = (ImageView) finder.castView((View) finder.findOptionalView(source, R.id.imgPlay, null), R.id.imgPlay, "field 'imgPlay'");
        target.textViewDiscount = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.text_view_discount, null), R.id.text_view_discount, "field 'textViewDiscount'");
        target.mainDlPb1 = (ProgressBar) finder.castView((View) finder.findOptionalView(source, R.id.main_dl_pb1, null), R.id.main_dl_pb1, "field 'mainDlPb1'");
        target.tvPercentLoader = (TextView) finder.castView((View) finder.findOptionalView(source, R.id.tvPercentLoader, null), R.id.tvPercentLoader, "field 'tvPercentLoader'");
        target.indicatorViewPager = (CircleIndicator) finder.castView((View) finder.findOptionalView(source, R.id.indicator_view_pager, null), R.id.indicator_view_pager, "field 'indicatorViewPager'");
        ((View) finder.findRequiredView(source, R.id.btnShare, "method 'onClickSocial'")).setOnClickListener(new ShareClickListener(target));
        ((View) finder.findRequiredView(source, R.id.lnCommentContain, "method 'onClickSocial'")).setOnClickListener(new CommentClickListener(target));
    }

    /**
     * Nulls all 37 fields that bind assigned, dropping the references to the layout's views. The
     * click listeners set in bind stay attached to their views, and the share and comment views
     * were never stored in fields, so nothing here touches them.
     */
    @Override
    public void unbind(T target) {
        target.btnLike = null;
        target.tvLike = null;
        target.tvComment = null;
        target.lnLikeContain = null;
        target.lnSocialContain = null;
        target.viewPager = null;
        target.textViewTitle = null;
        target.textViewPoint = null;
        target.textViewFullPrice = null;
        target.textViewPrice = null;
        target.containPrice = null;
        target.spnColor = null;
        target.spnSize = null;
        target.edtQuantity = null;
        target.contentInput = null;
        target.lnDescriptionTab = null;
        target.textViewDetails = null;
        target.textViewCondition = null;
        target.textViewDetailShopAddress = null;
        target.textViewDetailShopWebsite = null;
        target.textViewDetailShopDelivered = null;
        target.textViewDetailShopTel = null;
        target.textViewTimeLeft = null;
        target.tvRelatedHeader = null;
        target.relatedViewPager = null;
        target.containRelated = null;
        target.scrollView = null;
        target.btnRedeem = null;
        target.contentMedia = null;
        target.webView = null;
        target.videoLayout = null;
        target.imgCover = null;
        target.imgPlay = null;
        target.textViewDiscount = null;
        target.mainDlPb1 = null;
        target.tvPercentLoader = null;
        target.indicatorViewPager = null;
    }
}
