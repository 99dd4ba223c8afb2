/*
 * Supplies fresh GetEarlyResultUseCase objects from a factory with no dependencies. create()
 * always returns the single lazily built INSTANCE, while get() and newInstance() build a new use
 * case on each call.
 */
package com.zendemex.domain.delivery.status;

import dagger.internal.Factory;

public final class GetEarlyResultUseCase_Factory implements Factory<GetEarlyResultUseCase> {
  @Override
  public GetEarlyResultUseCase get() {
    return newInstance();
  }

  public static GetEarlyResultUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetEarlyResultUseCase newInstance() {
    return new GetEarlyResultUseCase();
  }

  private static final class InstanceHolder {
    private static final GetEarlyResultUseCase_Factory INSTANCE = new GetEarlyResultUseCase_Factory();
  }
}
