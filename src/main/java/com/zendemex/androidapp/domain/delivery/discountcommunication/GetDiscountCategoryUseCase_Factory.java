/*
 * Builds GetDiscountCategoryUseCase instances for Dagger from three injected providers: a
 * subscription repository, a GetPriceCalculationUseCase and a free-food repository. The
 * constructor or create stores the providers. get resolves each provider and hands the results to
 * newInstance, which calls the use case constructor. GetPriceCalculationUseCase arrives through
 * its own provider, so building this use case also builds whatever that provider yields.
 */
package com.zendemex.androidapp.domain.delivery.discountcommunication;

import com.zendemex.androidapp.domain.repository.FreeFoodRepository;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscountCategoryUseCase_Factory implements Factory<GetDiscountCategoryUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<GetPriceCalculationUseCase> getPriceCalculationUseCaseProvider;

  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  public GetDiscountCategoryUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetPriceCalculationUseCase> getPriceCalculationUseCaseProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.getPriceCalculationUseCaseProvider = getPriceCalculationUseCaseProvider;
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
  }

  @Override
  public GetDiscountCategoryUseCase get() {
    return newInstance(
        subscriptionRepositoryProvider.get(),
        getPriceCalculationUseCaseProvider.get(),
        freeFoodRepositoryProvider.get());
  }

  public static GetDiscountCategoryUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<GetPriceCalculationUseCase> getPriceCalculationUseCaseProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
    return new GetDiscountCategoryUseCase_Factory(
        subscriptionRepositoryProvider,
        getPriceCalculationUseCaseProvider,
        freeFoodRepositoryProvider);
  }

  public static GetDiscountCategoryUseCase newInstance(
      SubscriptionRepository subscriptionRepository,
      GetPriceCalculationUseCase getPriceCalculationUseCase,
      FreeFoodRepository freeFoodRepository) {
    return new GetDiscountCategoryUseCase(subscriptionRepository, getPriceCalculationUseCase, freeFoodRepository);
  }
}
