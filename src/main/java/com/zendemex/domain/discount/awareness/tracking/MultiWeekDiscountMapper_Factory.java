/*
 * Builds MultiWeekDiscountMapper objects for dependency injection. The factory keeps a provider
 * for CalculateVoucherDiscountHelper. Each get() asks that provider for a helper and passes it to
 * newInstance, which calls the mapper's constructor.
 */
package com.zendemex.domain.discount.awareness.tracking;

import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiWeekDiscountMapper_Factory implements Factory<MultiWeekDiscountMapper> {
  /**
   * The factory holds a provider rather than a helper, so in this class a helper is fetched only
   * when get() runs, not when the factory is built.
   */
  private final Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider;

  public MultiWeekDiscountMapper_Factory(
      Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider) {
    this.calculateVoucherDiscountHelperProvider = calculateVoucherDiscountHelperProvider;
  }

  @Override
  public MultiWeekDiscountMapper get() {
    return newInstance(calculateVoucherDiscountHelperProvider.get());
  }

  public static MultiWeekDiscountMapper_Factory create(
      Provider<CalculateVoucherDiscountHelper> calculateVoucherDiscountHelperProvider) {
    return new MultiWeekDiscountMapper_Factory(calculateVoucherDiscountHelperProvider);
  }

  /**
   * Builds a mapper directly from a helper the caller already holds, without going through a
   * provider.
   */
  public static MultiWeekDiscountMapper newInstance(
      CalculateVoucherDiscountHelper calculateVoucherDiscountHelper) {
    return new MultiWeekDiscountMapper(calculateVoucherDiscountHelper);
  }
}
