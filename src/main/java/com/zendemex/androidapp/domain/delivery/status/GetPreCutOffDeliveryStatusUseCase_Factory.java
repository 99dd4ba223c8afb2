/*
 * Supplies GetPreCutOffDeliveryStatusUseCase instances, which take no dependencies. create always
 * returns the holder's single INSTANCE, while get and newInstance build a new use case on each
 * call.
 */
package com.zendemex.androidapp.domain.delivery.status;

import dagger.internal.Factory;

public final class GetPreCutOffDeliveryStatusUseCase_Factory implements Factory<GetPreCutOffDeliveryStatusUseCase> {
  @Override
  public GetPreCutOffDeliveryStatusUseCase get() {
    return newInstance();
  }

  public static GetPreCutOffDeliveryStatusUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPreCutOffDeliveryStatusUseCase newInstance() {
    return new GetPreCutOffDeliveryStatusUseCase();
  }

  /**
   * The holder's static field is set once, when the class is first used through create.
   */
  private static final class InstanceHolder {
    private static final GetPreCutOffDeliveryStatusUseCase_Factory INSTANCE = new GetPreCutOffDeliveryStatusUseCase_Factory();
  }
}
