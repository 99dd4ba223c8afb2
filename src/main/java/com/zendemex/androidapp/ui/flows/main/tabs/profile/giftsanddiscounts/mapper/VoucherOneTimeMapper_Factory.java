/*
 * Builds VoucherOneTimeMapper objects for dependency injection. The factory stores three
 * providers. get() pulls one StringProvider, one CalculateVoucherDiscountHelper and one
 * BoxPriceDiscountsFormatter from them and hands them to newInstance, which calls the constructor.
 * Nothing is cached here, so each get() yields a new mapper, and each create() yields a new
 * factory rather than a shared one.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper;

import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherOneTimeMapper_Factory implements Factory<VoucherOneTimeMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<CalculateVoucherDiscountHelper> voucherDiscountHelperProvider;

  private final Provider<BoxPriceDiscountsFormatter> boxPriceDiscountsFormatterProvider;

  public VoucherOneTimeMapper_Factory(
      Provider<StringProvider> stringProvider,
      Provider<CalculateVoucherDiscountHelper> voucherDiscountHelperProvider,
      Provider<BoxPriceDiscountsFormatter> boxPriceDiscountsFormatterProvider) {
    this.stringProvider = stringProvider;
    this.voucherDiscountHelperProvider = voucherDiscountHelperProvider;
    this.boxPriceDiscountsFormatterProvider = boxPriceDiscountsFormatterProvider;
  }

  @Override
  public VoucherOneTimeMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in the order string,
    // helper, formatter; this order must match newInstance's parameter list and the constructor's.
    return newInstance(
        stringProvider.get(),
        voucherDiscountHelperProvider.get(),
        boxPriceDiscountsFormatterProvider.get());
  }

  public static VoucherOneTimeMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<CalculateVoucherDiscountHelper> voucherDiscountHelperProvider,
      Provider<BoxPriceDiscountsFormatter> boxPriceDiscountsFormatterProvider) {
    return new VoucherOneTimeMapper_Factory(
        stringProvider, voucherDiscountHelperProvider, boxPriceDiscountsFormatterProvider);
  }

  public static VoucherOneTimeMapper newInstance(
      StringProvider stringProvider,
      CalculateVoucherDiscountHelper voucherDiscountHelper,
      BoxPriceDiscountsFormatter boxPriceDiscountsFormatter) {
    return new VoucherOneTimeMapper(
        stringProvider, voucherDiscountHelper, boxPriceDiscountsFormatter);
  }
}
