/*
 * Assembles LoadMatchingSubForDiscount from three dependencies: a CustomerRepository, a
 * GetActiveSubscriptionsUseCase and a ProductDescriptionFormatter. The factory keeps one Provider
 * per dependency. get() resolves all three and passes them to newInstance, which forwards them to
 * the constructor. create() and the public constructor only store the providers.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.usecase;

import com.zendemex.androidapp.data.customer.CustomerRepository;
import com.zendemex.androidapp.domain.subscription.GetActiveSubscriptionsUseCase;
import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.ProductDescriptionFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadMatchingSubForDiscount_Factory implements Factory<LoadMatchingSubForDiscount> {
  /**
   * The provider fields are final and set only in the constructor, and each is read once per get()
   * call.
   */
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider;

  private final Provider<ProductDescriptionFormatter> productDescriptionFormatterProvider;

  public LoadMatchingSubForDiscount_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<ProductDescriptionFormatter> productDescriptionFormatterProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.getActiveSubscriptionsUseCaseProvider = getActiveSubscriptionsUseCaseProvider;
    this.productDescriptionFormatterProvider = productDescriptionFormatterProvider;
  }

  @Override
  public LoadMatchingSubForDiscount get() {
    // Java evaluates these arguments left to right: the customer repository first, then active
    // subscriptions, then the formatter. If a provider throws, the build stops before any later
    // provider is asked.
    return newInstance(
        customerRepositoryProvider.get(),
        getActiveSubscriptionsUseCaseProvider.get(),
        productDescriptionFormatterProvider.get());
  }

  public static LoadMatchingSubForDiscount_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<GetActiveSubscriptionsUseCase> getActiveSubscriptionsUseCaseProvider,
      Provider<ProductDescriptionFormatter> productDescriptionFormatterProvider) {
    return new LoadMatchingSubForDiscount_Factory(
        customerRepositoryProvider,
        getActiveSubscriptionsUseCaseProvider,
        productDescriptionFormatterProvider);
  }

  /**
   * The arguments are passed in the same order as the LoadMatchingSubForDiscount constructor
   * expects. Because the three types are distinct, swapping any two of them would fail to compile.
   */
  public static LoadMatchingSubForDiscount newInstance(
      CustomerRepository customerRepository,
      GetActiveSubscriptionsUseCase getActiveSubscriptionsUseCase,
      ProductDescriptionFormatter productDescriptionFormatter) {
    return new LoadMatchingSubForDiscount(
        customerRepository, getActiveSubscriptionsUseCase, productDescriptionFormatter);
  }
}
