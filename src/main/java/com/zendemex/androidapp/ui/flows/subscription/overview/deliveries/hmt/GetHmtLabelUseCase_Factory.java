/*
 * Supplies GetHmtLabelUseCase objects from three Providers: the customer repository, the
 * delivery-date use case and DateTimeUtils. create stores the Providers in a new factory. get
 * resolves all three at call time and passes them to newInstance, which calls the use case
 * constructor. The factory keeps only the Provider references, so each get call yields a new use
 * case, while the Providers decide whether the dependencies are shared.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.hmt;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetHmtLabelUseCase_Factory implements Factory<GetHmtLabelUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public GetHmtLabelUseCase_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  /**
   * Resolves the Providers in the order the constructor takes them: customer repository,
   * delivery-date use case, then DateTimeUtils.
   */
  @Override
  public GetHmtLabelUseCase get() {
    return newInstance(customerRepositoryProvider.get(), getDeliveryDateUseCaseProvider.get(), dateTimeUtilsProvider.get());
  }

  public static GetHmtLabelUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new GetHmtLabelUseCase_Factory(customerRepositoryProvider, getDeliveryDateUseCaseProvider, dateTimeUtilsProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without going through any
   * Provider.
   */
  public static GetHmtLabelUseCase newInstance(CustomerRepository customerRepository,
      GetDeliveryDateUseCase getDeliveryDateUseCase, DateTimeUtils dateTimeUtils) {
    return new GetHmtLabelUseCase(customerRepository, getDeliveryDateUseCase, dateTimeUtils);
  }
}
