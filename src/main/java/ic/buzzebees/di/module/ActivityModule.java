package ic.buzzebees.di.module;

import android.app.Activity;
import android.app.Dialog;

import com.pelleren.libs.dialog.DialogUtils;

import dagger.Provides;

import ic.buzzebees.di.ActivityScope;

/**
 * Bindings tied to one activity. Both are scoped, so an ActivityComponent hands out a single
 * Activity and a single progress Dialog.
 */
@dagger.Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }

    @Provides
    @ActivityScope
    public Dialog provideDialog() {
        return DialogUtils.getDialogProgress(mActivity);
    }
}
