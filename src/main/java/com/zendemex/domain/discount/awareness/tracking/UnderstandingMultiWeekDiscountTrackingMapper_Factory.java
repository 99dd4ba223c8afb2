/*
 * Hands out new UnderstandingMultiWeekDiscountTrackingMapper objects, which need no dependencies,
 * from a single shared factory object.
 */
package com.zendemex.domain.discount.awareness.tracking;

import dagger.internal.Factory;

public final class UnderstandingMultiWeekDiscountTrackingMapper_Factory implements Factory<UnderstandingMultiWeekDiscountTrackingMapper> {
  @Override
  public UnderstandingMultiWeekDiscountTrackingMapper get() {
    return newInstance();
  }

  public static UnderstandingMultiWeekDiscountTrackingMapper_Factory create() {
    // Returns the same factory on every call. The JVM creates it once, when InstanceHolder is
    // first initialized by this access.
    return InstanceHolder.INSTANCE;
  }

  public static UnderstandingMultiWeekDiscountTrackingMapper newInstance(
      ) {
    return new UnderstandingMultiWeekDiscountTrackingMapper();
  }

  private static final class InstanceHolder {
    private static final UnderstandingMultiWeekDiscountTrackingMapper_Factory INSTANCE = new UnderstandingMultiWeekDiscountTrackingMapper_Factory();
  }
}
