/*
 * Assembles VoucherMapper objects from three collaborators: a DiscountTypeMapper, a
 * VoucherTypeMapper and a DiscountSettingsMapper. The factory keeps one provider per collaborator.
 * get() resolves all three and passes them to newInstance, which forwards them in that same order
 * to the VoucherMapper constructor.
 */
package com.zendemex.androidapp.data.voucher.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherMapper_Factory implements Factory<VoucherMapper> {
  private final Provider<DiscountTypeMapper> discountTypeMapperProvider;

  private final Provider<VoucherTypeMapper> voucherTypeMapperProvider;

  private final Provider<DiscountSettingsMapper> discountSettingsMapperProvider;

  public VoucherMapper_Factory(Provider<DiscountTypeMapper> discountTypeMapperProvider,
      Provider<VoucherTypeMapper> voucherTypeMapperProvider,
      Provider<DiscountSettingsMapper> discountSettingsMapperProvider) {
    this.discountTypeMapperProvider = discountTypeMapperProvider;
    this.voucherTypeMapperProvider = voucherTypeMapperProvider;
    this.discountSettingsMapperProvider = discountSettingsMapperProvider;
  }

  @Override
  public VoucherMapper get() {
    // All three providers are resolved on every call, in the same order that newInstance and the
    // VoucherMapper constructor take them.
    return newInstance(discountTypeMapperProvider.get(), voucherTypeMapperProvider.get(), discountSettingsMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor; the three providers must be given in this order.
   */
  public static VoucherMapper_Factory create(
      Provider<DiscountTypeMapper> discountTypeMapperProvider,
      Provider<VoucherTypeMapper> voucherTypeMapperProvider,
      Provider<DiscountSettingsMapper> discountSettingsMapperProvider) {
    return new VoucherMapper_Factory(discountTypeMapperProvider, voucherTypeMapperProvider, discountSettingsMapperProvider);
  }

  public static VoucherMapper newInstance(DiscountTypeMapper discountTypeMapper,
      VoucherTypeMapper voucherTypeMapper, DiscountSettingsMapper discountSettingsMapper) {
    return new VoucherMapper(discountTypeMapper, voucherTypeMapper, discountSettingsMapper);
  }
}
