/*
 * Supplies CalculateVoucherDiscountHelper to Dagger; the helper takes no dependencies, so get and
 * newInstance both just call its no-argument constructor.
 */
package com.zendemex.domain.voucher;

import dagger.internal.Factory;

public final class CalculateVoucherDiscountHelper_Factory
  implements Factory<CalculateVoucherDiscountHelper>
{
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
   * Holder-class idiom: the JVM initialises INSTANCE when create first touches this class, so the
   * shared factory is built lazily and once, without locking.
   */
  private static final class InstanceHolder {
    private static final CalculateVoucherDiscountHelper_Factory INSTANCE = new CalculateVoucherDiscountHelper_Factory();
  }
}
