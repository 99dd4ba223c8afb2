/*
 * Builds GetCouponFinalPriceUseCase objects from a subscription repository provider and a discount
 * helper provider. create stores both providers in a new factory. get resolves them each time it
 * is called and passes the results to newInstance, which calls the use case constructor directly.
 * Each get returns a new use case; whether the repository or helper is shared depends only on how
 * their providers are bound.
 */
package com.zendemex.androidapp.domain.subscription.voucher;

import com.zendemex.androidapp.data.voucher.util.CalculateVoucherDiscountHelper;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponFinalPriceUseCase_Factory implements Factory<GetCouponFinalPriceUseCase> {
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider;

  public GetCouponFinalPriceUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.calculateVoucherDiscountHelperProvider = calculateVoucherDiscountHelperProvider;
  }

  @Override
  public GetCouponFinalPriceUseCase get() {
    // The argument order must match the use case constructor: repository first, then the helper.
    return newInstance(subscriptionRepositoryProvider.get(), calculateVoucherDiscountHelperProvider.get());
  }

  public static GetCouponFinalPriceUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider) {
    return new GetCouponFinalPriceUseCase_Factory(subscriptionRepositoryProvider, calculateVoucherDiscountHelperProvider);
  }

  public static GetCouponFinalPriceUseCase newInstance(
      SubscriptionRepository subscriptionRepository,
      CalculateVoucherDiscountHelper calculateVoucherDiscountHelper) {
    return new GetCouponFinalPriceUseCase(subscriptionRepository, calculateVoucherDiscountHelper);
  }
}
