/*
 * Binds the market detail ads layout. Static tables tell mapBindings which of 38 array slots each
 * view lands in, including one nested layout whose own binding sits in slot 2, and the constructor
 * casts those slots into public fields. The only observed local field is that nested binding: a
 * change in it sets dirty bit 0x1, while invalidateAll sets 0x2 and forwards the call to it.
 * hasPendingBindings and executeBindings both consult the nested binding, and executeBindings
 * otherwise only clears this binding's flags. Static inflate and bind methods build instances, and
 * bind insists on the layout's root tag.
 */
package ic.buzzebees.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;

import ic.buzzebees.R;

import me.relex.circleindicator.CircleIndicator;

public class FragmentMarketDetailAdsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 38 slots are laid out as follows: 0 is the root container, 1 is the FrameLayout
        // holding the include, 2 is the included binding, and 3 to 37 are the views in the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The include lives inside the view at slot 1 and its binding is stored at slot 2. The
        // name, index and layout arrays are read in parallel, so they must stay equal in length
        // and in order.
        sIncludes
                .setIncludes(
                        1,
                        new String[]{"inc_market_detail_color_size"},
                        new int[]{2},
                        new int[]{R.layout.inc_market_detail_color_size});
        // The constructor reads bindings at exactly these slot numbers, so changing a number here
        // needs the same change there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.content_media, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.indicator_view_pager, 6);
        sViewsWithIds.put(R.id.text_view_title, 7);
        sViewsWithIds.put(R.id.lnSocialContain, 8);
        sViewsWithIds.put(R.id.lnLikeContain, 9);
        sViewsWithIds.put(R.id.tvLike, 10);
        sViewsWithIds.put(R.id.btnLike, 11);
        sViewsWithIds.put(R.id.lnCommentContain, 12);
        sViewsWithIds.put(R.id.btnComment, 13);
        sViewsWithIds.put(R.id.tvComment, 14);
        sViewsWithIds.put(R.id.btn_redeem, 15);
        sViewsWithIds.put(R.id.main_dl_pb1, 16);
        sViewsWithIds.put(R.id.tvPercentLoader, 17);
        sViewsWithIds.put(R.id.text_view_point, 18);
        sViewsWithIds.put(R.id.tv_detail_header, 19);
        sViewsWithIds.put(R.id.textViewDetails, 20);
        sViewsWithIds.put(R.id.lnConditionInfoTab, 21);
        sViewsWithIds.put(R.id.tv_condition_header, 22);
        sViewsWithIds.put(R.id.textViewCondition, 23);
        sViewsWithIds.put(R.id.containRelated, 24);
        sViewsWithIds.put(R.id.tv_related_header, 25);
        sViewsWithIds.put(R.id.related_view_pager, 26);
        sViewsWithIds.put(R.id.btnShare, 27);
        sViewsWithIds.put(R.id.contain_price, 28);
        sViewsWithIds.put(R.id.text_view_discount, 29);
        sViewsWithIds.put(R.id.text_view_full_price, 30);
        sViewsWithIds.put(R.id.text_view_price, 31);
        sViewsWithIds.put(R.id.text_view_time_left, 32);
        sViewsWithIds.put(R.id.tv_info_header, 33);
        sViewsWithIds.put(R.id.textViewDetailShopDelivered, 34);
        sViewsWithIds.put(R.id.textViewDetailShopTel, 35);
        sViewsWithIds.put(R.id.textViewDetailShopAddress, 36);
        sViewsWithIds.put(R.id.textViewDetailShopWebsite, 37);
    }

    public final ImageView btnComment;
    public final ImageView btnLike;
    public final Button btnRedeem;
    public final LinearLayout btnShare;
    public final LinearLayout containPrice;
    public final LinearLayout containRelated;
    public final RelativeLayout container;
    public final RelativeLayout contentMedia;
    public final IncMarketDetailColorSizeBinding incMarket;
    public final CircleIndicator indicatorViewPager;
    public final LinearLayout lnCommentContain;
    public final LinearLayout lnConditionInfoTab;
    public final LinearLayout lnLikeContain;
    public final LinearLayout lnSocialContain;
    public final ProgressBar mainDlPb1;
    public final RecyclerViewPager relatedViewPager;
    public final NestedScrollView scrollView;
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
    public final TextView tvPercentLoader;
    public final TextView tvRelatedHeader;
    public final ViewPager viewPager;
    private final FrameLayout mboundView1;
    /**
     * Bit 0x1 marks a change reported by incMarket and bit 0x2 a full invalidate. The starting
     * value -1L makes a fresh binding count as pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentMarketDetailAdsBinding(DataBindingComponent bindingComponent, View root) {
        // A local field count of 1 matches the single case, local id 0, that onFieldChange routes
        // to incMarket.
        super(bindingComponent, root, 1);
        // mapBindings walks root once. It fills the views found by id from sViewsWithIds and
        // creates the include's binding from sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        btnComment = (android.widget.ImageView) bindings[13];
        btnLike = (android.widget.ImageView) bindings[11];
        btnRedeem = (android.widget.Button) bindings[15];
        btnShare = (android.widget.LinearLayout) bindings[27];
        containPrice = (android.widget.LinearLayout) bindings[28];
        containRelated = (android.widget.LinearLayout) bindings[24];
        // Slots 0 and 1 have no entry in sViewsWithIds, and their tags are cleared once they are
        // mapped.
        container = (android.widget.RelativeLayout) bindings[0];
        container.setTag(null);
        contentMedia = (android.widget.RelativeLayout) bindings[4];
        incMarket = (IncMarketDetailColorSizeBinding) bindings[2];
        indicatorViewPager = (me.relex.circleindicator.CircleIndicator) bindings[6];
        lnCommentContain = (android.widget.LinearLayout) bindings[12];
        lnConditionInfoTab = (android.widget.LinearLayout) bindings[21];
        lnLikeContain = (android.widget.LinearLayout) bindings[9];
        lnSocialContain = (android.widget.LinearLayout) bindings[8];
        mainDlPb1 = (android.widget.ProgressBar) bindings[16];
        mboundView1 = (android.widget.FrameLayout) bindings[1];
        mboundView1.setTag(null);
        relatedViewPager = (RecyclerViewPager) bindings[26];
        scrollView = (android.support.v4.widget.NestedScrollView) bindings[3];
        textViewCondition = (android.widget.TextView) bindings[23];
        textViewDetailShopAddress = (android.widget.TextView) bindings[36];
        textViewDetailShopDelivered = (android.widget.TextView) bindings[34];
        textViewDetailShopTel = (android.widget.TextView) bindings[35];
        textViewDetailShopWebsite = (android.widget.TextView) bindings[37];
        textViewDetails = (android.widget.TextView) bindings[20];
        textViewDiscount = (android.widget.TextView) bindings[29];
        textViewFullPrice = (android.widget.TextView) bindings[30];
        textViewPoint = (android.widget.TextView) bindings[18];
        textViewPrice = (android.widget.TextView) bindings[31];
        textViewTimeLeft = (android.widget.TextView) bindings[32];
        textViewTitle = (android.widget.TextView) bindings[7];
        tvComment = (android.widget.TextView) bindings[14];
        tvConditionHeader = (android.widget.TextView) bindings[22];
        tvDetailHeader = (android.widget.TextView) bindings[19];
        tvInfoHeader = (android.widget.TextView) bindings[33];
        tvLike = (android.widget.TextView) bindings[10];
        tvPercentLoader = (android.widget.TextView) bindings[17];
        tvRelatedHeader = (android.widget.TextView) bindings[25];
        viewPager = (android.support.v4.view.ViewPager) bindings[5];
        // Stores this binding on root so it can be retrieved from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: the initial -1L and any 0x1 bit are replaced by
            // 0x2, which still counts as pending.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include too, so its views are rebound in the same pass.
        incMarket.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the include has pending work, even if this binding's own flags
        // are zero.
        if (incMarket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected and the value is ignored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is incMarket; a change on any other local id is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeIncMarket((IncMarketDetailColorSizeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncMarket(IncMarketDetailColorSizeBinding IncMarket, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true, which makes the library
        // request a rebind. Any other id returns false and leaves the flags as they were.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears it under the lock, so bits set by another thread after
            // this point survive for the next pass.
            mDirtyFlags = 0;
        }
        // No view values are set here; the pass only runs the include's pending bindings right
        // away.
        incMarket.executePendingBindings();
    }

    public static FragmentMarketDetailAdsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fill in DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketDetailAdsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only if attachToRoot is
        // true, and builds the binding for that layout.
        return (FragmentMarketDetailAdsBinding) android.databinding.DataBindingUtil.<FragmentMarketDetailAdsBinding>inflate(inflater, R.layout.fragment_market_detail_ads, root, attachToRoot, bindingComponent);
    }

    public static FragmentMarketDetailAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketDetailAdsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_market_detail_ads, null, false), bindingComponent);
    }

    public static FragmentMarketDetailAdsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMarketDetailAdsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly this layout's root tag raises a RuntimeException naming
        // the tag found. This covers a view from another layout and a null tag, which gives the
        // message "view tag isn't correct on view:null".
        if (!"layout/fragment_market_detail_ads_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMarketDetailAdsBinding(bindingComponent, view);
    }
}
