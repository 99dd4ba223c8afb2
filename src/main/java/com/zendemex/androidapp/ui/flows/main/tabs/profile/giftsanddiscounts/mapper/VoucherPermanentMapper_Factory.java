/*
 * Wires VoucherPermanentMapper with the same three dependencies as the one-time mapper, in the
 * same order: the string provider, the voucher discount helper and the box price formatter. get()
 * resolves each provider afresh and forwards the results to newInstance, so every call builds a
 * separate mapper; no instance is cached by this class.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper;

import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherPermanentMapper_Factory implements Factory<VoucherPermanentMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<CalculateVoucherDiscountHelper> voucherDiscountHelperProvider;

  private final Provider<BoxPriceDiscountsFormatter> boxPriceDiscountsFormatterProvider;

  public VoucherPermanentMapper_Factory(
      Provider<StringProvider> stringProvider,
      Provider<CalculateVoucherDiscountHelper> voucherDiscountHelperProvider,
      Provider<BoxPriceDiscountsFormatter> boxPriceDiscountsFormatterProvider) {
    this.stringProvider = stringProvider;
    this.voucherDiscountHelperProvider = voucherDiscountHelperProvider;
    this.boxPriceDiscountsFormatterProvider = boxPriceDiscountsFormatterProvider;
  }

  @Override
  public VoucherPermanentMapper get() {
    // If any provider throws, get() aborts and no mapper is constructed.
    return newInstance(
        stringProvider.get(),
        voucherDiscountHelperProvider.get(),
        boxPriceDiscountsFormatterProvider.get());
  }

  public static VoucherPermanentMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<CalculateVoucherDiscountHelper> voucherDiscountHelperProvider,
      Provider<BoxPriceDiscountsFormatter> boxPriceDiscountsFormatterProvider) {
    return new VoucherPermanentMapper_Factory(
        stringProvider, voucherDiscountHelperProvider, boxPriceDiscountsFormatterProvider);
  }

  /**
   * Callers that already hold the three dependencies can call this directly and skip the
   * providers; the argument order here must stay aligned with the VoucherPermanentMapper
   * constructor.
   */
  public static VoucherPermanentMapper newInstance(
      StringProvider stringProvider,
      CalculateVoucherDiscountHelper voucherDiscountHelper,
      BoxPriceDiscountsFormatter boxPriceDiscountsFormatter) {
    return new VoucherPermanentMapper(
        stringProvider, voucherDiscountHelper, boxPriceDiscountsFormatter);
  }
}
