/*
 * Supplies IsDeliveryCheckInAllowedForCurrentWeekUseCase to Dagger by combining a provider of
 * IsCurrentWeekDeliveryUseCase with a provider of IsDeliveryDeliveredUseCase. get() resolves the
 * current-week use case first, then the delivered one, and passes both to newInstance. Nothing is
 * cached, so each get() builds a new use case around whatever the providers return at that moment.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeliveryCheckInAllowedForCurrentWeekUseCase_Factory implements Factory<IsDeliveryCheckInAllowedForCurrentWeekUseCase> {
  private final Provider<IsCurrentWeekDeliveryUseCase> isCurrentWeekDeliveryUseCaseProvider;

  private final Provider<IsDeliveryDeliveredUseCase> isDeliveryDeliveredUseCaseProvider;

  public IsDeliveryCheckInAllowedForCurrentWeekUseCase_Factory(
      Provider<IsCurrentWeekDeliveryUseCase> isCurrentWeekDeliveryUseCaseProvider,
      Provider<IsDeliveryDeliveredUseCase> isDeliveryDeliveredUseCaseProvider) {
    this.isCurrentWeekDeliveryUseCaseProvider = isCurrentWeekDeliveryUseCaseProvider;
    this.isDeliveryDeliveredUseCaseProvider = isDeliveryDeliveredUseCaseProvider;
  }

  @Override
  public IsDeliveryCheckInAllowedForCurrentWeekUseCase get() {
    // If the current-week provider is IsCurrentWeekDeliveryUseCase_Factory, each call here also
    // creates a fresh current-week use case, since that factory's get() always constructs one.
    return newInstance(isCurrentWeekDeliveryUseCaseProvider.get(), isDeliveryDeliveredUseCaseProvider.get());
  }

  public static IsDeliveryCheckInAllowedForCurrentWeekUseCase_Factory create(
      Provider<IsCurrentWeekDeliveryUseCase> isCurrentWeekDeliveryUseCaseProvider,
      Provider<IsDeliveryDeliveredUseCase> isDeliveryDeliveredUseCaseProvider) {
    return new IsDeliveryCheckInAllowedForCurrentWeekUseCase_Factory(isCurrentWeekDeliveryUseCaseProvider, isDeliveryDeliveredUseCaseProvider);
  }

  public static IsDeliveryCheckInAllowedForCurrentWeekUseCase newInstance(
      IsCurrentWeekDeliveryUseCase isCurrentWeekDeliveryUseCase,
      IsDeliveryDeliveredUseCase isDeliveryDeliveredUseCase) {
    return new IsDeliveryCheckInAllowedForCurrentWeekUseCase(isCurrentWeekDeliveryUseCase, isDeliveryDeliveredUseCase);
  }
}
