/*
 * Builds GetSubscriptionsInfoUseCase from three providers: the user manager, the tracking data
 * collector and the customer-subscription repository. The constructor and create() only store the
 * providers, so nothing is resolved until get() runs. Each get() then pulls one instance from
 * every provider and passes them to newInstance in a fixed order that matches the use case
 * constructor's parameters. A new use case is created every time.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.data.manager.UserManager;
import com.zendemex.androidapp.domain.repository.CustomerSubscriptionRepository;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptionsInfoUseCase_Factory implements Factory<GetSubscriptionsInfoUseCase> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  public GetSubscriptionsInfoUseCase_Factory(Provider<UserManager> userManagerProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
  }

  @Override
  public GetSubscriptionsInfoUseCase get() {
    // Providers are resolved in field order: user manager, tracking collector, then repository.
    return newInstance(userManagerProvider.get(), trackingDataCollectorProvider.get(), customerSubscriptionRepositoryProvider.get());
  }

  public static GetSubscriptionsInfoUseCase_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    return new GetSubscriptionsInfoUseCase_Factory(userManagerProvider, trackingDataCollectorProvider, customerSubscriptionRepositoryProvider);
  }

  /**
   * Static entry that skips providers when all three dependencies are already available.
   */
  public static GetSubscriptionsInfoUseCase newInstance(UserManager userManager,
      TrackingDataCollector trackingDataCollector,
      CustomerSubscriptionRepository customerSubscriptionRepository) {
    return new GetSubscriptionsInfoUseCase(userManager, trackingDataCollector, customerSubscriptionRepository);
  }
}
