/*
 * Shows the dashboard list in a RecyclerView built in code, loads it through the injected
 * DashboardMVP presenter, and leaves for MainActivity on any tap, on back, or on any failure to
 * load. The presenter is attached with initView before the load is started, and both it and the
 * adapter's timer are released in onDestroy.
 */
package ic.buzzebees.ui.dashboard;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.libs.models.dashboard.DashboardModel;
import com.pelleren.libs.models.request.ResponseModel;

import java.util.ArrayList;

import javax.inject.Inject;

import ic.buzzebees.base.BaseActivity;
import ic.buzzebees.di.component.ActivityComponent;
import ic.buzzebees.ui.main.activity.MainActivity;
import ic.buzzebees.ui.main.fragment.dashboard.adapter.DashboardAdapter;

/**
 * The dashboard shown on the first skipped log-in of a day (MainLoginFragment). It lists the
 * dashboard items; back, a tap on an item, or a dashboard that cannot be loaded goes on to
 * MainActivity.
 */
public class DashboardActivity extends BaseActivity implements DashboardMVP.View {

    @Inject
    DashboardMVP.Presenter presenter;

    private DashboardAdapter adapter;

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public void inject(ActivityComponent component) {
        // Fills presenter through the activity component; createLayout needs it set before it
        // runs.
        component.inject(this);
    }

    @Override
    public void createLayout(Bundle savedInstanceState) {
        // The list is built in code and becomes the whole content view.
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DashboardAdapter(getSupportFragmentManager(), this, false);
        // Header, item and rotating-item taps all lead to openMain; view analytics are ignored
        // here.
        adapter.setClickItemDashboardListener(new DashboardAdapter.ClickItemDashboardListener() {
            @Override
            public void clickHeader(int position) {
                openMain();
            }

            @Override
            public void clickItemDashboard(DashboardModel dashboardModel) {
                openMain();
            }

            @Override
            public void clickItemDashboardRotate(DashboardModel dashboardModel) {
                openMain();
            }

            @Override
            public void AnalyticsView(String type, String ga_label) {
            }
        });
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);

        // The view is attached before the call so success and failure have somewhere to report.
        presenter.initView(this);
        // Same app name as the dashboard sample in sample_code/HowToUseSslHttpRequest.
        presenter.callServiceDashboard("https://api.rewards.example/", "rewards");
    }

    private void openMain() {
        // finish() removes the dashboard, so back from MainActivity does not come here again.
        startActivity(MainActivity.createIntent(this, null));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back skips the usual close and always goes on to MainActivity.
        openMain();
    }

    @Override
    public void successDashboard(ResponseModel response, ArrayList<DashboardModel> dashboards) {
        // The only outcome that keeps the user on this screen.
        adapter.setData(dashboards);
    }

    @Override
    public void failureDashboard(ResponseModel response) {
        // A failed load does not block the user; it goes straight on to MainActivity, as does a
        // lost connection below.
        openMain();
    }

    @Override
    public void alertInternet() {
        openMain();
    }

    @Override
    protected void onDestroy() {
        // Releases the presenter and cancels the adapter's timer before the base teardown.
        presenter.destroy();
        adapter.cancelTimer();
        super.onDestroy();
    }

    @Override
    public void savedInstanceState(Bundle outState) {
    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void extra() {
    }
}
