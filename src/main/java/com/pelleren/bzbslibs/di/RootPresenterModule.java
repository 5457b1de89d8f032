/*
 * Dagger module that keeps the context passed to its constructor and, on each call to
 * provideDashboard, builds a new DashboardPresenter with it.
 */
package com.pelleren.bzbslibs.di;

import android.content.Context;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;
import com.pelleren.libs.kt_lang.card.create_card.DashboardPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class RootPresenterModule {
    private Context mContext;

    public RootPresenterModule(Context context) {
        mContext = context;
    }

    @Provides
    public DashboardMVP.Presenter provideDashboard() {
        return new DashboardPresenter(mContext);
    }
}
