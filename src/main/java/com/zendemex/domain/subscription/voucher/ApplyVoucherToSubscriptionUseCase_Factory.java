/*
 * Builds ApplyVoucherToSubscriptionUseCase objects for Dagger from three injected providers: a
 * voucher repository, a discount helper and a ReplaceCouponCodeUseCase. The providers are stored
 * once, by the constructor or through create. Each later get() call pulls one value from every
 * provider and hands them to newInstance, which calls the use case constructor, so every get()
 * returns a fresh use case. newInstance can also be called directly with ready-made dependencies
 * when no providers are involved.
 */
package com.zendemex.domain.subscription.voucher;

import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper;
import com.zendemex.domain.voucher.repository.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyVoucherToSubscriptionUseCase_Factory
    implements Factory<ApplyVoucherToSubscriptionUseCase> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  private final Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider;

  private final Provider<ReplaceCouponCodeUseCase> replaceCouponCodeUseCaseProvider;

  public ApplyVoucherToSubscriptionUseCase_Factory(
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider,
      Provider<ReplaceCouponCodeUseCase> replaceCouponCodeUseCaseProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
    this.calculateVoucherDiscountHelperProvider = calculateVoucherDiscountHelperProvider;
    this.replaceCouponCodeUseCaseProvider = replaceCouponCodeUseCaseProvider;
  }

  @Override
  public ApplyVoucherToSubscriptionUseCase get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the helper
    // and the coupon use case. Whether those values are shared or new is decided by each provider,
    // not here.
    return newInstance(voucherRepositoryProvider.get(), calculateVoucherDiscountHelperProvider.get(), replaceCouponCodeUseCaseProvider.get());
  }

  public static ApplyVoucherToSubscriptionUseCase_Factory create(
      Provider<VoucherRepository> voucherRepositoryProvider,
      Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider,
      Provider<ReplaceCouponCodeUseCase> replaceCouponCodeUseCaseProvider) {
    return new ApplyVoucherToSubscriptionUseCase_Factory(voucherRepositoryProvider, calculateVoucherDiscountHelperProvider, replaceCouponCodeUseCaseProvider);
  }

  public static ApplyVoucherToSubscriptionUseCase newInstance(
      VoucherRepository voucherRepository,
      CalculateVoucherDiscountHelper calculateVoucherDiscountHelper,
      ReplaceCouponCodeUseCase replaceCouponCodeUseCase) {
    return new ApplyVoucherToSubscriptionUseCase(voucherRepository, calculateVoucherDiscountHelper, replaceCouponCodeUseCase);
  }
}
