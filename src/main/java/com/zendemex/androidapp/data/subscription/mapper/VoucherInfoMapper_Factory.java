/*
 * Supplies VoucherInfoMapper instances to a Dagger graph. It holds providers for a
 * DiscountTypeMapper and a VoucherTypeMapper. get() resolves both and passes them to newInstance,
 * which calls the VoucherInfoMapper constructor with the discount type mapper first.
 */
package com.zendemex.androidapp.data.subscription.mapper;

import com.zendemex.androidapp.data.voucher.mapper.DiscountTypeMapper;
import com.zendemex.androidapp.data.voucher.mapper.VoucherTypeMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoucherInfoMapper_Factory implements Factory<VoucherInfoMapper> {
  /**
   * Resolved on each get() call.
   */
  private final Provider<DiscountTypeMapper> discountTypeMapperProvider;

  /**
   * Also resolved on each get() call, after the discount type provider.
   */
  private final Provider<VoucherTypeMapper> voucherTypeMapperProvider;

  public VoucherInfoMapper_Factory(Provider<DiscountTypeMapper> discountTypeMapperProvider,
      Provider<VoucherTypeMapper> voucherTypeMapperProvider) {
    this.discountTypeMapperProvider = discountTypeMapperProvider;
    this.voucherTypeMapperProvider = voucherTypeMapperProvider;
  }

  @Override
  public VoucherInfoMapper get() {
    // The discount type mapper is resolved before the voucher type mapper. Each call returns a new
    // VoucherInfoMapper.
    return newInstance(discountTypeMapperProvider.get(), voucherTypeMapperProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get().
   */
  public static VoucherInfoMapper_Factory create(
      Provider<DiscountTypeMapper> discountTypeMapperProvider,
      Provider<VoucherTypeMapper> voucherTypeMapperProvider) {
    return new VoucherInfoMapper_Factory(discountTypeMapperProvider, voucherTypeMapperProvider);
  }

  /**
   * Lets callers that already hold both mappers build a VoucherInfoMapper directly.
   */
  public static VoucherInfoMapper newInstance(DiscountTypeMapper discountTypeMapper,
      VoucherTypeMapper voucherTypeMapper) {
    return new VoucherInfoMapper(discountTypeMapper, voucherTypeMapper);
  }
}
