/*
 * Creates GetDelayedResultUseCase instances from a provider of IsTisDelayedEnabledUseCase, either
 * on demand through get() or directly through newInstance() with an existing object.
 */
package com.zendemex.domain.delivery.status;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDelayedResultUseCase_Factory implements Factory<GetDelayedResultUseCase> {
  private final Provider<IsTisDelayedEnabledUseCase> isTisDelayedEnabledUseCaseProvider;

  public GetDelayedResultUseCase_Factory(
      Provider<IsTisDelayedEnabledUseCase> isTisDelayedEnabledUseCaseProvider) {
    this.isTisDelayedEnabledUseCaseProvider = isTisDelayedEnabledUseCaseProvider;
  }

  @Override
  public GetDelayedResultUseCase get() {
    // A new lookup is made on every call, so each fresh use case wraps whatever the provider hands
    // back at that moment.
    return newInstance(isTisDelayedEnabledUseCaseProvider.get());
  }

  public static GetDelayedResultUseCase_Factory create(
      Provider<IsTisDelayedEnabledUseCase> isTisDelayedEnabledUseCaseProvider) {
    return new GetDelayedResultUseCase_Factory(isTisDelayedEnabledUseCaseProvider);
  }

  public static GetDelayedResultUseCase newInstance(
      IsTisDelayedEnabledUseCase isTisDelayedEnabledUseCase) {
    return new GetDelayedResultUseCase(isTisDelayedEnabledUseCase);
  }
}
