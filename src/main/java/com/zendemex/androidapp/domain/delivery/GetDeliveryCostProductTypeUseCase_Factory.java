/*
 * Supplies GetDeliveryCostProductTypeUseCase, which needs no dependencies. One shared factory
 * serves every caller, yet each get() still builds a new use case.
 */
package com.zendemex.androidapp.domain.delivery;

import dagger.internal.Factory;

public final class GetDeliveryCostProductTypeUseCase_Factory implements Factory<GetDeliveryCostProductTypeUseCase> {
  @Override
  public GetDeliveryCostProductTypeUseCase get() {
    return newInstance();
  }

  public static GetDeliveryCostProductTypeUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetDeliveryCostProductTypeUseCase newInstance() {
    return new GetDeliveryCostProductTypeUseCase();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final GetDeliveryCostProductTypeUseCase_Factory INSTANCE = new GetDeliveryCostProductTypeUseCase_Factory();
  }
}
