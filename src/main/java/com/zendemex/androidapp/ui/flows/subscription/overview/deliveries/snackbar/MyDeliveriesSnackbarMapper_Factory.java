/*
 * Supplies MyDeliveriesSnackbarMapper objects by combining a string provider with the voucher and
 * credit discount-category mappers, all held as Providers. Nothing is fetched at construction. get
 * resolves the three in a fixed order and passes them to newInstance, which calls the mapper
 * constructor. create offers the same wiring as the constructor in static form.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.snackbar;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.DiscountCategoryCreditMapper;
import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication.DiscountCategoryVoucherMapper;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyDeliveriesSnackbarMapper_Factory implements Factory<MyDeliveriesSnackbarMapper> {
  private final Provider<StringProvider> stringProvider;

  /**
   * The voucher and credit mappers are kept as separate providers and passed as separate
   * constructor arguments, voucher first.
   */
  private final Provider<DiscountCategoryVoucherMapper> discountCategoryVoucherMapperProvider;

  private final Provider<DiscountCategoryCreditMapper> discountCategoryCreditMapperProvider;

  public MyDeliveriesSnackbarMapper_Factory(Provider<StringProvider> stringProvider,
      Provider<DiscountCategoryVoucherMapper> discountCategoryVoucherMapperProvider,
      Provider<DiscountCategoryCreditMapper> discountCategoryCreditMapperProvider) {
    this.stringProvider = stringProvider;
    this.discountCategoryVoucherMapperProvider = discountCategoryVoucherMapperProvider;
    this.discountCategoryCreditMapperProvider = discountCategoryCreditMapperProvider;
  }

  @Override
  public MyDeliveriesSnackbarMapper get() {
    // Every call resolves each provider again and returns a new snackbar mapper instance.
    return newInstance(stringProvider.get(), discountCategoryVoucherMapperProvider.get(), discountCategoryCreditMapperProvider.get());
  }

  public static MyDeliveriesSnackbarMapper_Factory create(
      Provider<StringProvider> stringProvider,
      Provider<DiscountCategoryVoucherMapper> discountCategoryVoucherMapperProvider,
      Provider<DiscountCategoryCreditMapper> discountCategoryCreditMapperProvider) {
    return new MyDeliveriesSnackbarMapper_Factory(stringProvider, discountCategoryVoucherMapperProvider, discountCategoryCreditMapperProvider);
  }

  /**
   * The argument order here mirrors the mapper constructor: strings, then the voucher mapper, then
   * the credit mapper.
   */
  public static MyDeliveriesSnackbarMapper newInstance(StringProvider stringProvider,
      DiscountCategoryVoucherMapper discountCategoryVoucherMapper,
      DiscountCategoryCreditMapper discountCategoryCreditMapper) {
    return new MyDeliveriesSnackbarMapper(stringProvider, discountCategoryVoucherMapper, discountCategoryCreditMapper);
  }
}
