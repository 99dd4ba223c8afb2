/*
 * Supplies Dagger with GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase, built
 * from a SubscriptionRepository, a GetDeliveryDatesUseCase, a CustomerRepository and a
 * DateTimeUtils. Control runs from create or the constructor, which store the four providers, to
 * get. get resolves them and delegates the construction to newInstance. No state is held other
 * than the provider references.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.usecase;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.subscription.GetDeliveryDatesUseCase;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderSummaryAvailableUseCase_GetOrderSummaryCustomerValidUseCase_Factory implements Factory<GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase> {
  /**
   * Each provider is read only inside get, so no dependency is resolved until a use case is
   * actually requested.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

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
  public GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase get() {
    // Calls all four providers on every request, in constructor-parameter order, so each call
    // yields a fresh use case. A provider that throws aborts the build before the use case
    // constructor runs.
    return newInstance(subscriptionRepositoryProvider.get(), getDeliveryDatesUseCaseProvider.get(), customerRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  public static GetOrderSummaryAvailableUseCase_GetOrderSummaryCustomerValidUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new GetOrderSummaryAvailableUseCase_GetOrderSummaryCustomerValidUseCase_Factory(subscriptionRepositoryProvider, getDeliveryDatesUseCaseProvider, customerRepositoryProvider, dateTimeUtilsProvider);
  }

  /**
   * Builds the use case directly for callers that already hold the four dependencies, without
   * going through any provider.
   */
  public static GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase newInstance(
      SubscriptionRepository subscriptionRepository,
      GetDeliveryDatesUseCase getDeliveryDatesUseCase, CustomerRepository customerRepository,
      DateTimeUtils dateTimeUtils) {
    return new GetOrderSummaryAvailableUseCase.GetOrderSummaryCustomerValidUseCase(subscriptionRepository, getDeliveryDatesUseCase, customerRepository, dateTimeUtils);
  }
}
