/*
 * Produces FirebaseEcommerceEventProcessor instances with the same wiring as the basic processor's
 * factory: an AnalyticsTrackerConfig provider and a BaseEndpointHelper provider are held, and
 * get() reads both, in that order, before calling the constructor through newInstance.
 */
package com.zendemex.androidapp.platform.tracking.firebase;

import com.zendemex.androidapp.platform.tracking.AnalyticsTrackerConfig;
import com.zendemex.androidapp.platform.util.endpoint.BaseEndpointHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEcommerceEventProcessor_Factory implements Factory<FirebaseEcommerceEventProcessor> {
  private final Provider<AnalyticsTrackerConfig> analyticsTrackerConfigProvider;

  private final Provider<BaseEndpointHelper> endpointHelperProvider;

  public FirebaseEcommerceEventProcessor_Factory(
      Provider<AnalyticsTrackerConfig> analyticsTrackerConfigProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    this.analyticsTrackerConfigProvider = analyticsTrackerConfigProvider;
    this.endpointHelperProvider = endpointHelperProvider;
  }

  @Override
  public FirebaseEcommerceEventProcessor get() {
    // Each call reads the providers again and constructs a new processor; whether the config and
    // endpoint helper are shared between processors depends on what those providers return.
    return newInstance(analyticsTrackerConfigProvider.get(), endpointHelperProvider.get());
  }

  public static FirebaseEcommerceEventProcessor_Factory create(
      Provider<AnalyticsTrackerConfig> analyticsTrackerConfigProvider,
      Provider<BaseEndpointHelper> endpointHelperProvider) {
    return new FirebaseEcommerceEventProcessor_Factory(analyticsTrackerConfigProvider, endpointHelperProvider);
  }

  /**
   * Takes already-resolved dependencies, for callers that bypass the providers.
   */
  public static FirebaseEcommerceEventProcessor newInstance(AnalyticsTrackerConfig analyticsTrackerConfig,
      BaseEndpointHelper endpointHelper) {
    return new FirebaseEcommerceEventProcessor(analyticsTrackerConfig, endpointHelper);
  }
}
