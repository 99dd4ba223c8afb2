/*
 * Builds UpdateTrackingInfoUseCase objects for Dagger out of four dependencies: configuration,
 * customer data, Firebase Analytics access and a tracking data collector. The providers are stored
 * at construction. get() resolves all four on each call and forwards them to newInstance, which
 * calls the use case constructor, so the factory holds no use case of its own.
 */
package com.zendemex.domain.tracking;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.customer.api.CustomerRepository;
import com.zendemex.tracking.TrackingDataCollector;
import com.zendemex.tracking.firebase.FirebaseAnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateTrackingInfoUseCase_Factory
    implements Factory<UpdateTrackingInfoUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * This CustomerRepository is the com.zendemex.customer.api type, not the
   * com.zendemex.domain.customer one used by UpdateSalesForceUserAttributesUseCase_Factory; the
   * two are distinct types, so each needs its own binding.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  public UpdateTrackingInfoUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.firebaseAnalyticsHelperProvider = firebaseAnalyticsHelperProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
  }

  @Override
  public UpdateTrackingInfoUseCase get() {
    // The providers are resolved left to right, configuration first and the collector last, once
    // per get() call.
    return newInstance(configurationRepositoryProvider.get(), customerRepositoryProvider.get(), firebaseAnalyticsHelperProvider.get(), trackingDataCollectorProvider.get());
  }

  public static UpdateTrackingInfoUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FirebaseAnalyticsHelper> firebaseAnalyticsHelperProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider) {
    return new UpdateTrackingInfoUseCase_Factory(configurationRepositoryProvider, customerRepositoryProvider, firebaseAnalyticsHelperProvider, trackingDataCollectorProvider);
  }

  public static UpdateTrackingInfoUseCase newInstance(
      ConfigurationRepository configurationRepository, CustomerRepository customerRepository,
      FirebaseAnalyticsHelper firebaseAnalyticsHelper,
      TrackingDataCollector trackingDataCollector) {
    // A direct entry point for callers that already hold all four dependencies.
    return new UpdateTrackingInfoUseCase(configurationRepository, customerRepository, firebaseAnalyticsHelper, trackingDataCollector);
  }
}
