/*
 * Supplies SkipDeliveryUseCase instances around a ChangeDeliveryStatusUseCase, mirroring
 * ResumeDeliveryUseCase_Factory with the same single dependency. The provider is stored at
 * construction. get() resolves it on each call, and newInstance builds a new use case from the
 * result.
 */
package com.zendemex.androidapp.domain.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkipDeliveryUseCase_Factory implements Factory<SkipDeliveryUseCase> {
  private final Provider<ChangeDeliveryStatusUseCase> changeDeliveryStatusUseCaseProvider;

  public SkipDeliveryUseCase_Factory(
      Provider<ChangeDeliveryStatusUseCase> changeDeliveryStatusUseCaseProvider) {
    this.changeDeliveryStatusUseCaseProvider = changeDeliveryStatusUseCaseProvider;
  }

  @Override
  public SkipDeliveryUseCase get() {
    // The status use case is fetched here at call time, not when the factory is created.
    return newInstance(changeDeliveryStatusUseCaseProvider.get());
  }

  public static SkipDeliveryUseCase_Factory create(
      Provider<ChangeDeliveryStatusUseCase> changeDeliveryStatusUseCaseProvider) {
    return new SkipDeliveryUseCase_Factory(changeDeliveryStatusUseCaseProvider);
  }

  public static SkipDeliveryUseCase newInstance(
      ChangeDeliveryStatusUseCase changeDeliveryStatusUseCase) {
    return new SkipDeliveryUseCase(changeDeliveryStatusUseCase);
  }
}
