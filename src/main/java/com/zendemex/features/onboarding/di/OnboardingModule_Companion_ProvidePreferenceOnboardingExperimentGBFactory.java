/*
 * Supplies the Experiment returned by
 * OnboardingModule.Companion.providePreferenceOnboardingExperimentGB, using an ExperimentProvider
 * resolved inside get. The constructor and create only store the provider, so no experiment lookup
 * happens until get is called. Preconditions.checkNotNullFromProvides checks the returned
 * experiment for null.
 */
package com.zendemex.features.onboarding.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_Companion_ProvidePreferenceOnboardingExperimentGBFactory implements Provider {
  private final Provider<ExperimentProvider> experimentProvider;

  public OnboardingModule_Companion_ProvidePreferenceOnboardingExperimentGBFactory(
      Provider<ExperimentProvider> experimentProvider) {
    this.experimentProvider = experimentProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // Each call resolves the provider again and asks the companion for the experiment afresh.
    return providePreferenceOnboardingExperimentGB(experimentProvider.get());
  }

  public static OnboardingModule_Companion_ProvidePreferenceOnboardingExperimentGBFactory create(
      Provider<ExperimentProvider> experimentProvider) {
    return new OnboardingModule_Companion_ProvidePreferenceOnboardingExperimentGBFactory(experimentProvider);
  }

  public static Experiment<? extends Variant> providePreferenceOnboardingExperimentGB(
      ExperimentProvider experimentProvider) {
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.providePreferenceOnboardingExperimentGB(experimentProvider));
  }
}
