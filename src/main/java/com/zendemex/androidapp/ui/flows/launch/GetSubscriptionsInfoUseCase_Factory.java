/*
 * Dagger factory for GetSubscriptionsInfoUseCase that holds three providers, for the user manager,
 * the tracking data collector and the customer subscription repository. Only get touches the
 * providers: it resolves all three on every call and passes them to newInstance in that fixed
 * order. The constructor and create merely store the providers, and newInstance builds the use
 * case from ready objects without going through any provider.
 */
package com.zendemex.androidapp.ui.flows.launch;

import com.zendemex.domain.customer.UserManager;
import com.zendemex.domain.subscription.repository.CustomerSubscriptionRepository;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptionsInfoUseCase_Factory implements Factory<GetSubscriptionsInfoUseCase> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  private final Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get runs.
   */
  public GetSubscriptionsInfoUseCase_Factory(Provider<UserManager> userManagerProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.customerSubscriptionRepositoryProvider = customerSubscriptionRepositoryProvider;
  }

  @Override
  public GetSubscriptionsInfoUseCase get() {
    // Providers are resolved left to right, so if a later provider throws, the earlier ones have
    // already been resolved and the constructor never runs.
    return newInstance(userManagerProvider.get(), trackingDataCollectorProvider.get(), customerSubscriptionRepositoryProvider.get());
  }

  public static GetSubscriptionsInfoUseCase_Factory create(
      Provider<UserManager> userManagerProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<CustomerSubscriptionRepository> customerSubscriptionRepositoryProvider) {
    return new GetSubscriptionsInfoUseCase_Factory(userManagerProvider, trackingDataCollectorProvider, customerSubscriptionRepositoryProvider);
  }

  public static GetSubscriptionsInfoUseCase newInstance(UserManager userManager,
      TrackingDataCollector trackingDataCollector,
      CustomerSubscriptionRepository customerSubscriptionRepository) {
    return new GetSubscriptionsInfoUseCase(userManager, trackingDataCollector, customerSubscriptionRepository);
  }
}
