/*
 * Fills NearByFragment's presenter field from a Provider of LocationMVP.Presenter through Dagger's
 * MembersInjector. create wraps the constructor, which keeps the provider. injectMembers throws on
 * a null fragment and otherwise takes the presenter from the provider on each call.
 */
package ic.buzzebees.ui.near_by.fragment;

import com.pelleren.libs.kt_lang.location.LocationMVP;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearByFragment_MembersInjector implements MembersInjector<NearByFragment> {
  private final Provider<LocationMVP.Presenter> presenterProvider;

  public NearByFragment_MembersInjector(Provider<LocationMVP.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NearByFragment> create(
      Provider<LocationMVP.Presenter> presenterProvider) {
    return new NearByFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NearByFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets the field from the given provider, skipping the null check made in injectMembers.
   */
  public static void injectPresenter(
      NearByFragment instance, Provider<LocationMVP.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
