/*
 * Provides helper objects bound to one Activity: because neither method is scoped, each request
 * builds a new FlowLayoutUtils or DialogApp around the activity given at construction.
 */
package ic.buzzebees.di.module;

import android.app.Activity;

import dagger.Provides;

import ic.buzzebees.ui.dialog.DialogApp;
import ic.buzzebees.utils.FlowLayoutUtils;

@dagger.Module
public
class UtilModule {
    private final Activity mActivity;

    public UtilModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    FlowLayoutUtils provideFlowLayoutUtils() {
        return new FlowLayoutUtils(mActivity);
    }

    @Provides
    DialogApp provideDialogApp() {
        return new DialogApp(mActivity,false,false);
    }

}
