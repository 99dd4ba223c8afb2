/*
 * Creates FirebaseBasicEventProcessor objects from two providers, one for AnalyticsTrackerConfig
 * and one for BaseEndpointHelper. The providers are stored at construction and read only when
 * get() runs, so dependencies are resolved on each request, and each request builds a fresh
 * processor via newInstance.
 */
package com.zendemex.androidapp.platform.tracking.firebase;

import com.zendemex.androidapp.platform.tracking.AnalyticsTrackerConfig;
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseBasicEventProcessor_Factory implements Factory<FirebaseBasicEventProcessor> {
  private final Provider<AnalyticsTrackerConfig> analyticsTrackerConfigProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  public FirebaseBasicEventProcessor_Factory(Provider<AnalyticsTrackerConfig> analyticsTrackerConfigProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    this.analyticsTrackerConfigProvider = analyticsTrackerConfigProvider;
    this.endpointHelperProvider = endpointHelperProvider;
  }

  @Override
  public FirebaseBasicEventProcessor get() {
    // A null provider passed to the constructor is not detected until this line, where
    // dereferencing it throws NullPointerException.
    return newInstance(analyticsTrackerConfigProvider.get(), endpointHelperProvider.get());
  }

  /**
   * Returns a new factory over the given providers, the same as calling the constructor.
   */
  public static FirebaseBasicEventProcessor_Factory create(
      Provider<AnalyticsTrackerConfig> analyticsTrackerConfigProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    return new FirebaseBasicEventProcessor_Factory(analyticsTrackerConfigProvider, endpointHelperProvider);
  }

  public static FirebaseBasicEventProcessor newInstance(AnalyticsTrackerConfig analyticsTrackerConfig,
      BaseEndpointHelper endpointHelper) {
    return new FirebaseBasicEventProcessor(analyticsTrackerConfig, endpointHelper);
  }
}
