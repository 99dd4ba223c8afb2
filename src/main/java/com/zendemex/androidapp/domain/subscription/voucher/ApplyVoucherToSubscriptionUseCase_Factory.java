/*
 * Builds ApplyVoucherToSubscriptionUseCase objects from three providers: a subscription
 * repository, a voucher repository and a discount helper. create wraps the providers in a factory.
 * get resolves them at call time and passes the values to newInstance, the one place that calls
 * the use case constructor, so each get yields a new use case.
 */
package com.zendemex.androidapp.domain.subscription.voucher;

import com.zendemex.androidapp.data.voucher.VoucherRepository;
import com.zendemex.androidapp.data.voucher.util.CalculateVoucherDiscountHelper;
import com.zendemex.androidapp.domain.repository.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyVoucherToSubscriptionUseCase_Factory implements Factory<ApplyVoucherToSubscriptionUseCase> {
  /**
   * The provider is held unresolved, so the repository is fetched only when get runs, not when the
   * factory is built.
   */
  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider;

  public ApplyVoucherToSubscriptionUseCase_Factory(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider) {
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.calculateVoucherDiscountHelperProvider = calculateVoucherDiscountHelperProvider;
  }

  @Override
  public ApplyVoucherToSubscriptionUseCase get() {
    // Providers are read in constructor parameter order: subscription, voucher, helper.
    return newInstance(subscriptionRepositoryProvider.get(), voucherRepositoryProvider.get(), calculateVoucherDiscountHelperProvider.get());
  }

  public static ApplyVoucherToSubscriptionUseCase_Factory create(
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider) {
    return new ApplyVoucherToSubscriptionUseCase_Factory(subscriptionRepositoryProvider, voucherRepositoryProvider, calculateVoucherDiscountHelperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without wrapping them
   * in providers.
   */
  public static ApplyVoucherToSubscriptionUseCase newInstance(
      SubscriptionRepository subscriptionRepository, VoucherRepository voucherRepository,
      CalculateVoucherDiscountHelper calculateVoucherDiscountHelper) {
    return new ApplyVoucherToSubscriptionUseCase(subscriptionRepository, voucherRepository, calculateVoucherDiscountHelper);
  }
}
