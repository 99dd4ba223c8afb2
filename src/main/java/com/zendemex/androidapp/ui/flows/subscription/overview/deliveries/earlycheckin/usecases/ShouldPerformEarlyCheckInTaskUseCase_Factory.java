/*
 * Supplies ShouldPerformEarlyCheckInTaskUseCase, the decision use case that both the
 * post-reschedule and post-meal-choice action factories request. It is built from four
 * collaborators: a check of whether any early check-in task was completed, delivery dates from the
 * subscription domain, the feature-toggle check and the week-over-week status lookup. Each is held
 * as a Provider and resolved only in get, which passes them to newInstance. No instance is cached,
 * so each consumer gets its own decision object unless the graph scopes this binding.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.domain.subscription.GetDeliveryDatesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldPerformEarlyCheckInTaskUseCase_Factory implements Factory<ShouldPerformEarlyCheckInTaskUseCase> {
  /**
   * Resolved first in get, so if this provider throws, the other three are never asked.
   */
  private final Provider<HasUserCompletedAnyEarlyCheckInTaskUseCase> hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider;

  /**
   * This collaborator comes from the subscription domain package; the other three live in the same
   * package as this factory.
   */
  private final Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider;

  private final Provider<IsEarlyCheckInFeatureToggleEnabledUseCase> isEarlyCheckInFeatureToggleEnabledUseCaseProvider;

  private final Provider<GetEarlyCheckInWeekOverWeekStatusUseCase> getEarlyCheckInWeekOverWeekStatusUseCaseProvider;

  public ShouldPerformEarlyCheckInTaskUseCase_Factory(
      Provider<HasUserCompletedAnyEarlyCheckInTaskUseCase> hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<IsEarlyCheckInFeatureToggleEnabledUseCase> isEarlyCheckInFeatureToggleEnabledUseCaseProvider,
      Provider<GetEarlyCheckInWeekOverWeekStatusUseCase> getEarlyCheckInWeekOverWeekStatusUseCaseProvider) {
    this.hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider = hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider;
    this.getDeliveryDatesUseCaseProvider = getDeliveryDatesUseCaseProvider;
    this.isEarlyCheckInFeatureToggleEnabledUseCaseProvider = isEarlyCheckInFeatureToggleEnabledUseCaseProvider;
    this.getEarlyCheckInWeekOverWeekStatusUseCaseProvider = getEarlyCheckInWeekOverWeekStatusUseCaseProvider;
  }

  @Override
  public ShouldPerformEarlyCheckInTaskUseCase get() {
    // The four providers are resolved left to right in field order, then one new use case is built
    // per call.
    return newInstance(hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider.get(), getDeliveryDatesUseCaseProvider.get(), isEarlyCheckInFeatureToggleEnabledUseCaseProvider.get(), getEarlyCheckInWeekOverWeekStatusUseCaseProvider.get());
  }

  public static ShouldPerformEarlyCheckInTaskUseCase_Factory create(
      Provider<HasUserCompletedAnyEarlyCheckInTaskUseCase> hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider,
      Provider<GetDeliveryDatesUseCase> getDeliveryDatesUseCaseProvider,
      Provider<IsEarlyCheckInFeatureToggleEnabledUseCase> isEarlyCheckInFeatureToggleEnabledUseCaseProvider,
      Provider<GetEarlyCheckInWeekOverWeekStatusUseCase> getEarlyCheckInWeekOverWeekStatusUseCaseProvider) {
    return new ShouldPerformEarlyCheckInTaskUseCase_Factory(hasUserCompletedAnyEarlyCheckInTaskUseCaseProvider, getDeliveryDatesUseCaseProvider, isEarlyCheckInFeatureToggleEnabledUseCaseProvider, getEarlyCheckInWeekOverWeekStatusUseCaseProvider);
  }

  public static ShouldPerformEarlyCheckInTaskUseCase newInstance(
      HasUserCompletedAnyEarlyCheckInTaskUseCase hasUserCompletedAnyEarlyCheckInTaskUseCase,
      GetDeliveryDatesUseCase getDeliveryDatesUseCase,
      IsEarlyCheckInFeatureToggleEnabledUseCase isEarlyCheckInFeatureToggleEnabledUseCase,
      GetEarlyCheckInWeekOverWeekStatusUseCase getEarlyCheckInWeekOverWeekStatusUseCase) {
    // Calling newInstance directly skips the providers, so callers can pass collaborators they
    // have already built.
    return new ShouldPerformEarlyCheckInTaskUseCase(hasUserCompletedAnyEarlyCheckInTaskUseCase, getDeliveryDatesUseCase, isEarlyCheckInFeatureToggleEnabledUseCase, getEarlyCheckInWeekOverWeekStatusUseCase);
  }
}
