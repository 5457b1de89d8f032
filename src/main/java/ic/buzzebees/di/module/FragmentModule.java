package ic.buzzebees.di.module;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.pelleren.libs.dialog.DialogUtils;

import dagger.Provides;

import ic.buzzebees.di.FragmentScope;

/**
 * Bindings tied to one fragment. They are read when the component is used, so the fragment must
 * be attached to its activity by then.
 */
@dagger.Module
public class FragmentModule {
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return mFragment.getActivity();
    }

    @Provides
    @FragmentScope
    public Context provideContext() {
        return mFragment.getContext();
    }

    @Provides
    @FragmentScope
    public Dialog provideDialog() {
        return DialogUtils.getDialogProgress(mFragment.getActivity());
    }
}
