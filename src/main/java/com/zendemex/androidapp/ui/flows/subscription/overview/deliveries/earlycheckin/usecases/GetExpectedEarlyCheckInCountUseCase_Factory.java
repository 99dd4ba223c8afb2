/*
 * Supplies GetExpectedEarlyCheckInCountUseCase objects, which need no dependencies, through one
 * shared factory instance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import dagger.internal.Factory;

public final class GetExpectedEarlyCheckInCountUseCase_Factory implements Factory<GetExpectedEarlyCheckInCountUseCase> {
  @Override
  public GetExpectedEarlyCheckInCountUseCase get() {
    return newInstance();
  }

  public static GetExpectedEarlyCheckInCountUseCase_Factory create() {
    // Returns the same factory every time. The holder class is initialised on first access, which
    // the JVM performs once and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static GetExpectedEarlyCheckInCountUseCase newInstance() {
    return new GetExpectedEarlyCheckInCountUseCase();
  }

  /**
   * Static holder idiom: INSTANCE is created only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final GetExpectedEarlyCheckInCountUseCase_Factory INSTANCE = new GetExpectedEarlyCheckInCountUseCase_Factory();
  }
}
