/*
 * Supplies HmtRescheduleDeliveryTracker objects whose only dependency is a ScreenNameProvider. get
 * resolves that Provider on each call and newInstance passes it to the tracker constructor, so
 * every call returns a new tracker.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.hmt;

import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HmtRescheduleDeliveryTracker_Factory implements Factory<HmtRescheduleDeliveryTracker> {
  /**
   * Despite its name, this field holds the Provider wrapping the ScreenNameProvider, not the
   * ScreenNameProvider itself.
   */
  private final Provider<ScreenNameProvider> screenNameProvider;

  public HmtRescheduleDeliveryTracker_Factory(Provider<ScreenNameProvider> screenNameProvider) {
    this.screenNameProvider = screenNameProvider;
  }

  @Override
  public HmtRescheduleDeliveryTracker get() {
    return newInstance(screenNameProvider.get());
  }

  public static HmtRescheduleDeliveryTracker_Factory create(
      Provider<ScreenNameProvider> screenNameProvider) {
    return new HmtRescheduleDeliveryTracker_Factory(screenNameProvider);
  }

  public static HmtRescheduleDeliveryTracker newInstance(ScreenNameProvider screenNameProvider) {
    return new HmtRescheduleDeliveryTracker(screenNameProvider);
  }
}
