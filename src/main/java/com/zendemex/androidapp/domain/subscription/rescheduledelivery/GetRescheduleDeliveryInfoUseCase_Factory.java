/*
 * Assembles GetRescheduleDeliveryInfoUseCase from five dependencies: the subscription, customer,
 * configuration and delivery-date repositories, plus the delivery-date-options-by-week use case.
 * Each is held as a Provider, so nothing is resolved until get is called. get resolves all five in
 * a fixed order and forwards them to newInstance, which invokes the constructor with the same
 * positional order. create is the static entry point that wraps the providers in a new factory.
 */
package com.zendemex.androidapp.domain.subscription.rescheduledelivery;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.domain.repository.DeliveryDateRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.androidapp.domain.settings.deliverydateoptions.GetDeliveryDateOptionsByWeekUseCase;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRescheduleDeliveryInfoUseCase_Factory implements Factory<GetRescheduleDeliveryInfoUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  /**
   * Unlike the four repositories, this dependency is another use case, but it is supplied through
   * its own provider in the same way.
   */
  private final Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider;

  public GetRescheduleDeliveryInfoUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.deliveryDateRepositoryProvider = deliveryDateRepositoryProvider;
    this.getDeliveryDateOptionsByWeekUseCaseProvider = getDeliveryDateOptionsByWeekUseCaseProvider;
  }

  @Override
  public GetRescheduleDeliveryInfoUseCase get() {
    // Providers are resolved left to right in constructor order on every call, so each call yields
    // a new use case. An exception from any provider aborts the build and propagates out of get().
    return newInstance(subscriptionRepositoryProvider.get(), customerRepositoryProvider.get(), configurationRepositoryProvider.get(), deliveryDateRepositoryProvider.get(), getDeliveryDateOptionsByWeekUseCaseProvider.get());
  }

  public static GetRescheduleDeliveryInfoUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider) {
    return new GetRescheduleDeliveryInfoUseCase_Factory(subscriptionRepositoryProvider, customerRepositoryProvider, configurationRepositoryProvider, deliveryDateRepositoryProvider, getDeliveryDateOptionsByWeekUseCaseProvider);
  }

  public static GetRescheduleDeliveryInfoUseCase newInstance(
      SubscriptionRepository subscriptionRepository, CustomerRepository customerRepository,
      ConfigurationRepository configurationRepository,
      DeliveryDateRepository deliveryDateRepository,
      GetDeliveryDateOptionsByWeekUseCase getDeliveryDateOptionsByWeekUseCase) {
    // The argument order must match the constructor: subscription repository, customer repository,
    // configuration repository, delivery-date repository, then the options use case. Reordering
    // parameters here or there without the other would hand dependencies to the wrong slots.
    return new GetRescheduleDeliveryInfoUseCase(subscriptionRepository, customerRepository, configurationRepository, deliveryDateRepository, getDeliveryDateOptionsByWeekUseCase);
  }
}
