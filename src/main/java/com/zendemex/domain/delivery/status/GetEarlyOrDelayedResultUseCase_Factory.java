/*
 * Wires GetEarlyOrDelayedResultUseCase to its two collaborators, the delayed-result and
 * early-result use cases, which are taken from providers. get() resolves both on every call, and
 * newInstance() lets callers pass already built instances instead.
 */
package com.zendemex.domain.delivery.status;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarlyOrDelayedResultUseCase_Factory implements Factory<GetEarlyOrDelayedResultUseCase> {
  private final Provider<GetDelayedResultUseCase> getDelayedResultUseCaseProvider;

  private final Provider<GetEarlyResultUseCase> getEarlyResultUseCaseProvider;

  public GetEarlyOrDelayedResultUseCase_Factory(
      Provider<GetDelayedResultUseCase> getDelayedResultUseCaseProvider,
      Provider<GetEarlyResultUseCase> getEarlyResultUseCaseProvider) {
    this.getDelayedResultUseCaseProvider = getDelayedResultUseCaseProvider;
    this.getEarlyResultUseCaseProvider = getEarlyResultUseCaseProvider;
  }

  @Override
  public GetEarlyOrDelayedResultUseCase get() {
    // Constructor arguments go delayed first and early second, matching both the field order and
    // the newInstance() signature. A null from either provider is passed unchanged to the
    // constructor.
    return newInstance(getDelayedResultUseCaseProvider.get(), getEarlyResultUseCaseProvider.get());
  }

  public static GetEarlyOrDelayedResultUseCase_Factory create(
      Provider<GetDelayedResultUseCase> getDelayedResultUseCaseProvider,
      Provider<GetEarlyResultUseCase> getEarlyResultUseCaseProvider) {
    return new GetEarlyOrDelayedResultUseCase_Factory(getDelayedResultUseCaseProvider, getEarlyResultUseCaseProvider);
  }

  public static GetEarlyOrDelayedResultUseCase newInstance(
      GetDelayedResultUseCase getDelayedResultUseCase,
      GetEarlyResultUseCase getEarlyResultUseCase) {
    return new GetEarlyOrDelayedResultUseCase(getDelayedResultUseCase, getEarlyResultUseCase);
  }
}
