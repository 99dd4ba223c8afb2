package com.zendemex.androidapp.ui.flows.login;

import com.zendemex.experimentation.ExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncExperimentDataUseCase_Factory implements Factory<SyncExperimentDataUseCase> {
  /**
   * Wraps the ExperimentProvider; the use case receives the object returned by get(), never this
   * wrapper.
   */
  private final Provider<ExperimentProvider> experimentProvider;

  public SyncExperimentDataUseCase_Factory(Provider<ExperimentProvider> experimentProvider) {
    this.experimentProvider = experimentProvider;
  }

  @Override
  public SyncExperimentDataUseCase get() {
    return newInstance(experimentProvider.get());
  }

  public static SyncExperimentDataUseCase_Factory create(
      Provider<ExperimentProvider> experimentProvider) {
    return new SyncExperimentDataUseCase_Factory(experimentProvider);
  }

  /**
   * Direct construction path for callers that already hold an ExperimentProvider.
   */
  public static SyncExperimentDataUseCase newInstance(ExperimentProvider experimentProvider) {
    return new SyncExperimentDataUseCase(experimentProvider);
  }
}
