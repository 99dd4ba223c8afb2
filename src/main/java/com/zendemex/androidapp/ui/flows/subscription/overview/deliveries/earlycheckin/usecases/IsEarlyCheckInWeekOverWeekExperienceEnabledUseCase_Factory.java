/*
 * Supplies IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase, which is built from two other use
 * cases: the week-over-week toggle check and the experiment variation lookup. The factory keeps
 * one Provider per dependency. get resolves both and passes them to newInstance, the one place the
 * constructor is called. create and newInstance are static, so the graph can either wire providers
 * or pass ready objects directly.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase_Factory implements Factory<IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase> {
  /**
   * Stored as a provider rather than an instance, so the toggle use case is only obtained when get
   * runs.
   */
  private final Provider<IsEarlyCheckInWeekOverWeekToggleEnabledUseCase> isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider;

  private final Provider<GetEarlyCheckInWeekOverWeekExperimentVariationUseCase> getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider;

  public IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase_Factory(
      Provider<IsEarlyCheckInWeekOverWeekToggleEnabledUseCase> isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider,
      Provider<GetEarlyCheckInWeekOverWeekExperimentVariationUseCase> getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider) {
    this.isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider = isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider;
    this.getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider = getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider;
  }

  @Override
  public IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase get() {
    // Java evaluates arguments left to right, so the toggle use case is resolved before the
    // variation use case. If the first provider throws, the second is never asked. Each call
    // returns a separate instance.
    return newInstance(isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider.get(), getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider.get());
  }

  public static IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase_Factory create(
      Provider<IsEarlyCheckInWeekOverWeekToggleEnabledUseCase> isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider,
      Provider<GetEarlyCheckInWeekOverWeekExperimentVariationUseCase> getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider) {
    return new IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase_Factory(isEarlyCheckInWeekOverWeekToggleEnabledUseCaseProvider, getEarlyCheckInWeekOverWeekExperimentVariationUseCaseProvider);
  }

  public static IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase newInstance(
      IsEarlyCheckInWeekOverWeekToggleEnabledUseCase isEarlyCheckInWeekOverWeekToggleEnabledUseCase,
      GetEarlyCheckInWeekOverWeekExperimentVariationUseCase getEarlyCheckInWeekOverWeekExperimentVariationUseCase) {
    // The argument order matches the parameter order that get uses, so both entry points build the
    // use case the same way.
    return new IsEarlyCheckInWeekOverWeekExperienceEnabledUseCase(isEarlyCheckInWeekOverWeekToggleEnabledUseCase, getEarlyCheckInWeekOverWeekExperimentVariationUseCase);
  }
}
