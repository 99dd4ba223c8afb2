/*
 * Supplies GetOrderSummaryCustomerValidUseCase, the nested customer-validity check, with the
 * subscription and customer repositories, the delivery-dates use case and DateTimeUtils. The four
 * providers are final fields, so the factory does not change after construction; each get()
 * resolves all four and builds a new use case. Its output is what
 * GetOrderSummaryAvailableUseCase_Factory expects as its first constructor argument.
 */
package com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.domain.deliveryheader.actions.ordersummary.GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.androidapp.domain.subscription.GetDeliveryDatesUseCase;
import com.zendemex.androidapp.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderSummaryAvailableUseCase_GetOrderSummaryCustomerValidUseCase_Factory implements Factory<GetOrderSummaryCustomerValidUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  /**
   * DateTimeUtils comes through a provider like the other dependencies, so a test can hand in a
   * provider that returns a replacement instance without touching this class.
   */
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public GetOrderSummaryAvailableUseCase_GetOrderSummaryCustomerValidUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public GetOrderSummaryCustomerValidUseCase get() {
    // Resolves subscription, delivery dates, customer and date utilities in that order on every
    // call; whether those objects are shared between use cases depends only on how each provider
    // is bound.
    return newInstance(subscriptionRepositoryProvider.get(), getDeliveryDatesUseCaseProvider.get(), customerRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  public static GetOrderSummaryAvailableUseCase_GetOrderSummaryCustomerValidUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new GetOrderSummaryAvailableUseCase_GetOrderSummaryCustomerValidUseCase_Factory(subscriptionRepositoryProvider, getDeliveryDatesUseCaseProvider, customerRepositoryProvider, dateTimeUtilsProvider);
  }

  public static GetOrderSummaryCustomerValidUseCase newInstance(
      SubscriptionRepository subscriptionRepository,
      GetDeliveryDatesUseCase getDeliveryDatesUseCase, CustomerRepository customerRepository,
      DateTimeUtils dateTimeUtils) {
    // The four parameter types are distinct, so a reordering mistake is a compile error rather
    // than a mis-wired use case.
    return new GetOrderSummaryCustomerValidUseCase(subscriptionRepository, getDeliveryDatesUseCase, customerRepository, dateTimeUtils);
  }
}
