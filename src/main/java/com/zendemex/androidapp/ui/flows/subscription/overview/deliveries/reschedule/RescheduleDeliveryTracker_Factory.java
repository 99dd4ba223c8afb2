/*
 * Produces RescheduleDeliveryTracker objects whose only dependency is a ScreenNameProvider. That
 * dependency is fetched from the stored Provider on each get() call, so every call returns a new
 * tracker.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule;

import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescheduleDeliveryTracker_Factory implements Factory<RescheduleDeliveryTracker> {
  /**
   * Holds a Provider of ScreenNameProvider, not a ScreenNameProvider itself. get() unwraps it each
   * time.
   */
  private final Provider<ScreenNameProvider> screenNameProvider;

  public RescheduleDeliveryTracker_Factory(Provider<ScreenNameProvider> screenNameProvider) {
    this.screenNameProvider = screenNameProvider;
  }

  @Override
  public RescheduleDeliveryTracker get() {
    return newInstance(screenNameProvider.get());
  }

  public static RescheduleDeliveryTracker_Factory create(
      Provider<ScreenNameProvider> screenNameProvider) {
    return new RescheduleDeliveryTracker_Factory(screenNameProvider);
  }

  public static RescheduleDeliveryTracker newInstance(ScreenNameProvider screenNameProvider) {
    return new RescheduleDeliveryTracker(screenNameProvider);
  }
}
