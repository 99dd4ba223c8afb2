/*
 * Produces the deliveries-info use case from a subscription repository, a customer repository, a
 * manage-week feature info use case, the configuration repository and the deliveries use case. The
 * factory keeps five providers and resolves all of them each time get() runs, then forwards the
 * results to newInstance, which calls the use case constructor. The static create and the public
 * constructor are equivalent ways to obtain the factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.usecase;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.feature.GetManageWeekFeatureInfoUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveriesInfoUseCase_Factory implements Factory<GetDeliveriesInfoUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<GetManageWeekFeatureInfoUseCase> getManageWeekFeatureInfoUseCaseProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * GetDeliveriesUseCase takes eight constructor dependencies of its own, as the newInstance
   * method of its factory shows.
   */
  private final Provider<GetDeliveriesUseCase> getDeliveriesUseCaseProvider;

  public GetDeliveriesInfoUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetManageWeekFeatureInfoUseCase> getManageWeekFeatureInfoUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetDeliveriesUseCase> getDeliveriesUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.getManageWeekFeatureInfoUseCaseProvider = getManageWeekFeatureInfoUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getDeliveriesUseCaseProvider = getDeliveriesUseCaseProvider;
  }

  @Override
  public GetDeliveriesInfoUseCase get() {
    // Nothing is cached here: two calls yield two distinct use case objects, each built from
    // whatever the five providers return at that moment.
    return newInstance(subscriptionRepositoryProvider.get(), customerRepositoryProvider.get(), getManageWeekFeatureInfoUseCaseProvider.get(), configurationRepositoryProvider.get(), getDeliveriesUseCaseProvider.get());
  }

  public static GetDeliveriesInfoUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetManageWeekFeatureInfoUseCase> getManageWeekFeatureInfoUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetDeliveriesUseCase> getDeliveriesUseCaseProvider) {
    return new GetDeliveriesInfoUseCase_Factory(subscriptionRepositoryProvider, customerRepositoryProvider, getManageWeekFeatureInfoUseCaseProvider, configurationRepositoryProvider, getDeliveriesUseCaseProvider);
  }

  /**
   * Hands the arguments positionally to the constructor. Adding a dependency to the use case means
   * extending this method, the fields, the constructor, create and get together.
   */
  public static GetDeliveriesInfoUseCase newInstance(
      SubscriptionRepository subscriptionRepository, CustomerRepository customerRepository,
      GetManageWeekFeatureInfoUseCase getManageWeekFeatureInfoUseCase,
      ConfigurationRepository configurationRepository,
      GetDeliveriesUseCase getDeliveriesUseCase) {
    return new GetDeliveriesInfoUseCase(subscriptionRepository, customerRepository, getManageWeekFeatureInfoUseCase, configurationRepository, getDeliveriesUseCase);
  }
}
