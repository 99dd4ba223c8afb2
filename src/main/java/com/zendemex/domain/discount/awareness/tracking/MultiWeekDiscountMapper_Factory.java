package com.zendemex.domain.discount.awareness.tracking;

import dagger.internal.Factory;

/**
 * Dagger factory for a mapper with no dependencies; every get() builds a new mapper, and only the
 * factory itself is shared.
 */
public final class MultiWeekDiscountMapper_Factory implements Factory<MultiWeekDiscountMapper> {
  @Override
  public MultiWeekDiscountMapper get() {
    return newInstance();
  }

  public static MultiWeekDiscountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiWeekDiscountMapper newInstance() {
    return new MultiWeekDiscountMapper();
  }

  /**
   * Holder class defers creating the single factory until create() first runs, relying on JVM
   * class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final MultiWeekDiscountMapper_Factory INSTANCE =
        new MultiWeekDiscountMapper_Factory();
  }
}
