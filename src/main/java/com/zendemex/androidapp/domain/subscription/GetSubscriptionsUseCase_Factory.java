/*
 * Creates GetSubscriptionsUseCase, which has the widest dependency set in this package. Its
 * dependencies are the filtered-subscriptions use case built by
 * GetFilteredSubscriptionsUseCase_Factory, the user manager, the tracking-info update use case,
 * the tracking data collector and the customer repository. The five providers are stored
 * unchanged, either at construction or through create(). On each get() they are resolved in
 * declaration order, and their results flow through newInstance into the use case constructor. A
 * new GetSubscriptionsUseCase is produced per call, and any sharing of dependencies comes from the
 * providers themselves.
 */
package com.zendemex.androidapp.domain.subscription;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.data.manager.UserManager;
import com.zendemex.androidapp.domain.UpdateTrackingInfoUseCase;
import com.zendemex.tracking.TrackingDataCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptionsUseCase_Factory implements Factory<GetSubscriptionsUseCase> {
  /**
   * The field's name swaps the word order of the GetFilteredSubscriptionsUseCase type it supplies;
   * both refer to the same dependency.
   */
  private final Provider<GetFilteredSubscriptionsUseCase> getSubscriptionsFilteredUseCaseProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider;

  private final Provider<TrackingDataCollector> trackingDataCollectorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  public GetSubscriptionsUseCase_Factory(
      Provider<GetFilteredSubscriptionsUseCase> getSubscriptionsFilteredUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    this.getSubscriptionsFilteredUseCaseProvider = getSubscriptionsFilteredUseCaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.updateTrackingInfoUseCaseProvider = updateTrackingInfoUseCaseProvider;
    this.trackingDataCollectorProvider = trackingDataCollectorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
  }

  @Override
  public GetSubscriptionsUseCase get() {
    // Argument order must stay aligned with newInstance's five parameters: filtered use case, user
    // manager, update use case, collector, then customer repository.
    return newInstance(getSubscriptionsFilteredUseCaseProvider.get(), userManagerProvider.get(), updateTrackingInfoUseCaseProvider.get(), trackingDataCollectorProvider.get(), customerRepositoryProvider.get());
  }

  public static GetSubscriptionsUseCase_Factory create(
      Provider<GetFilteredSubscriptionsUseCase> getSubscriptionsFilteredUseCaseProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UpdateTrackingInfoUseCase> updateTrackingInfoUseCaseProvider,
      Provider<TrackingDataCollector> trackingDataCollectorProvider,
      Provider<CustomerRepository> customerRepositoryProvider) {
    return new GetSubscriptionsUseCase_Factory(getSubscriptionsFilteredUseCaseProvider, userManagerProvider, updateTrackingInfoUseCaseProvider, trackingDataCollectorProvider, customerRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies.
   */
  public static GetSubscriptionsUseCase newInstance(
      GetFilteredSubscriptionsUseCase getSubscriptionsFilteredUseCase, UserManager userManager,
      UpdateTrackingInfoUseCase updateTrackingInfoUseCase,
      TrackingDataCollector trackingDataCollector, CustomerRepository customerRepository) {
    return new GetSubscriptionsUseCase(getSubscriptionsFilteredUseCase, userManager, updateTrackingInfoUseCase, trackingDataCollector, customerRepository);
  }
}
