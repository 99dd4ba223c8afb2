/*
 * Creates IsDeliveryCheckInAllowedUseCase for Dagger from three providers: the current-week rule,
 * the past-weeks rule and the check-in enabled check. get() resolves them in that order, passes
 * them to newInstance, and yields a new use case each call.
 * GetEditDeliveryButtonInfoUseCase_Factory requests this same use case type through its check-in
 * provider. This factory therefore sits between the button-info factory and the week-specific
 * rules.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeliveryCheckInAllowedUseCase_Factory implements Factory<IsDeliveryCheckInAllowedUseCase> {
  private final Provider<IsDeliveryCheckInAllowedForCurrentWeekUseCase> isDeliveryCheckInAllowedForCurrentWeekUseCaseProvider;

  private final Provider<IsDeliveryCheckInAllowedForPastWeeksUseCase> isDeliveryCheckInAllowedForPastWeeksUseCaseProvider;

  private final Provider<IsDeliveryCheckInEnabledUseCase> isDeliveryCheckInEnabledUseCaseProvider;

  public IsDeliveryCheckInAllowedUseCase_Factory(
      Provider<IsDeliveryCheckInAllowedForCurrentWeekUseCase> isDeliveryCheckInAllowedForCurrentWeekUseCaseProvider,
      Provider<IsDeliveryCheckInAllowedForPastWeeksUseCase> isDeliveryCheckInAllowedForPastWeeksUseCaseProvider,
      Provider<IsDeliveryCheckInEnabledUseCase> isDeliveryCheckInEnabledUseCaseProvider) {
    this.isDeliveryCheckInAllowedForCurrentWeekUseCaseProvider = isDeliveryCheckInAllowedForCurrentWeekUseCaseProvider;
    this.isDeliveryCheckInAllowedForPastWeeksUseCaseProvider = isDeliveryCheckInAllowedForPastWeeksUseCaseProvider;
    this.isDeliveryCheckInEnabledUseCaseProvider = isDeliveryCheckInEnabledUseCaseProvider;
  }

  @Override
  public IsDeliveryCheckInAllowedUseCase get() {
    // When the providers passed in are the matching factories of this package, one call here
    // builds the whole chain below it. That chain covers the current-week rule with its
    // current-week and delivered checks, and the past-weeks rule with its date, toggle and
    // delivered checks. It also includes the enabled check with its configuration and toggle
    // sources.
    return newInstance(isDeliveryCheckInAllowedForCurrentWeekUseCaseProvider.get(), isDeliveryCheckInAllowedForPastWeeksUseCaseProvider.get(), isDeliveryCheckInEnabledUseCaseProvider.get());
  }

  public static IsDeliveryCheckInAllowedUseCase_Factory create(
      Provider<IsDeliveryCheckInAllowedForCurrentWeekUseCase> isDeliveryCheckInAllowedForCurrentWeekUseCaseProvider,
      Provider<IsDeliveryCheckInAllowedForPastWeeksUseCase> isDeliveryCheckInAllowedForPastWeeksUseCaseProvider,
      Provider<IsDeliveryCheckInEnabledUseCase> isDeliveryCheckInEnabledUseCaseProvider) {
    return new IsDeliveryCheckInAllowedUseCase_Factory(isDeliveryCheckInAllowedForCurrentWeekUseCaseProvider, isDeliveryCheckInAllowedForPastWeeksUseCaseProvider, isDeliveryCheckInEnabledUseCaseProvider);
  }

  public static IsDeliveryCheckInAllowedUseCase newInstance(
      IsDeliveryCheckInAllowedForCurrentWeekUseCase isDeliveryCheckInAllowedForCurrentWeekUseCase,
      IsDeliveryCheckInAllowedForPastWeeksUseCase isDeliveryCheckInAllowedForPastWeeksUseCase,
      IsDeliveryCheckInEnabledUseCase isDeliveryCheckInEnabledUseCase) {
    return new IsDeliveryCheckInAllowedUseCase(isDeliveryCheckInAllowedForCurrentWeekUseCase, isDeliveryCheckInAllowedForPastWeeksUseCase, isDeliveryCheckInEnabledUseCase);
  }
}
