/*
 * Supplies DonateDeliveryUseCase objects for Dagger, built on a ChangeDeliveryStatusUseCase. Each
 * get() first asks the stored provider for a ChangeDeliveryStatusUseCase and then wraps it in a
 * new DonateDeliveryUseCase through newInstance.
 */
package com.zendemex.domain.subscription;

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
    return newInstance(changeDeliveryStatusUseCaseProvider.get());
  }

  public static DonateDeliveryUseCase_Factory create(
      Provider<ChangeDeliveryStatusUseCase> changeDeliveryStatusUseCaseProvider) {
    return new DonateDeliveryUseCase_Factory(changeDeliveryStatusUseCaseProvider);
  }

  /**
   * Builds the use case directly from a status use case that has already been resolved.
   */
  public static DonateDeliveryUseCase newInstance(
      ChangeDeliveryStatusUseCase changeDeliveryStatusUseCase) {
    return new DonateDeliveryUseCase(changeDeliveryStatusUseCase);
  }
}
