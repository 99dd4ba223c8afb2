/*
 * Provides IsCurrentWeekDeliveryUseCase, which takes no dependencies. create() hands out one
 * shared factory, while get() still makes a new use case on every call.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import dagger.internal.Factory;

public final class IsCurrentWeekDeliveryUseCase_Factory implements Factory<IsCurrentWeekDeliveryUseCase> {
  @Override
  public IsCurrentWeekDeliveryUseCase get() {
    return newInstance();
  }

  public static IsCurrentWeekDeliveryUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsCurrentWeekDeliveryUseCase newInstance() {
    return new IsCurrentWeekDeliveryUseCase();
  }

  /**
   * JVM class initialization creates INSTANCE once, on the first create() call, and runs only once
   * even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final IsCurrentWeekDeliveryUseCase_Factory INSTANCE = new IsCurrentWeekDeliveryUseCase_Factory();
  }
}
