package ic.buzzebees.ui.stamp_list.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelleren.libs.v2.common.BaseFragmentArg;

import ic.buzzebees.R;
import ic.buzzebees.databinding.FragmentStampListBinding;

public class StampListFragment extends BaseFragmentArg {

    private FragmentStampListBinding binding;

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stamp_list,container,false);
        return binding.getRoot();
    }

    public void init(){

    }

    public void setup(){

    }

}
