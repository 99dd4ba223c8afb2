/*
 * Supplies IsDeliveryDeliveredUseCase to Dagger from a single GetDeliveryDateUseCase provider. It
 * resolves that provider on each get() and builds a new use case through newInstance.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeliveryDeliveredUseCase_Factory implements Factory<IsDeliveryDeliveredUseCase> {
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public IsDeliveryDeliveredUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public IsDeliveryDeliveredUseCase get() {
    // Both check-in rule factories in this package request this use case, so each of their get()
    // calls can trigger this one.
    return newInstance(getDeliveryDateUseCaseProvider.get());
  }

  public static IsDeliveryDeliveredUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new IsDeliveryDeliveredUseCase_Factory(getDeliveryDateUseCaseProvider);
  }

  public static IsDeliveryDeliveredUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    return new IsDeliveryDeliveredUseCase(getDeliveryDateUseCase);
  }
}
