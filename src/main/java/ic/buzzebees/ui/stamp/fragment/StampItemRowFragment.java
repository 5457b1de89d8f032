/*
 * Shows one page of a stamp card as a four-column grid and turns taps on it into bus events.
 * newInstance stores the page model as Gson JSON, along with the page index and total.
 * createLayout restores those, binds the RecyclerView, builds the adapter and then fills it.
 * updateStamp later swaps in new page data and a profile and refills the same adapter. Tap
 * positions are mapped to either a "next" action or a stamp item, and the fragment listens on the
 * bus only between onStart and onStop.
 */
package ic.buzzebees.ui.stamp.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelleren.libs.bus.BusProvider;
import com.pelleren.libs.models.EventStampClick;
import com.pelleren.libs.models.stamp.StampPagingModel;
import com.pelleren.libs.models.stamp.StampProfileModel;
import com.pelleren.libs.v2.common.BaseFragment;
import com.pelleren.libs.v2.listener.OnTabItemListener;
import com.google.gson.Gson;

import ic.buzzebees.R;
import ic.buzzebees.ui.stamp.adapter.StampDetailAdapter;

@SuppressWarnings("unused")
public class StampItemRowFragment extends BaseFragment {

    /**
     * Column count handed to the GridLayoutManager in init.
     */
    public static final int ItemPerRow = 4;

    public static final String KEY_STAMP_PAGING_MODEL = "@:stampPagingModel";
    public static final String KEY_STAMP_PAGING = "@:stampPaging";
    public static final String KEY_STAMP_PAGING_TOTAL = "@:stampPagingTotal";

    RecyclerView recyclerView;

    private StampPagingModel stamp;
    private StampDetailAdapter stampDetailAdapter;
    private StampProfileModel stampProfileModel;

    private int page = 0;
    private int total = 0;

    public StampItemRowFragment() {
    }

    /**
     * The page model travels as a JSON string so the Bundle only needs primitives; page and total
     * end up in the StampDetailAdapter constructor.
     */
    public static Fragment newInstance(StampPagingModel stamp, int page, int total) {
        Fragment fragment = new StampItemRowFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_STAMP_PAGING_MODEL, new Gson().toJson(stamp));
        bundle.putInt(KEY_STAMP_PAGING, page);
        bundle.putInt(KEY_STAMP_PAGING_TOTAL, total);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_libs_stamp_detail_page;
    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Order matters: initArg must run before init because the adapter is built from page and
        // total, initWidget must run before init because init uses recyclerView, and setup comes
        // last because it does nothing while the adapter is null.
        initArg();
        initWidget();
        init();
        setup();
    }

    /**
     * If called before createLayout, setup skips because the adapter is still null, and initArg
     * will then overwrite stamp from the arguments; only stampProfileModel survives.
     */
    public void updateStamp(StampPagingModel stamp, StampProfileModel stampProfileModel) {
        this.stamp = stamp;
        this.stampProfileModel = stampProfileModel;
        setup();
    }

    private void initArg() {
        // Assumes arguments were set through newInstance; without them getArguments() is null and
        // this throws.
        stamp = new Gson().fromJson(getArguments().getString(KEY_STAMP_PAGING_MODEL), StampPagingModel.class);
        page = getArguments().getInt(KEY_STAMP_PAGING);
        total = getArguments().getInt(KEY_STAMP_PAGING_TOTAL);
    }

    private void initWidget() {
        recyclerView = ButterKnife.findById(rootView, R.id.recycler_view);
    }

    private void init() {
        stampDetailAdapter = new StampDetailAdapter(mActivity, page, total);
        recyclerView.setAdapter(stampDetailAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, ItemPerRow));
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Each call adds the item to the adapter again and replaces the click listener; the listener
     * reads the stamp and stampProfileModel fields at tap time, so taps after updateStamp use the
     * newest values.
     */
    private void setup() {
        if (stampDetailAdapter != null) {
            stampDetailAdapter.addItem(stamp, stampProfileModel);
            stampDetailAdapter.notifyDataSetChanged();
            stampDetailAdapter.setOnItemClick(new OnTabItemListener() {
                @Override
                public void onTabItemListener(View v, int position) {
                    // Position 11 is the "next page" cell; every other position is a stamp
                    if (position == 11) {
                        BusProvider.getInstance().post(new EventStampClick(EventStampClick.TypeStampAction.Next));
                    } else {
                        // The adapter position is used directly as the index into
                        // getListStampPager().
                        BusProvider.getInstance().post(
                                new EventStampClick(
                                        new EventStampClick.StampItem(stamp.getListStampPager().get(position), stampProfileModel),
                                        EventStampClick.TypeStampAction.StampItem));
                    }
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop so the fragment is on the bus only while started.
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
