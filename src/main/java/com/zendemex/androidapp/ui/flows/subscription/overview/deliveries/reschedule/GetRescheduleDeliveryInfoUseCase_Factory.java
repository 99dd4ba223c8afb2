/*
 * Creates GetRescheduleDeliveryInfoUseCase instances from five providers: the subscription,
 * customer, configuration and delivery-date repositories, plus the use case that gets delivery
 * date options by week. Construction only stores the providers and defers resolution to get().
 * get() asks each provider once and hands the five results to newInstance, which calls the use
 * case constructor. Each get() therefore returns a new use case object, while whether its
 * dependencies are shared depends on the providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.delivery.deliverydate.DeliveryDateRepository;
import com.zendemex.domain.delivery.options.GetDeliveryDateOptionsByWeekUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRescheduleDeliveryInfoUseCase_Factory
    implements Factory<GetRescheduleDeliveryInfoUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DeliveryDateRepository> deliveryDateRepositoryProvider;

  private final Provider<GetDeliveryDateOptionsByWeekUseCase>
      getDeliveryDateOptionsByWeekUseCaseProvider;

  /**
   * Only assigns the five fields and never calls get(). A provider that would fail therefore fails
   * later, inside this factory's get(), not here.
   */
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
    // Providers are queried left to right in the listed order: subscription, customer,
    // configuration, delivery date, then the options-by-week use case. If any get() throws, the
    // remaining providers are skipped and nothing is constructed.
    return newInstance(
        subscriptionRepositoryProvider.get(),
        customerRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        deliveryDateRepositoryProvider.get(),
        getDeliveryDateOptionsByWeekUseCaseProvider.get());
  }

  /**
   * Takes the same five providers in the same order as the constructor. Generic types are
   * invariant, so passing two of them in swapped positions fails to compile.
   */
  public static GetRescheduleDeliveryInfoUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeliveryDateRepository> deliveryDateRepositoryProvider,
      Provider<GetDeliveryDateOptionsByWeekUseCase> getDeliveryDateOptionsByWeekUseCaseProvider) {
    return new GetRescheduleDeliveryInfoUseCase_Factory(
        subscriptionRepositoryProvider,
        customerRepositoryProvider,
        configurationRepositoryProvider,
        deliveryDateRepositoryProvider,
        getDeliveryDateOptionsByWeekUseCaseProvider);
  }

  /**
   * Forwards the five dependencies unchanged and in the same order to the use case constructor.
   * Callers that already hold the dependencies can use it without any providers.
   */
  public static GetRescheduleDeliveryInfoUseCase newInstance(
      SubscriptionRepository subscriptionRepository,
      CustomerRepository customerRepository,
      ConfigurationRepository configurationRepository,
      DeliveryDateRepository deliveryDateRepository,
      GetDeliveryDateOptionsByWeekUseCase getDeliveryDateOptionsByWeekUseCase) {
    return new GetRescheduleDeliveryInfoUseCase(
        subscriptionRepository,
        customerRepository,
        configurationRepository,
        deliveryDateRepository,
        getDeliveryDateOptionsByWeekUseCase);
  }
}
