/*
 * Supplies VoucherTypeMapper objects, which take no dependencies. create() hands out a single
 * lazily built factory from InstanceHolder, and each get() returns a new mapper through
 * newInstance.
 */
package com.zendemex.androidapp.data.voucher.mapper;

import dagger.internal.Factory;

public final class VoucherTypeMapper_Factory implements Factory<VoucherTypeMapper> {
  @Override
  public VoucherTypeMapper get() {
    return newInstance();
  }

  public static VoucherTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VoucherTypeMapper newInstance() {
    return new VoucherTypeMapper();
  }

  private static final class InstanceHolder {
    private static final VoucherTypeMapper_Factory INSTANCE = new VoucherTypeMapper_Factory();
  }
}
