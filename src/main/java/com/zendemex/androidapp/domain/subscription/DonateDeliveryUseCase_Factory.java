/*
 * Builds DonateDeliveryUseCase objects around a ChangeDeliveryStatusUseCase taken from a stored
 * provider. The provider is first queried when get() runs, not when create() or the constructor is
 * called.
 */
package com.zendemex.androidapp.domain.subscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DonateDeliveryUseCase_Factory implements Factory<DonateDeliveryUseCase> {
  private final Provider<ChangeDeliveryStatusUseCase> changeDeliveryStatusUseCaseProvider;

  public DonateDeliveryUseCase_Factory(
      Provider<ChangeDeliveryStatusUseCase> changeDeliveryStatusUseCaseProvider) {
    this.changeDeliveryStatusUseCaseProvider = changeDeliveryStatusUseCaseProvider;
  }

  @Override
  public DonateDeliveryUseCase get() {
    // Every call produces a new donate use case, paired with whatever status use case the provider
    // yields.
    return newInstance(changeDeliveryStatusUseCaseProvider.get());
  }

  public static DonateDeliveryUseCase_Factory create(
      Provider<ChangeDeliveryStatusUseCase> changeDeliveryStatusUseCaseProvider) {
    return new DonateDeliveryUseCase_Factory(changeDeliveryStatusUseCaseProvider);
  }

  public static DonateDeliveryUseCase newInstance(
      ChangeDeliveryStatusUseCase changeDeliveryStatusUseCase) {
    return new DonateDeliveryUseCase(changeDeliveryStatusUseCase);
  }
}
