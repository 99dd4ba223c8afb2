/*
 * Builds a DiscountCampaignMapper from a DiscountTypeMapper and a VoucherTypeMapper, both taken
 * from Providers. get() resolves both Providers and forwards them to newInstance, which calls the
 * constructor. Callers with ready instances can use newInstance on its own.
 */
package com.zendemex.androidapp.data.discountcampaign.mapper;

import com.zendemex.androidapp.data.voucher.mapper.DiscountTypeMapper;
import com.zendemex.androidapp.data.voucher.mapper.VoucherTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountCampaignMapper_Factory implements Factory<DiscountCampaignMapper> {
  private final Provider<DiscountTypeMapper> discountTypeMapperProvider;

  private final Provider<VoucherTypeMapper> voucherTypeMapperProvider;

  public DiscountCampaignMapper_Factory(Provider<DiscountTypeMapper> discountTypeMapperProvider,
      Provider<VoucherTypeMapper> voucherTypeMapperProvider) {
    this.discountTypeMapperProvider = discountTypeMapperProvider;
    this.voucherTypeMapperProvider = voucherTypeMapperProvider;
  }

  @Override
  public DiscountCampaignMapper get() {
    // The discount type mapper is resolved before the voucher type mapper. A new
    // DiscountCampaignMapper is built on every call because the factory keeps no instance.
    return newInstance(discountTypeMapperProvider.get(), voucherTypeMapperProvider.get());
  }

  public static DiscountCampaignMapper_Factory create(
      Provider<DiscountTypeMapper> discountTypeMapperProvider,
      Provider<VoucherTypeMapper> voucherTypeMapperProvider) {
    return new DiscountCampaignMapper_Factory(discountTypeMapperProvider, voucherTypeMapperProvider);
  }

  /**
   * Argument order matches the DiscountCampaignMapper constructor: discount type mapper first,
   * voucher type mapper second.
   */
  public static DiscountCampaignMapper newInstance(DiscountTypeMapper discountTypeMapper,
      VoucherTypeMapper voucherTypeMapper) {
    return new DiscountCampaignMapper(discountTypeMapper, voucherTypeMapper);
  }
}
