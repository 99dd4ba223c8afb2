/*
 * Supplies ResumeDeliveryUseCase instances built around a ChangeDeliveryStatusUseCase, the same
 * single dependency SkipDeliveryUseCase_Factory takes. get() resolves that dependency from the
 * stored provider on every call, and newInstance constructs a new use case with it.
 */
package com.zendemex.androidapp.domain.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResumeDeliveryUseCase_Factory implements Factory<ResumeDeliveryUseCase> {
  private final Provider<ChangeDeliveryStatusUseCase> changeDeliveryStatusUseCaseProvider;

  public ResumeDeliveryUseCase_Factory(
      Provider<ChangeDeliveryStatusUseCase> changeDeliveryStatusUseCaseProvider) {
    this.changeDeliveryStatusUseCaseProvider = changeDeliveryStatusUseCaseProvider;
  }

  @Override
  public ResumeDeliveryUseCase get() {
    return newInstance(changeDeliveryStatusUseCaseProvider.get());
  }

  public static ResumeDeliveryUseCase_Factory create(
      Provider<ChangeDeliveryStatusUseCase> changeDeliveryStatusUseCaseProvider) {
    return new ResumeDeliveryUseCase_Factory(changeDeliveryStatusUseCaseProvider);
  }

  /**
   * Lets callers wrap an existing ChangeDeliveryStatusUseCase without a provider.
   */
  public static ResumeDeliveryUseCase newInstance(
      ChangeDeliveryStatusUseCase changeDeliveryStatusUseCase) {
    return new ResumeDeliveryUseCase(changeDeliveryStatusUseCase);
  }
}
