/*
 * Declares an accessor that returns a DashboardMVP.Presenter.
 */
package com.pelleren.bzbslibs.di;

import com.pelleren.libs.kt_lang.card.create_card.DashboardMVP;

public interface RootPresenterExt {
    DashboardMVP.Presenter presenterDashboard();
}
