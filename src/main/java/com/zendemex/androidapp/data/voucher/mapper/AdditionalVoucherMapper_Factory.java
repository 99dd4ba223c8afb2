/*
 * Builds AdditionalVoucherMapper objects, each depending on a DiscountSettingsMapper. The factory
 * stores a provider for that dependency, and get() resolves it and calls newInstance, which
 * constructs the mapper.
 */
package com.zendemex.androidapp.data.voucher.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdditionalVoucherMapper_Factory implements Factory<AdditionalVoucherMapper> {
  private final Provider<DiscountSettingsMapper> discountSettingsMapperProvider;

  public AdditionalVoucherMapper_Factory(
      Provider<DiscountSettingsMapper> discountSettingsMapperProvider) {
    this.discountSettingsMapperProvider = discountSettingsMapperProvider;
  }

  @Override
  public AdditionalVoucherMapper get() {
    // The dependency is looked up on every call, so the new mapper receives whatever the provider
    // returns at that moment.
    return newInstance(discountSettingsMapperProvider.get());
  }

  public static AdditionalVoucherMapper_Factory create(
      Provider<DiscountSettingsMapper> discountSettingsMapperProvider) {
    return new AdditionalVoucherMapper_Factory(discountSettingsMapperProvider);
  }

  public static AdditionalVoucherMapper newInstance(
      DiscountSettingsMapper discountSettingsMapper) {
    return new AdditionalVoucherMapper(discountSettingsMapper);
  }
}
