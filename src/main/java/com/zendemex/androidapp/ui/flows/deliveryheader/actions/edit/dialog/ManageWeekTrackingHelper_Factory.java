/*
 * Builds ManageWeekTrackingHelper objects around a ScreenNameProvider. Each get() resolves that
 * provider anew and returns a new helper. create() and newInstance() build the factory or the
 * helper directly.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.edit.dialog;

import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageWeekTrackingHelper_Factory implements Factory<ManageWeekTrackingHelper> {
  private final Provider<ScreenNameProvider> screenNameProvider;

  public ManageWeekTrackingHelper_Factory(Provider<ScreenNameProvider> screenNameProvider) {
    this.screenNameProvider = screenNameProvider;
  }

  @Override
  public ManageWeekTrackingHelper get() {
    return newInstance(screenNameProvider.get());
  }

  public static ManageWeekTrackingHelper_Factory create(
      Provider<ScreenNameProvider> screenNameProvider) {
    return new ManageWeekTrackingHelper_Factory(screenNameProvider);
  }

  public static ManageWeekTrackingHelper newInstance(ScreenNameProvider screenNameProvider) {
    return new ManageWeekTrackingHelper(screenNameProvider);
  }
}
