/*
 * Builds DiscountSettingsMapper objects around a DiscountTypeMapper, and those mappers are in turn
 * what AdditionalVoucherMapper_Factory and VoucherMapper_Factory request through their providers.
 * get() resolves the DiscountTypeMapper provider and passes the result to newInstance, which
 * constructs a fresh mapper each time.
 */
package com.zendemex.androidapp.data.voucher.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountSettingsMapper_Factory implements Factory<DiscountSettingsMapper> {
  private final Provider<DiscountTypeMapper> discountTypeMapperProvider;

  public DiscountSettingsMapper_Factory(Provider<DiscountTypeMapper> discountTypeMapperProvider) {
    this.discountTypeMapperProvider = discountTypeMapperProvider;
  }

  @Override
  public DiscountSettingsMapper get() {
    return newInstance(discountTypeMapperProvider.get());
  }

  public static DiscountSettingsMapper_Factory create(
      Provider<DiscountTypeMapper> discountTypeMapperProvider) {
    return new DiscountSettingsMapper_Factory(discountTypeMapperProvider);
  }

  public static DiscountSettingsMapper newInstance(DiscountTypeMapper discountTypeMapper) {
    return new DiscountSettingsMapper(discountTypeMapper);
  }
}
