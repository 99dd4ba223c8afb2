/*
 * Supplies ShouldShowEarlyCheckInSuccessMessageUseCase objects from two Providers: the
 * week-over-week early check-in flag use case and the second-week check use case. create wraps the
 * Providers, get resolves both, and newInstance calls the constructor, so every get call returns a
 * new use case.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowEarlyCheckInSuccessMessageUseCase_Factory implements Factory<ShouldShowEarlyCheckInSuccessMessageUseCase> {
  /**
   * Kept as a Provider so the flag use case is obtained lazily, once per get call.
   */
  private final Provider<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase> isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider;

  private final Provider<CheckEarlyCheckInOnSecondWeekUseCase> checkEarlyCheckInOnSecondWeekUseCaseProvider;

  public ShouldShowEarlyCheckInSuccessMessageUseCase_Factory(
      Provider<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase> isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider,
      Provider<CheckEarlyCheckInOnSecondWeekUseCase> checkEarlyCheckInOnSecondWeekUseCaseProvider) {
    this.isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider = isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider;
    this.checkEarlyCheckInOnSecondWeekUseCaseProvider = checkEarlyCheckInOnSecondWeekUseCaseProvider;
  }

  /**
   * Resolves the flag Provider before the second-week Provider, matching the constructor's
   * parameter order; the two types differ, so swapping them would not compile.
   */
  @Override
  public ShouldShowEarlyCheckInSuccessMessageUseCase get() {
    return newInstance(isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider.get(), checkEarlyCheckInOnSecondWeekUseCaseProvider.get());
  }

  public static ShouldShowEarlyCheckInSuccessMessageUseCase_Factory create(
      Provider<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase> isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider,
      Provider<CheckEarlyCheckInOnSecondWeekUseCase> checkEarlyCheckInOnSecondWeekUseCaseProvider) {
    return new ShouldShowEarlyCheckInSuccessMessageUseCase_Factory(isEarlyCheckInWeekOverWeekExperienceEnabledUseCaseProvider, checkEarlyCheckInOnSecondWeekUseCaseProvider);
  }

  public static ShouldShowEarlyCheckInSuccessMessageUseCase newInstance(
      IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase isEarlyCheckInWeekOverWeekExperienceEnabledUseCase,
      CheckEarlyCheckInOnSecondWeekUseCase checkEarlyCheckInOnSecondWeekUseCase) {
    return new ShouldShowEarlyCheckInSuccessMessageUseCase(isEarlyCheckInWeekOverWeekExperienceEnabledUseCase, checkEarlyCheckInOnSecondWeekUseCase);
  }
}
