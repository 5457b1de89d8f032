/*
 * Shows a dashboard list of campaign cards in a RecyclerView, choosing the card type from each
 * DashboardModel's type and size strings. Items whose type contains "rotate" become a ViewPager
 * carousel fed by DashboardRotatePagerAdapter; the others become single image cards with an
 * optional text line. Taps on a card and analytics views go to the ClickItemDashboardListener set
 * on the adapter. Each carousel bind restarts one shared CountDownTimer that moves the pager
 * forward every 3.5 seconds, and any page change restarts that timer, so rotation continues until
 * cancelTimer is called.
 */
package ic.buzzebees.ui.main.fragment.dashboard.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.utils.DelayUtils;
import com.pelleren.libs.utils.ScreenUtils;
import com.pelleren.libs.utils.ValidateUtils;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentDashboardItemBinding;
import ic.buzzebees.databinding.FragmentDashboardRotateBinding;

import java.util.ArrayList;
import java.util.List;

public class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Lowercase markers matched against a model's size, or its type for Rotate; the size checks in
     * getItemViewType ignore case, while the Rotate and carousel size checks use contains and are
     * case-sensitive.
     */
    private static final String Big = "big";
    private static final String Medium = "medium";
    private static final String Small = "small";
    private static final String Rotate = "rotate";
    /**
     * View type codes returned by getItemViewType; 0 is also produced, for an unrecognised size,
     * and onCreateViewHolder treats it as small.
     */
    private static final int ItemTypeBig = 1;
    private static final int ItemTypeMedium = 2;
    private static final int ItemTypeSmall = 3;
    private static final int ItemTypeRotate = 4;

    /**
     * Adapter-owned list that setData refills; every position passed to getItem indexes into it.
     */
    private ArrayList<DashboardModel> dashboards;
    private ClickItemDashboardListener clickItemDashboardListener;

    private boolean isTablet = false;
    private Activity mActivity;
    /**
     * Holds only the most recently started auto-advance timer, shared by all carousel holders, so
     * cancelTimer stops just that one.
     */
    protected CountDownTimer gCountDownTimer;

    /**
     * The FragmentManager argument is not stored; the activity is kept for screen measurements and
     * the carousel's pager adapter.
     */
    public DashboardAdapter(FragmentManager fm, Activity context, boolean isTablet) {
        this.dashboards = new ArrayList<>();
        this.mActivity = context;
        this.isTablet = isTablet;

    }

    public void setClickItemDashboardListener(ClickItemDashboardListener clickItemDashboardListener) {
        this.clickItemDashboardListener = clickItemDashboardListener;
    }

    /**
     * The host receives card taps, header taps, carousel taps and an analytics event with the
     * item's type and label each time a plain card is bound.
     */
    public interface ClickItemDashboardListener {
        void clickHeader(int position);

        void clickItemDashboard(DashboardModel dashboardModel);

        void clickItemDashboardRotate(DashboardModel dashboardModel);

        void AnalyticsView(String type, String ga_label);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The plain card layout is inflated first and reused by big, medium and small holders; a
        // rotate item inflates the carousel layout instead.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_item, parent, false);
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ItemTypeBig) {
            viewHolder = new ItemBigHolder(v);
        } else if (viewType == ItemTypeMedium) {
            viewHolder = new ItemMediumHolder(v);
        } else if (viewType == ItemTypeSmall || viewType == 0) {
            viewHolder = new ItemSmallHolder(v);
        } else if (viewType == ItemTypeRotate) {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dashboard_rotate, parent, false);
            viewHolder = new ItemRotateHolder(v);
        }
        // getItemViewType only yields 0 to 4, so one of the branches above is always taken.
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Type is checked before size, so a rotate item with any size still becomes a carousel.
        if (ValidateUtils.value(getItem(position).getType()).contains(Rotate)) {
            return ItemTypeRotate;
        } else if (getItem(position).getSize().equalsIgnoreCase(Big)) {
            return ItemTypeBig;
        } else if (getItem(position).getSize().equalsIgnoreCase(Medium)) {
            return ItemTypeMedium;
        } else if (getItem(position).getSize().equalsIgnoreCase(Small)) {
            return ItemTypeSmall;
        } else {
            return 0;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Big, medium and small cards report an analytics view on every bind, including rebinds
        // after scrolling; carousels report none here.
        if (holder != null) {
            if (holder instanceof ItemBigHolder) {
                ((ItemBigHolder) holder).onBind(position);
                if (clickItemDashboardListener != null) {
                    clickItemDashboardListener.AnalyticsView(ValidateUtils.value(getItem(position).getType()), ValidateUtils.value(getItem(position).getGa_label()));
                }

            } else if (holder instanceof ItemMediumHolder) {
                ((ItemMediumHolder) holder).onBind(position);
                if (clickItemDashboardListener != null) {
                    clickItemDashboardListener.AnalyticsView(ValidateUtils.value(getItem(position).getType()), ValidateUtils.value(getItem(position).getGa_label()));
                }

            } else if (holder instanceof ItemSmallHolder) {
                ((ItemSmallHolder) holder).onBind(position);
                if (clickItemDashboardListener != null) {
                    clickItemDashboardListener.AnalyticsView(ValidateUtils.value(getItem(position).getType()), ValidateUtils.value(getItem(position).getGa_label()));
                }

            } else if (holder instanceof ItemRotateHolder) {
                ((ItemRotateHolder) holder).onBind(position, getItem(position).getSubcampaigndetails());
            }
        }
    }


    @Override
    public int getItemCount() {
        // The count comes from ValidateUtils.sizeOf rather than size() directly.
        return ValidateUtils.sizeOf(dashboards);
    }

    class ItemBigHolder extends RecyclerView.ViewHolder {
        FragmentDashboardItemBinding binding;


        ItemBigHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Loads the image at 600x400 with a matching placeholder, then hides the text line when it
         * is empty or null so the card collapses to the image alone.
         */
        void onBind(int position) {
            Glide.with(itemView.getContext())
                    .load(ValidateUtils.value(getItem(position).getImage_url()))
                    .placeholder(R.drawable.bg_loading_600x400)
                    .override(600, 400)
                    .into(binding.imgCampaign);
            binding.tvLine1.setText(ValidateUtils.value(getItem(position).getLine1()));
            if (ValidateUtils.emptyOrNull(getItem(position).getLine1())) {
                ViewUtils.gone(binding.tvLine1);
            } else {
                ViewUtils.visible(binding.tvLine1);
            }
            // The listener is read at click time, so a listener set after binding still receives
            // the tap.
            itemView.setOnClickListener(view -> {
                if (clickItemDashboardListener != null) {
                    clickItemDashboardListener.clickItemDashboard(getItem(position));
                }
            });

        }
    }

    class ItemMediumHolder extends RecyclerView.ViewHolder {
        FragmentDashboardItemBinding binding;

        ItemMediumHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Same as the big card but the image is requested at 600x150 with a 600x200 placeholder,
         * giving a shorter banner.
         */
        void onBind(int position) {
            Glide.with(itemView.getContext())
                    .load(ValidateUtils.value(DashboardAdapter.this.getItem(position).getImage_url()))
                    .placeholder(R.drawable.bg_loading_600x200)
                    .override(600, 150)
                    .into(binding.imgCampaign);
            binding.tvLine1.setText(ValidateUtils.value(getItem(position).getLine1()));
            if (ValidateUtils.emptyOrNull(getItem(position).getLine1())) {
                ViewUtils.gone(binding.tvLine1);
            } else {
                ViewUtils.visible(binding.tvLine1);
            }
            itemView.setOnClickListener(view -> {
                if (clickItemDashboardListener != null) {
                    clickItemDashboardListener.clickItemDashboard(getItem(position));
                }
            });
        }
    }

    class ItemSmallHolder extends RecyclerView.ViewHolder {
        FragmentDashboardItemBinding binding;


        ItemSmallHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Uses the same 600x400 image request as the big card; the size difference only affects
         * the view type.
         */
        void onBind(int position) {
            Glide.with(itemView.getContext())
                    .load(ValidateUtils.value(getItem(position).getImage_url()))
                    .placeholder(R.drawable.bg_loading_600x400)
                    .override(600, 400)
                    .into(binding.imgCampaign);
            binding.tvLine1.setText(ValidateUtils.value(getItem(position).getLine1()));
            if (ValidateUtils.emptyOrNull(getItem(position).getLine1())) {
                ViewUtils.gone(binding.tvLine1);
            } else {
                ViewUtils.visible(binding.tvLine1);
            }
            itemView.setOnClickListener(view -> {
                if (clickItemDashboardListener != null) {
                    clickItemDashboardListener.clickItemDashboard(getItem(position));
                }
            });

        }
    }

    class ItemRotateHolder extends RecyclerView.ViewHolder {
        FragmentDashboardRotateBinding binding;
        /**
         * Recreated on each bind, so the pager always shows the sub-campaigns of the current
         * position.
         */
        private DashboardRotatePagerAdapter pagerAdapter;
        /**
         * Kept so the previous listener can be removed before a new one is added on rebind.
         */
        private ViewPager.OnPageChangeListener pageChangeListener;

        ItemRotateHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * Sizes the pager from screen metrics and the item's size, attaches a new pager adapter,
         * fades off-centre pages, and starts the shared auto-advance timer.
         */
        void onBind(int position, List<DashboardModel> subcampaigndetails) {

            int maxWidth = 0;
            int maxHeight = 0;
            // Tablets give the pager adapter the full screen width; phones give it 600 for each
            // size.
            if (isTablet) {
                maxWidth = ScreenUtils.getScreenWidth(mActivity);
            } else {
                if (getItem(position).getSize().contains(Big)) {
                    maxWidth = 600;
                } else if (getItem(position).getSize().contains(Medium)) {
                    maxWidth = 600;
                } else {
                    maxWidth = 600;
                }
            }

            // On phones the height is 200 for a size containing "medium" and 400 otherwise;
            // tablets use the full screen height.
            if (isTablet) {
                maxHeight = ScreenUtils.getScreenHeight(mActivity);
            } else {
                if (getItem(position).getSize().contains(Big)) {
                    maxHeight = 400;
                } else if (getItem(position).getSize().contains(Medium)) {
                    maxHeight = 200;
                } else {
                    maxHeight = 400;
                }
            }
            pagerAdapter = new DashboardRotatePagerAdapter(mActivity, subcampaigndetails, maxWidth, maxHeight);
            pagerAdapter.setClickItemDashboardListener(clickItemDashboardListener);
            int ratioPaddingRight = 1;
            int heightPager = 600;
            // Small carousels pad the right side by screen width / 1.7 so the next page peeks in;
            // for a 1080 px phone, 1080 / 1.7 is about 635.3, so padding is 635, imgWidth is
            // (int)(1080 - 635.3) = 444 and height 444 * 2 / 3 = 296.
            if (getItem(position).getSize().contains(Small)) {
                ratioPaddingRight = (int) (((float) ScreenUtils.getScreenWidth(itemView.getContext())) / 1.7);
                binding.viewPager.setPadding(0, 0, isTablet ? 0 : ratioPaddingRight, 0);
                // Turning off clipping lets the padded area draw the neighbouring page instead of
                // leaving it blank.
                binding.viewPager.setClipToPadding(false);
                binding.viewPager.setPageMargin(isTablet ? 0 : 16);

                int imgWidth = isTablet ? ScreenUtils.getScreenWidth(mActivity) : (int) (ScreenUtils.getScreenWidth(itemView.getContext()) - (ScreenUtils.getScreenWidth(itemView.getContext()) / 1.7));
                int imgHeight = isTablet ? ScreenUtils.getScreenHeight(mActivity) : imgWidth * 2 / 3;
                heightPager = imgHeight;
            } else {
                // Other sizes get a 4 dp inset on the left, top and right on phones, and no inset
                // on tablets.
                ratioPaddingRight = ScreenUtils.dip2px(mActivity, 4);
                binding.viewPager.setPadding(isTablet ? 0 : ratioPaddingRight, isTablet ? 0 : ratioPaddingRight, isTablet ? 0 : ratioPaddingRight, 0);
                binding.viewPager.setClipToPadding(false);
                binding.viewPager.setPageMargin(isTablet ? 0 : ScreenUtils.dip2px(mActivity, 4));

                int imgWidth = ScreenUtils.getScreenWidth(mActivity);
                int imgHeight;
                // A landscape large or xlarge screen on a phone removes 240 dp (large) or 440 dp
                // (xlarge) of width before the 3:2 height; for example a 1920 px width minus 720
                // px gives (1920 - 720) * 2 / 3 = 800.
                if (!ScreenUtils.isPortrait(mActivity) && (ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE || ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
                    if (isTablet) {
                        imgHeight = ScreenUtils.getScreenHeight(mActivity);
                    } else {
                        int pedding = (int) (ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE ? ScreenUtils.convertDpToPixel(240, mActivity) : ScreenUtils.convertDpToPixel(440, mActivity));
                        imgHeight = (imgWidth - pedding) * 2 / 3;
                    }
                } else {
                    if (isTablet) {
                        imgHeight = ScreenUtils.getScreenHeight(mActivity);
                    } else {
                        // Portrait or smaller screens use a 3:2 ratio of the full width, so 1080
                        // px wide gives 720 px high.
                        imgHeight = imgWidth * 2 / 3;
                    }

                }
                heightPager = imgHeight;

            }
            // The computed height is applied to the carousel's container, not the pager, with 8 dp
            // margins on a landscape large or xlarge screen.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    heightPager
            );
            if (!ScreenUtils.isPortrait(mActivity) && (ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_LARGE || ScreenUtils.getScreenLayout(mActivity) == Configuration.SCREENLAYOUT_SIZE_XLARGE)) {
                param.setMargins(ScreenUtils.dpToPx(8), ScreenUtils.dpToPx(8), ScreenUtils.dpToPx(8), ScreenUtils.dpToPx(8));
            }
            binding.contentRotate.setLayoutParams(param);
            // Keeping every page attached means none are destroyed and re-created while the
            // carousel rotates.
            binding.viewPager.setOffscreenPageLimit(ValidateUtils.sizeOf(subcampaigndetails));
            binding.viewPager.setAdapter(pagerAdapter);
            // transformPos is the page's left edge relative to the visible start, in page widths;
            // pages within one width either side are fully opaque and the rest are drawn at half
            // opacity.
            binding.viewPager.setPageTransformer(false, (page, pagePosition) -> {
                int pageWidth = binding.viewPager.getMeasuredWidth() - binding.viewPager.getPaddingLeft() - binding.viewPager.getPaddingRight();
                int paddingLeft = binding.viewPager.getPaddingLeft();
                float transformPos = (float) (page.getLeft() -
                        (binding.viewPager.getScrollX() + paddingLeft)) / pageWidth;
                float alphaFactor = 0.5f;
                page.setAlpha(alphaFactor);
                if (transformPos < -1) { // [-Infinity,-1)
                    page.setAlpha(alphaFactor);

                } else if (transformPos <= 1) { // [-1,1]
                    page.setAlpha(1);
                } else { // (1,+Infinity]
                    page.setAlpha(alphaFactor);
                }
            });
            if (isTablet) {
                binding.viewPager.setBackgroundColor(Color.BLACK);
            }


            // After a DelayUtils delay the shared timer is cancelled and restarted for this pager,
            // so the most recently bound carousel owns the rotation.
            DelayUtils.handler(() -> {
                cancelTimer();
                countDownTimer(binding.viewPager);
            }, 2);

            // Removing the old listener first stops rebinds from stacking several listeners that
            // would each restart the timer.
            binding.viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Any selection, whether a user swipe or the timer's own setCurrentItem,
                    // restarts the 3.5 s countdown, which keeps the rotation looping.
                    cancelTimer();
                    countDownTimer(binding.viewPager);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            };
            binding.viewPager.addOnPageChangeListener(pageChangeListener);

        }


    }

    /**
     * Throws for a position outside the current list, so callers rely on positions given by the
     * RecyclerView.
     */
    public DashboardModel getItem(int position) {
        return dashboards.get(position);
    }

    /**
     * Copies the given items into the adapter's own list rather than keeping the caller's list,
     * then rebinds every row.
     */
    public void setData(ArrayList<DashboardModel> dashboards) {
        this.dashboards.clear();
        this.dashboards.addAll(dashboards);
        notifyDataSetChanged();
    }

    /**
     * Replaces the shared timer with a new 3.5 s countdown whose ticks do nothing; only onFinish
     * acts.
     */
    protected void countDownTimer(ViewPager viewPager) {
        gCountDownTimer = new CountDownTimer(3500, 1000) {

            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // Pagers with no adapter or at most one page are left alone; with three pages the
                // order is 0, 1, 2, then a smooth wrap back to 0.
                if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
                    if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1) {
                        viewPager.setCurrentItem(0, true);
                    } else {
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    }
                }
            }
        };

        gCountDownTimer.start();
    }

    /**
     * Stops only the timer currently stored; a null field means no carousel has started one yet.
     */
    public void cancelTimer() {
        if (gCountDownTimer != null) {
            gCountDownTimer.cancel();
        }
    }
}
