/*
 * Maps an inflated view tree with 41 binding slots onto the typed view fields of
 * FragmentMarketDetailBinding. In this tree btn_redeem sits at slot 25 and a second
 * NestedScrollView at slot 26, ahead of the detail text views. mapBindings fills the array from
 * the static tables, and the private constructor casts each slot into the superclass fields.
 * mDirtyFlags tracks pending work: invalidateAll and the included binding's change reports set
 * bits, hasPendingBindings reads them, and executeBindings clears them and hands off to the
 * included binding.
 */
package ic.buzzebees.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import ic.buzzebees.R;

public class FragmentMarketDetailBindingLargeLandImpl extends FragmentMarketDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 41 slots: 0 is the container, 1 hosts the include, 2 holds the included
        // inc_market_detail_color_size binding, and 3 to 40 hold the id-bearing views.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"inc_market_detail_color_size"},
            new int[] {2},
            new int[] {R.layout.inc_market_detail_color_size});
        // Slot numbers must agree with the casts in the private constructor. For example,
        // scrollView2 at 26 becomes the second NestedScrollView argument, and videoLayout at 40
        // becomes the RelativeLayout near the end.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnSocialContain, 3);
        sViewsWithIds.put(R.id.btnShare, 4);
        sViewsWithIds.put(R.id.lnLikeContain, 5);
        sViewsWithIds.put(R.id.btnLike, 6);
        sViewsWithIds.put(R.id.tvLike, 7);
        sViewsWithIds.put(R.id.lnCommentContain, 8);
        sViewsWithIds.put(R.id.btnComment, 9);
        sViewsWithIds.put(R.id.tvComment, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.content_media, 12);
        sViewsWithIds.put(R.id.view_pager, 13);
        sViewsWithIds.put(R.id.indicator_view_pager, 14);
        sViewsWithIds.put(R.id.webView, 15);
        sViewsWithIds.put(R.id.imgCover, 16);
        sViewsWithIds.put(R.id.imgPlay, 17);
        sViewsWithIds.put(R.id.text_view_title, 18);
        sViewsWithIds.put(R.id.text_view_discount, 19);
        sViewsWithIds.put(R.id.contain_price, 20);
        sViewsWithIds.put(R.id.text_view_full_price, 21);
        sViewsWithIds.put(R.id.text_view_price, 22);
        sViewsWithIds.put(R.id.text_view_point, 23);
        sViewsWithIds.put(R.id.text_view_time_left, 24);
        sViewsWithIds.put(R.id.btn_redeem, 25);
        sViewsWithIds.put(R.id.scrollView2, 26);
        sViewsWithIds.put(R.id.tv_detail_header, 27);
        sViewsWithIds.put(R.id.textViewDetails, 28);
        sViewsWithIds.put(R.id.lnConditionInfoTab, 29);
        sViewsWithIds.put(R.id.tv_condition_header, 30);
        sViewsWithIds.put(R.id.textViewCondition, 31);
        sViewsWithIds.put(R.id.tv_info_header, 32);
        sViewsWithIds.put(R.id.textViewDetailShopDelivered, 33);
        sViewsWithIds.put(R.id.textViewDetailShopTel, 34);
        sViewsWithIds.put(R.id.textViewDetailShopAddress, 35);
        sViewsWithIds.put(R.id.textViewDetailShopWebsite, 36);
        sViewsWithIds.put(R.id.containRelated, 37);
        sViewsWithIds.put(R.id.tv_related_header, 38);
        sViewsWithIds.put(R.id.related_view_pager, 39);
        sViewsWithIds.put(R.id.videoLayout, 40);
    }
    // views
    private final android.widget.LinearLayout mboundView1;

    public FragmentMarketDetailBindingLargeLandImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 41 must match sIncludes, and slots that stay unfilled remain null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMarketDetailBindingLargeLandImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id received above, and the superclass fixes the order.
        // Reordering either side therefore mis-assigns views or throws ClassCastException. The 1
        // reserves local field 0 for the included binding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (ic.buzzebees.databinding.IncMarketDetailColorSizeBinding) bindings[2]
            , (me.relex.circleindicator.CircleIndicator) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager) bindings[39]
            , (android.support.v4.widget.NestedScrollView) bindings[11]
            , (android.support.v4.widget.NestedScrollView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.support.v4.view.ViewPager) bindings[13]
            , (ic.buzzebees.control.webview.VideoEnabledWebView) bindings[15]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // After the tags on the container and include host are cleared, this records the binding
        // on root and schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with the whole-layout bit 0x2, discarding a pending 0x1. It then passes
     * the invalidation down to the included binding and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        incMarket.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding holds any flag bit or the included binding reports
     * unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incMarket.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist here, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * Routes local field 0, the included binding, to onChangeIncMarket; other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncMarket((ic.buzzebees.databinding.IncMarketDetailColorSizeBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A field-0 change ORs in 0x1 and returns true, so a rebind is requested; for example, flags
     * of 0x2 become 0x3. Other field ids change nothing.
     */
    private boolean onChangeIncMarket(ic.buzzebees.databinding.IncMarketDetailColorSizeBinding IncMarket, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and resets the flags atomically, so bits set during the rebind survive. It then
     * applies the included binding's pending changes; the view fields of this layout are not
     * written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        incMarket.executePendingBindings();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incMarket
        flag 1 (0x2L): null
    flag mapping end*/
}
