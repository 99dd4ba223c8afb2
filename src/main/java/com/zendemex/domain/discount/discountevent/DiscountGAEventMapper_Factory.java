/*
 * Provides DiscountGAEventMapper objects, which take no constructor arguments, so every get() call
 * returns a new mapper via newInstance.
 */
package com.zendemex.domain.discount.discountevent;

import dagger.internal.Factory;

public final class DiscountGAEventMapper_Factory implements Factory<DiscountGAEventMapper> {
  @Override
  public DiscountGAEventMapper get() {
    return newInstance();
  }

  public static DiscountGAEventMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DiscountGAEventMapper newInstance() {
    return new DiscountGAEventMapper();
  }

  /**
   * Loading this holder on the first create() call initializes the shared factory exactly once
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DiscountGAEventMapper_Factory INSTANCE = new DiscountGAEventMapper_Factory();
  }
}
