/*
 * Fills LocationMapFragment's dialogApp field from a Provider of DialogApp through Dagger's
 * MembersInjector. create wraps the constructor, which keeps the provider. injectMembers throws on
 * a null fragment and otherwise gets a new value from the provider on each call.
 */
package ic.buzzebees.ui.near_by.fragment;

import dagger.MembersInjector;

import ic.buzzebees.ui.dialog.DialogApp;

import javax.inject.Provider;

public final class LocationMapFragment_MembersInjector implements MembersInjector<LocationMapFragment> {
  private final Provider<DialogApp> dialogAppProvider;

  public LocationMapFragment_MembersInjector(Provider<DialogApp> dialogAppProvider) {
    assert dialogAppProvider != null;
    this.dialogAppProvider = dialogAppProvider;
  }

  public static MembersInjector<LocationMapFragment> create(Provider<DialogApp> dialogAppProvider) {
    return new LocationMapFragment_MembersInjector(dialogAppProvider);
  }

  @Override
  public void injectMembers(LocationMapFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dialogApp = dialogAppProvider.get();
  }

  /**
   * Does the same assignment for a given provider, without the null check on instance.
   */
  public static void injectDialogApp(LocationMapFragment instance, Provider<DialogApp> dialogAppProvider) {
    instance.dialogApp = dialogAppProvider.get();
  }
}
