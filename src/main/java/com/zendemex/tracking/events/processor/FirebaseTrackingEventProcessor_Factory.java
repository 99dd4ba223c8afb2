/*
 * Creates FirebaseTrackingEventProcessor instances by calling its constructor directly with an
 * HFAnalytics taken from the provider. No module is involved, and each get() constructs a new
 * processor.
 */
package com.zendemex.tracking.events.processor;

import com.zendemex.tracking.HFAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseTrackingEventProcessor_Factory implements Factory<FirebaseTrackingEventProcessor> {
  private final Provider<HFAnalytics> hfAnalyticsProvider;

  public FirebaseTrackingEventProcessor_Factory(Provider<HFAnalytics> hfAnalyticsProvider) {
    this.hfAnalyticsProvider = hfAnalyticsProvider;
  }

  @Override
  public FirebaseTrackingEventProcessor get() {
    // The HFAnalytics is resolved on every call and passed to a new instance; nothing is reused
    // between calls.
    return newInstance(hfAnalyticsProvider.get());
  }

  public static FirebaseTrackingEventProcessor_Factory create(
      Provider<HFAnalytics> hfAnalyticsProvider) {
    return new FirebaseTrackingEventProcessor_Factory(hfAnalyticsProvider);
  }

  public static FirebaseTrackingEventProcessor newInstance(HFAnalytics hfAnalytics) {
    // There is no null check, because a constructor call cannot return null.
    return new FirebaseTrackingEventProcessor(hfAnalytics);
  }
}
