/*
 * Pages a list of dashboard entries as image cards in an Android support PagerAdapter. Each page
 * is inflated and bound only when the pager asks for that position. Binding logs a view event
 * chosen by the entry type, then loads the image at the fixed width and height. It also reports an
 * impression to the listener, dims every page except selectPos, and sends card taps to the
 * listener's rotate-click method.
 */
package ic.buzzebees.ui.main.fragment.dashboard.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.utils.ValidateUtils;

import ic.buzzebees.App;
import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentDashboardRotateItemBinding;

import java.util.List;

public class DashboardRotatePagerAdapter extends PagerAdapter {

    private Activity activity;
    private List<DashboardModel> subCampaigns;
    private DashboardAdapter.ClickItemDashboardListener clickItemDashboardListener;
    private final int width;
    private final int height;
    /**
     * Index of the page drawn at full opacity. It is read only while binding, so a change takes
     * effect only for pages instantiated after it.
     */
    private int selectPos = 0;

    public DashboardRotatePagerAdapter(Activity activity, List<DashboardModel> subCampaigns, int width, int height) {
        this.activity = activity;
        this.subCampaigns = subCampaigns;
        this.width = width;
        this.height = height;
    }

    public void setClickItemDashboardListener(DashboardAdapter.ClickItemDashboardListener clickItemDashboardListener) {
        this.clickItemDashboardListener = clickItemDashboardListener;
    }

    /**
     * Existing pages keep their alpha after this call, because nothing here rebinds them.
     */
    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflate = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent so that the view can be added to the container explicitly below.
        View view = inflate.inflate(R.layout.fragment_dashboard_rotate_item, null);
        ViewHolder holder = new ViewHolder(view);
        holder.onBind(activity, position, clickItemDashboardListener);
        // Index 0 places the new page first among the container's children.
        container.addView(view, 0);
        // The page view itself serves as the key object, which is why isViewFromObject compares by
        // identity and destroyItem casts it back to View.
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return ValidateUtils.sizeOf(subCampaigns);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches because instantiateItem returns the view it added rather than a separate key.
        return view == object;
    }

    /**
     * Binds one inflated page to the entry at its position through data binding. A new holder is
     * made per instantiation and is not kept.
     */
    class ViewHolder {
        FragmentDashboardRotateItemBinding binding;

        ViewHolder(View view) {
            binding = DataBindingUtil.bind(view);
        }

        void onBind(final Activity activity, final int position, DashboardAdapter.ClickItemDashboardListener clickItemDashboardListener) {
            final DashboardModel detail = subCampaigns.get(position);
            // The type is lowercased so that "Campaign" and "campaign" pick the same analytics
            // label.
            final String type = ValidateUtils.value(detail.getType()).toLowerCase();
            if (type.equals("campaign")
                    || type.equals("bzbs_campaign")
                    || type.equals("bzbs_campaign_ads")
                    || type.equals("ads")
                    || type.equals("event")
                    || type.equals("media")) {
                App.trackEvent("Recommend Category", "View Campaign", ValidateUtils.value(detail.getGa_label()));
            } else if (type.equals("none")) {
                App.trackEvent("Recommend Category", "View Banner", ValidateUtils.value(detail.getGa_label()));
            } else if (type.equals("cat")
                    || type.equals("bzbs_cat")) {
                App.trackEvent("Recommend Category", "View Category", ValidateUtils.value(detail.getGa_label()));
            } else {
                App.trackEvent("Recommend Category", "View Banner", ValidateUtils.value(detail.getGa_label()));
            }

            // override() loads the image at the adapter's width and height, and
            // DiskCacheStrategy.ALL keeps it on disk for later binds.
            Glide.with(activity).load(ValidateUtils.value(detail.getImage_url()))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(width, height)
                    .into(binding.imgCampaign);

            // analytic impressions
            if (clickItemDashboardListener != null) {
                clickItemDashboardListener.AnalyticsView(ValidateUtils.value(detail.getType()), ValidateUtils.value(detail.getGa_label()));
            }

            // For example, with selectPos 2, the page at position 2 gets alpha 1 and positions 1
            // and 3 get 0.5.
            if (selectPos == position) {
                binding.getRoot().setAlpha(1f);
            } else {
                binding.getRoot().setAlpha(0.5f);
            }

            // The lambda captures this position's entry, so a tap reports the entry the page was
            // bound to.
            binding.contentCard.setOnClickListener(view -> {
                if (clickItemDashboardListener != null) {
                    clickItemDashboardListener.clickItemDashboardRotate(detail);
                }
            });

        }
    }
}
