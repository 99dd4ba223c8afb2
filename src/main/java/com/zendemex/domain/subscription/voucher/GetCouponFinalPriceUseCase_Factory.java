/*
 * Supplies GetCouponFinalPriceUseCase instances to Dagger by pairing a subscription repository
 * with a voucher discount helper. get() resolves both providers on each call and passes the
 * results to newInstance, so the factory itself keeps no instance between calls.
 */
package com.zendemex.domain.subscription.voucher;

import com.zendemex.domain.subscription.repository.SubscriptionRepository;
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCouponFinalPriceUseCase_Factory
    implements Factory<GetCouponFinalPriceUseCase> {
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
    // Nothing is cached here: two get() calls construct two use cases, even if the providers hand
    // back the same repository and helper.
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
    // Static, so wiring code that already holds both dependencies can build the use case without
    // wrapping them in providers.
    return new GetCouponFinalPriceUseCase(subscriptionRepository, calculateVoucherDiscountHelper);
  }
}
