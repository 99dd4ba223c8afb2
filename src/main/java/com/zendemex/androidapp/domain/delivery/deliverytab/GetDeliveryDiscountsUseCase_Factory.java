/*
 * Produces GetDeliveryDiscountsUseCase objects by combining a FreeFoodRepository with a
 * HasDiscountBadgeUseCase. get() reads both providers and forwards them to newInstance. create()
 * and the constructor only keep the providers, so nothing is resolved before the first get().
 */
package com.zendemex.androidapp.domain.delivery.deliverytab;

import com.zendemex.androidapp.domain.delivery.navigation.tabs.HasDiscountBadgeUseCase;
import com.zendemex.androidapp.domain.repository.FreeFoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeliveryDiscountsUseCase_Factory implements Factory<GetDeliveryDiscountsUseCase> {
  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  private final Provider<HasDiscountBadgeUseCase> hasDiscountBadgeUseCaseProvider;

  public GetDeliveryDiscountsUseCase_Factory(
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<HasDiscountBadgeUseCase> hasDiscountBadgeUseCaseProvider) {
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
    this.hasDiscountBadgeUseCaseProvider = hasDiscountBadgeUseCaseProvider;
  }

  @Override
  public GetDeliveryDiscountsUseCase get() {
    // The repository is read before the badge use case because Java evaluates arguments left to
    // right. An exception thrown by either provider is not caught and leaves get().
    return newInstance(freeFoodRepositoryProvider.get(), hasDiscountBadgeUseCaseProvider.get());
  }

  public static GetDeliveryDiscountsUseCase_Factory create(
      Provider<FreeFoodRepository> freeFoodRepositoryProvider,
      Provider<HasDiscountBadgeUseCase> hasDiscountBadgeUseCaseProvider) {
    return new GetDeliveryDiscountsUseCase_Factory(freeFoodRepositoryProvider, hasDiscountBadgeUseCaseProvider);
  }

  /**
   * Builds the use case directly, without providers, when both dependencies are already at hand;
   * every call returns a new object.
   */
  public static GetDeliveryDiscountsUseCase newInstance(FreeFoodRepository freeFoodRepository,
      HasDiscountBadgeUseCase hasDiscountBadgeUseCase) {
    return new GetDeliveryDiscountsUseCase(freeFoodRepository, hasDiscountBadgeUseCase);
  }
}
