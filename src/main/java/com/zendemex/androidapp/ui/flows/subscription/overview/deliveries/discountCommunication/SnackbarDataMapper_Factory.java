/*
 * Supplies SnackbarDataMapper objects to Dagger, combining a voucher discount-category mapper and
 * a credit discount-category mapper. The constructor and create only record both providers. get
 * resolves both on each call and passes them to the SnackbarDataMapper constructor in the same
 * order, voucher first and credit second.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountCommunication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnackbarDataMapper_Factory implements Factory<SnackbarDataMapper> {
  /**
   * Source of the voucher-category mapper; it is passed as the first constructor argument.
   */
  private final Provider<DiscountCategoryVoucherMapper> discountCategoryVoucherMapperProvider;

  /**
   * Source of the credit-category mapper; it is passed as the second constructor argument.
   */
  private final Provider<DiscountCategoryCreditMapper> discountCategoryCreditMapperProvider;

  public SnackbarDataMapper_Factory(
      Provider<DiscountCategoryVoucherMapper> discountCategoryVoucherMapperProvider,
      Provider<DiscountCategoryCreditMapper> discountCategoryCreditMapperProvider) {
    this.discountCategoryVoucherMapperProvider = discountCategoryVoucherMapperProvider;
    this.discountCategoryCreditMapperProvider = discountCategoryCreditMapperProvider;
  }

  @Override
  public SnackbarDataMapper get() {
    // Both providers are called on every get, so this returns a new SnackbarDataMapper each time.
    return new SnackbarDataMapper(discountCategoryVoucherMapperProvider.get(), discountCategoryCreditMapperProvider.get());
  }

  public static SnackbarDataMapper_Factory create(
      Provider<DiscountCategoryVoucherMapper> discountCategoryVoucherMapperProvider,
      Provider<DiscountCategoryCreditMapper> discountCategoryCreditMapperProvider) {
    return new SnackbarDataMapper_Factory(discountCategoryVoucherMapperProvider, discountCategoryCreditMapperProvider);
  }

  /** Proxies {@link SnackbarDataMapper#SnackbarDataMapper(DiscountCategoryVoucherMapper, DiscountCategoryCreditMapper)}. */
  public static SnackbarDataMapper newInstance(
      DiscountCategoryVoucherMapper discountCategoryVoucherMapper,
      DiscountCategoryCreditMapper discountCategoryCreditMapper) {
    // Takes already resolved mappers; swapping the two arguments would not compile, because their
    // types differ.
    return new SnackbarDataMapper(discountCategoryVoucherMapper, discountCategoryCreditMapper);
  }
}
