/*
 * Builds GetCancelButtonExperimentVariationUseCase objects around a UniversalToggle. get() fetches
 * the toggle from the stored provider and passes it to newInstance, which calls the use case
 * constructor; create() wraps a given provider in a new factory.
 */
package com.zendemex.androidapp.domain.experiment.cancelbutton;

import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCancelButtonExperimentVariationUseCase_Factory implements Factory<GetCancelButtonExperimentVariationUseCase> {
  private final Provider<UniversalToggle> universalToggleProvider;

  public GetCancelButtonExperimentVariationUseCase_Factory(
      Provider<UniversalToggle> universalToggleProvider) {
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public GetCancelButtonExperimentVariationUseCase get() {
    // The toggle is fetched on each call, so each use case receives whatever the provider returns
    // at that time.
    return newInstance(universalToggleProvider.get());
  }

  public static GetCancelButtonExperimentVariationUseCase_Factory create(
      Provider<UniversalToggle> universalToggleProvider) {
    return new GetCancelButtonExperimentVariationUseCase_Factory(universalToggleProvider);
  }

  public static GetCancelButtonExperimentVariationUseCase newInstance(
      UniversalToggle universalToggle) {
    return new GetCancelButtonExperimentVariationUseCase(universalToggle);
  }
}
