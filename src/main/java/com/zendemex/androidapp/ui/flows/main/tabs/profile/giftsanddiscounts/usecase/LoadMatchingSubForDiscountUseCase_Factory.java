/*
 * Builds LoadMatchingSubForDiscountUseCase from a CustomerRepository, a
 * GetActiveSubscriptionsUseCase and a ProductDescriptionFormatter. get() asks the three providers
 * in that order and passes their results to newInstance, which calls the constructor, so each call
 * makes a new use case. GetDiscountsUseCase_Factory requests the same subscription use case and
 * formatter types, so whether the two use cases share one instance depends on how those providers
 * are bound.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase;

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.ProductDescriptionFormatter;
import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.subscription.GetActiveSubscriptionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMatchingSubForDiscountUseCase_Factory
    implements Factory<LoadMatchingSubForDiscountUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider;

  private final Provider<ProductDescriptionFormatter> productDescriptionFormatterProvider;

  /**
   * This only stores the providers, so a null provider is not detected until get() dereferences
   * it.
   */
  public LoadMatchingSubForDiscountUseCase_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<ProductDescriptionFormatter> productDescriptionFormatterProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.getActiveSubscriptionsUseCaseProvider = getActiveSubscriptionsUseCaseProvider;
    this.productDescriptionFormatterProvider = productDescriptionFormatterProvider;
  }

  @Override
  public LoadMatchingSubForDiscountUseCase get() {
    // The customer repository is resolved before the subscription use case and the formatter; if
    // an earlier provider throws, the later ones are never called.
    return newInstance(
        customerRepositoryProvider.get(),
        getActiveSubscriptionsUseCaseProvider.get(),
        productDescriptionFormatterProvider.get());
  }

  public static LoadMatchingSubForDiscountUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<ProductDescriptionFormatter> productDescriptionFormatterProvider) {
    return new LoadMatchingSubForDiscountUseCase_Factory(
        customerRepositoryProvider,
        getActiveSubscriptionsUseCaseProvider,
        productDescriptionFormatterProvider);
  }

  public static LoadMatchingSubForDiscountUseCase newInstance(
      CustomerRepository customerRepository,
      GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase,
      ProductDescriptionFormatter productDescriptionFormatter) {
    return new LoadMatchingSubForDiscountUseCase(
        customerRepository, getActiveSubscriptionsUseCase, productDescriptionFormatter);
  }
}
