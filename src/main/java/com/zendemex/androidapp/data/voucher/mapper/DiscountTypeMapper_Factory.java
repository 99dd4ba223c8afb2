/*
 * Supplies DiscountTypeMapper objects, which need no dependencies. create() always returns one
 * shared factory, while get() and newInstance build a new mapper per call.
 */
package com.zendemex.androidapp.data.voucher.mapper;

import dagger.internal.Factory;

public final class DiscountTypeMapper_Factory implements Factory<DiscountTypeMapper> {
  @Override
  public DiscountTypeMapper get() {
    return newInstance();
  }

  public static DiscountTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountTypeMapper newInstance() {
    return new DiscountTypeMapper();
  }

  /**
   * INSTANCE is built once, on the first use of create(); JVM class initialization guarantees
   * that.
   */
  private static final class InstanceHolder {
    private static final DiscountTypeMapper_Factory INSTANCE = new DiscountTypeMapper_Factory();
  }
}
