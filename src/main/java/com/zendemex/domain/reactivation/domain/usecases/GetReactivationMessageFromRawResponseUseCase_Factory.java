/*
 * Creates GetReactivationMessageFromRawResponseUseCase objects through their no-argument
 * constructor, with no dependencies to resolve.
 */
package com.zendemex.domain.reactivation.domain.usecases;

import dagger.internal.Factory;

public final class GetReactivationMessageFromRawResponseUseCase_Factory implements Factory<GetReactivationMessageFromRawResponseUseCase> {
  @Override
  public GetReactivationMessageFromRawResponseUseCase get() {
    return newInstance();
  }

  public static GetReactivationMessageFromRawResponseUseCase_Factory create() {
    // Always returns the same factory object from the holder, although each get still builds a new
    // use case.
    return InstanceHolder.INSTANCE;
  }

  public static GetReactivationMessageFromRawResponseUseCase newInstance() {
    return new GetReactivationMessageFromRawResponseUseCase();
  }

  /**
   * The JVM loads this class only on first access, and only once.
   */
  private static final class InstanceHolder {
    private static final GetReactivationMessageFromRawResponseUseCase_Factory INSTANCE = new GetReactivationMessageFromRawResponseUseCase_Factory();
  }
}
