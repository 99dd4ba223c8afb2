/*
 * Supplies GetEarlyCheckInWeekOverWeekExperimentVariationUseCase objects through Dagger's Factory
 * interface. The only dependency is a UniversalToggle, held as a Provider and resolved on each
 * get() before newInstance calls the constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.earlycheckin.usecases;

import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEarlyCheckInWeekOverWeekExperimentVariationUseCase_Factory implements Factory<GetEarlyCheckInWeekOverWeekExperimentVariationUseCase> {
  private final Provider<UniversalToggle> universalToggleProvider;

  public GetEarlyCheckInWeekOverWeekExperimentVariationUseCase_Factory(
      Provider<UniversalToggle> universalToggleProvider) {
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public GetEarlyCheckInWeekOverWeekExperimentVariationUseCase get() {
    // Builds a new use case per call. The toggle instance it receives is whatever the Provider
    // returns at that moment.
    return newInstance(universalToggleProvider.get());
  }

  public static GetEarlyCheckInWeekOverWeekExperimentVariationUseCase_Factory create(
      Provider<UniversalToggle> universalToggleProvider) {
    return new GetEarlyCheckInWeekOverWeekExperimentVariationUseCase_Factory(universalToggleProvider);
  }

  public static GetEarlyCheckInWeekOverWeekExperimentVariationUseCase newInstance(
      UniversalToggle universalToggle) {
    return new GetEarlyCheckInWeekOverWeekExperimentVariationUseCase(universalToggle);
  }
}
