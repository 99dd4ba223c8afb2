/*
 * Builds IsDeliveryCheckInAllowedForPastWeeksUseCase from three providers: the 14-days-in-past
 * check, the past-deliveries toggle check and the delivered check. Providers are stored as given
 * and resolved only inside get(), which calls them in declaration order and forwards the results
 * to newInstance. The static create and newInstance mirror the two constructors, so the factory
 * and the use case can each be built without Dagger.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeliveryCheckInAllowedForPastWeeksUseCase_Factory implements Factory<IsDeliveryCheckInAllowedForPastWeeksUseCase> {
  private final Provider<DoesDeliveryBelongTo14DaysInPastUseCase> doesDeliveryBelongTo14DaysInPastUseCaseProvider;

  private final Provider<IsDeliveryCheckInPastDeliveriesEnabledUseCase> isDeliveryCheckInPastDeliveriesEnabledUseCaseProvider;

  /**
   * IsDeliveryDeliveredUseCase is also a dependency of the current-week variant, and each factory
   * holds its own provider for it. Whether the two rules share one delivered check depends on how
   * Dagger scopes that provider.
   */
  private final Provider<IsDeliveryDeliveredUseCase> isDeliveryDeliveredUseCaseProvider;

  public IsDeliveryCheckInAllowedForPastWeeksUseCase_Factory(
      Provider<DoesDeliveryBelongTo14DaysInPastUseCase> doesDeliveryBelongTo14DaysInPastUseCaseProvider,
      Provider<IsDeliveryCheckInPastDeliveriesEnabledUseCase> isDeliveryCheckInPastDeliveriesEnabledUseCaseProvider,
      Provider<IsDeliveryDeliveredUseCase> isDeliveryDeliveredUseCaseProvider) {
    this.doesDeliveryBelongTo14DaysInPastUseCaseProvider = doesDeliveryBelongTo14DaysInPastUseCaseProvider;
    this.isDeliveryCheckInPastDeliveriesEnabledUseCaseProvider = isDeliveryCheckInPastDeliveriesEnabledUseCaseProvider;
    this.isDeliveryDeliveredUseCaseProvider = isDeliveryDeliveredUseCaseProvider;
  }

  @Override
  public IsDeliveryCheckInAllowedForPastWeeksUseCase get() {
    // All three providers are resolved before construction. A failure in any of them aborts the
    // call with nothing built.
    return newInstance(doesDeliveryBelongTo14DaysInPastUseCaseProvider.get(), isDeliveryCheckInPastDeliveriesEnabledUseCaseProvider.get(), isDeliveryDeliveredUseCaseProvider.get());
  }

  public static IsDeliveryCheckInAllowedForPastWeeksUseCase_Factory create(
      Provider<DoesDeliveryBelongTo14DaysInPastUseCase> doesDeliveryBelongTo14DaysInPastUseCaseProvider,
      Provider<IsDeliveryCheckInPastDeliveriesEnabledUseCase> isDeliveryCheckInPastDeliveriesEnabledUseCaseProvider,
      Provider<IsDeliveryDeliveredUseCase> isDeliveryDeliveredUseCaseProvider) {
    return new IsDeliveryCheckInAllowedForPastWeeksUseCase_Factory(doesDeliveryBelongTo14DaysInPastUseCaseProvider, isDeliveryCheckInPastDeliveriesEnabledUseCaseProvider, isDeliveryDeliveredUseCaseProvider);
  }

  public static IsDeliveryCheckInAllowedForPastWeeksUseCase newInstance(
      DoesDeliveryBelongTo14DaysInPastUseCase doesDeliveryBelongTo14DaysInPastUseCase,
      IsDeliveryCheckInPastDeliveriesEnabledUseCase isDeliveryCheckInPastDeliveriesEnabledUseCase,
      IsDeliveryDeliveredUseCase isDeliveryDeliveredUseCase) {
    return new IsDeliveryCheckInAllowedForPastWeeksUseCase(doesDeliveryBelongTo14DaysInPastUseCase, isDeliveryCheckInPastDeliveriesEnabledUseCase, isDeliveryDeliveredUseCase);
  }
}
