/*
 * Shows a searchable list of stamp cards. On layout creation it builds the presenter and the
 * recycler adapter. It then makes a card tap open the stamp screen, makes each text change run a
 * search, and asks the presenter for the stamp list using the wallet URL and the stored wallet
 * token. A successful load re-applies the current search text, and the filtered list handed to
 * search fills the adapter, so both loading and typing reach the list through that one path.
 * Failures and connection problems show up as toasts.
 */
package ic.buzzebees.ui.stamp_list.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListMVP;
import com.pelleren.libs.kt_lang.stamp.stamp_list.StampListPresenter;
import com.pelleren.libs.models.request.ResponseModel;
import com.pelleren.libs.models.stamp.StampModel;
import com.pelleren.libs.utils.Logg;
import com.pelleren.libs.utils.UserPref;
import com.pelleren.libs.v2.common.BaseFragmentArg;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentStampListBinding;
import ic.buzzebees.ui.stamp.activity.StampActivity;
import ic.buzzebees.ui.stamp.adapter.StampDetailOtherCardAdapter;

import java.util.ArrayList;

public class StampListFragment extends BaseFragmentArg implements StampListMVP.View {

    private FragmentStampListBinding binding;
    private StampListMVP.Presenter presenter;
    private StampDetailOtherCardAdapter adapter;
    private EditText edtSearch;

    /**
     * The bundle is empty, which matches arg reading nothing.
     */
    public static  StampListFragment newInstance(){
        StampListFragment fragment = new StampListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void arg() {

    }

    @Override
    public int getLayoutResource() {
        return useBinding;
    }

    @Override
    public void createLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        init();
        setup();

    }

    @Override
    public View getLayoutBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, and the binding's root
        // becomes the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stamp_list,container,false);
        return binding.getRoot();
    }

    /**
     * The views are looked up under rootView, so the inflated layout must contain recycler_view
     * and edt_search. The presenter is bound to this view before anything else calls it.
     */
    public void init(){
        presenter = new StampListPresenter(mActivity);
        presenter.initView(this);

        adapter = new StampDetailOtherCardAdapter(mActivity);
        RecyclerView recyclerView = ButterKnife.findById(rootView, R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(adapter);
        edtSearch = ButterKnife.findById(rootView, R.id.edt_search);
    }

    public void setup(){
        // A card opens the stamp card screen.
        adapter.setOnTabItemListener((v, position) ->
                startActivity(StampActivity.createIntent(mActivity, adapter.getItem(position))));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit runs the search again with the full current text, including an empty
                // string after the field is cleared.
                presenter.search(s.toString());
            }
        });
        presenter.callServiceStampList(StampActivity.URL_WALLET, UserPref.Get.tokenWallet());
    }

    @Override
    public void successStampList(ResponseModel response, ArrayList<StampModel> stampLists) {
        // Searching with the current query, instead of showing stampLists directly, keeps any text
        // typed before the load finished in effect.
        presenter.search(edtSearch.getText().toString());
    }

    @Override
    public void failureStampList(ResponseModel response) {
        Logg.toast(mActivity, getString(R.string.alert_internet_are_not_connect));
    }

    @Override
    public void search(ArrayList<StampModel> stampLists) {
        // Each search result replaces what the adapter shows; this is the only call in this class
        // that changes the list.
        adapter.addItem(stampLists);
    }

    @Override
    public void alertInternet() {
        Logg.toast(mActivity, getString(R.string.alert_internet));
    }

    @Override
    public void showProgress() {
        getDialog().show();
    }

    @Override
    public void hideProgress() {
        getDialog().hide();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is released with the view, matching its creation in init on each
        // createLayout.
        presenter.destroy();
    }
}
