package com.zendemex.domain.delivery.status;

import dagger.internal.Factory;

/**
 * Factory for a dependency-free use case; the factory is shared, but each get() returns a new use
 * case.
 */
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
   * Lazy, thread-safe creation of the single factory instance through class initialisation.
   */
  private static final class InstanceHolder {
    private static final GetPreCutOffDeliveryStatusUseCase_Factory INSTANCE = new GetPreCutOffDeliveryStatusUseCase_Factory();
  }
}
