/*
 * Shows one intro page as either a Glide-loaded image or, when the argument is -1, a text view.
 * newInstance stores the drawable id in the arguments bundle. createLayout reads it back after
 * getLayoutBinding has inflated the data-bound layout into binding.
 */
package ic.buzzebees.ui.intro.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.pelleren.libs.utils.ViewUtils;

import ic.buzzebees.R;
import ic.buzzebees.base.BaseFragment;
import ic.buzzebees.databinding.FragmentIntroBinding;
import ic.buzzebees.di.component.FragmentComponent;

public class IntroFragment extends BaseFragment {
    static final String IMAGE_ID = "imageid";
    private FragmentIntroBinding binding;

    public static IntroFragment newInstance(Integer imageId) {
        IntroFragment pane = new IntroFragment();
        Bundle args = new Bundle();
        // Keeping the id in the arguments bundle lets it survive when the pager's state adapter
        // recreates the fragment.
        args.putInt(IMAGE_ID, imageId);
        pane.setArguments(args);
        return pane;
    }

    @Override
    public void inject(FragmentComponent component) {

    }

    @Override
    public void arg() {

    }

    @Override
    protected int getLayoutResource() {
        return useBinding;
    }

    @Override
    protected View getLayoutBinding(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false);
        return binding.getRoot();
    }

    @Override
    public void savedInstanceState(Bundle outState) {

    }

    @Override
    public void restoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    protected void createLayout(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Any value other than -1 is used as a drawable resource id. The image is loaded and the
        // text view is hidden, so only the image shows. For -1 no image is loaded and the text
        // view is made visible instead.
        if (getArguments().getInt(IMAGE_ID) != -1) {
            DrawableRequestBuilder requestBuilder = Glide.with(mActivity)
                    .load(getArguments().getInt(IMAGE_ID));
            requestBuilder.into(binding.image);
            ViewUtils.gone(binding.textViewIntro);
        } else {
            ViewUtils.visible(binding.textViewIntro);
        }
    }
}
