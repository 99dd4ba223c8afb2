/*
 * Dagger factory that builds a new CalculateVoucherDiscountHelper on every get() or newInstance()
 * call, while the factory itself is one lazily created shared object.
 */
package com.zendemex.androidapp.data.voucher.util;

import dagger.internal.Factory;

public final class CalculateVoucherDiscountHelper_Factory implements Factory<CalculateVoucherDiscountHelper> {
  @Override
  public CalculateVoucherDiscountHelper get() {
    return newInstance();
  }

  public static CalculateVoucherDiscountHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalculateVoucherDiscountHelper newInstance() {
    return new CalculateVoucherDiscountHelper();
  }

  /**
   * Holder-class idiom: the JVM creates INSTANCE once, on the first call to create(), and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CalculateVoucherDiscountHelper_Factory INSTANCE = new CalculateVoucherDiscountHelper_Factory();
  }
}
