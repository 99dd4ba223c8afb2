/*
 * Builds IsDeliveryUnskippingAllowedUseCase objects for Dagger's injection graph. It pulls a
 * GetDeliveryDateUseCase from a stored Provider and hands it to the use case's constructor.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import com.zendemex.domain.delivery.GetDeliveryDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeliveryUnskippingAllowedUseCase_Factory implements Factory<IsDeliveryUnskippingAllowedUseCase> {
  /**
   * Kept unresolved and asked for a value only when get() runs, so the date use case is looked up
   * per request rather than when the factory is built.
   */
  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  public IsDeliveryUnskippingAllowedUseCase_Factory(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
  }

  @Override
  public IsDeliveryUnskippingAllowedUseCase get() {
    return newInstance(getDeliveryDateUseCaseProvider.get());
  }

  public static IsDeliveryUnskippingAllowedUseCase_Factory create(
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider) {
    return new IsDeliveryUnskippingAllowedUseCase_Factory(getDeliveryDateUseCaseProvider);
  }

  public static IsDeliveryUnskippingAllowedUseCase newInstance(
      GetDeliveryDateUseCase getDeliveryDateUseCase) {
    return new IsDeliveryUnskippingAllowedUseCase(getDeliveryDateUseCase);
  }
}
