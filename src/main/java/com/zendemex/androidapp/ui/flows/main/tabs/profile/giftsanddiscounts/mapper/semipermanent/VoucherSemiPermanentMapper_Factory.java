/*
 * Builds VoucherSemiPermanentMapper from four inputs: a StringProvider, the
 * BoxPriceDiscountsFormatter, the CalculateVoucherDiscountHelper and a
 * SemiPermanentDiscountValueMapper. The factory holds one provider for each input. get() resolves
 * all four and passes them to newInstance, which calls the constructor. No instance is cached, so
 * each get() returns a new mapper.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.semipermanent;

import com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts.mapper.BoxPriceDiscountsFormatter;
import com.zendemex.domain.voucher.CalculateVoucherDiscountHelper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherSemiPermanentMapper_Factory
    implements Factory<VoucherSemiPermanentMapper> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<BoxPriceDiscountsFormatter> boxPriceDiscountsFormatterProvider;

  private final Provider<CalculateVoucherDiscountHelper> voucherDiscountHelperProvider;

  private final Provider<SemiPermanentDiscountValueMapper> discountValueMapperProvider;

  /**
   * The parameter order differs from the one-time and permanent factories: here the formatter
   * comes second and the helper third, so take care when copying argument lists between these
   * factories.
   */
  public VoucherSemiPermanentMapper_Factory(
      Provider<StringProvider> stringProvider,
      Provider<BoxPriceDiscountsFormatter> boxPriceDiscountsFormatterProvider,
      Provider<CalculateVoucherDiscountHelper> voucherDiscountHelperProvider,
      Provider<SemiPermanentDiscountValueMapper> discountValueMapperProvider) {
    this.stringProvider = stringProvider;
    this.boxPriceDiscountsFormatterProvider = boxPriceDiscountsFormatterProvider;
    this.voucherDiscountHelperProvider = voucherDiscountHelperProvider;
    this.discountValueMapperProvider = discountValueMapperProvider;
  }

  @Override
  public VoucherSemiPermanentMapper get() {
    // Providers are queried left to right, ending with the discount value mapper; if any of them
    // throws, no VoucherSemiPermanentMapper is created.
    return newInstance(
        stringProvider.get(),
        boxPriceDiscountsFormatterProvider.get(),
        voucherDiscountHelperProvider.get(),
        discountValueMapperProvider.get());
  }

  public static VoucherSemiPermanentMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<BoxPriceDiscountsFormatter> boxPriceDiscountsFormatterProvider,
      Provider<CalculateVoucherDiscountHelper> voucherDiscountHelperProvider,
      Provider<SemiPermanentDiscountValueMapper> discountValueMapperProvider) {
    return new VoucherSemiPermanentMapper_Factory(
        stringProvider,
        boxPriceDiscountsFormatterProvider,
        voucherDiscountHelperProvider,
        discountValueMapperProvider);
  }

  /**
   * Arguments go straight to the constructor in this same order, and none is checked for null
   * here.
   */
  public static VoucherSemiPermanentMapper newInstance(
      StringProvider stringProvider,
      BoxPriceDiscountsFormatter boxPriceDiscountsFormatter,
      CalculateVoucherDiscountHelper voucherDiscountHelper,
      SemiPermanentDiscountValueMapper discountValueMapper) {
    return new VoucherSemiPermanentMapper(
        stringProvider, boxPriceDiscountsFormatter, voucherDiscountHelper, discountValueMapper);
  }
}
