/*
 * Assembles GetDiscountGaEventUseCase for Dagger from five dependencies: customer, subscription
 * and free-food repositories, a price calculation use case and a DiscountGAEventMapper. The
 * factory keeps one provider per dependency, and on each get() it resolves all five and passes
 * them to newInstance, which calls the use case constructor. create builds a factory from
 * providers, while newInstance serves callers that already hold the concrete objects.
 */
package com.zendemex.domain.discount.discountevent;

import com.zendemex.domain.customer.CustomerRepository;
import com.zendemex.domain.discount.GetPriceCalculationUseCase;
import com.zendemex.domain.freefood.FreeFoodRepository;
import com.zendemex.domain.subscription.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscountGaEventUseCase_Factory implements Factory<GetDiscountGaEventUseCase> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  private final Provider<GetPriceCalculationUseCase> getPriceCalculationUseCaseProvider;

  private final Provider<DiscountGAEventMapper> mapperProvider;

  public GetDiscountGaEventUseCase_Factory(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<GetPriceCalculationUseCase> getPriceCalculationUseCaseProvider,
      Provider<DiscountGAEventMapper> mapperProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
    this.getPriceCalculationUseCaseProvider = getPriceCalculationUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetDiscountGaEventUseCase get() {
    // Providers are resolved left to right, and the arguments are positional, following the use
    // case constructor's parameter order; because all five types differ, a mismatch fails to
    // compile rather than silently swapping values.
    return newInstance(customerRepositoryProvider.get(), subscriptionRepositoryProvider.get(), freeFoodRepositoryProvider.get(), getPriceCalculationUseCaseProvider.get(), mapperProvider.get());
  }

  /**
   * Only stores the providers; none is resolved until get() is called, so building the factory
   * does not create any repository or use case.
   */
  public static GetDiscountGaEventUseCase_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<GetPriceCalculationUseCase> getPriceCalculationUseCaseProvider,
      Provider<DiscountGAEventMapper> mapperProvider) {
    return new GetDiscountGaEventUseCase_Factory(customerRepositoryProvider, subscriptionRepositoryProvider, freeFoodRepositoryProvider, getPriceCalculationUseCaseProvider, mapperProvider);
  }

  /**
   * No provider is involved here, so the caller decides the lifetime and sharing of each passed
   * object; the method only forwards them to the constructor in order.
   */
  public static GetDiscountGaEventUseCase newInstance(CustomerRepository customerRepository,
      SubscriptionRepository subscriptionRepository, FreeFoodRepository freeFoodRepository,
      GetPriceCalculationUseCase getPriceCalculationUseCase, DiscountGAEventMapper mapper) {
    return new GetDiscountGaEventUseCase(customerRepository, subscriptionRepository, freeFoodRepository, getPriceCalculationUseCase, mapper);
  }
}
