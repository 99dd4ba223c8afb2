/*
 * Supplies the Experiment returned by
 * OnboardingModule.Companion.providePreferenceOnboardingExperimentUS, using an ExperimentProvider
 * that is resolved only when get runs. Building the factory through its constructor or create only
 * stores the provider. A null experiment from the companion makes
 * Preconditions.checkNotNullFromProvides throw instead of returning.
 */
package com.zendemex.features.onboarding.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_Companion_ProvidePreferenceOnboardingExperimentUSFactory implements Provider {
  private final Provider<ExperimentProvider> experimentProvider;

  public OnboardingModule_Companion_ProvidePreferenceOnboardingExperimentUSFactory(
      Provider<ExperimentProvider> experimentProvider) {
    this.experimentProvider = experimentProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // The provider is read on every call, so each get triggers a new companion lookup.
    return providePreferenceOnboardingExperimentUS(experimentProvider.get());
  }

  public static OnboardingModule_Companion_ProvidePreferenceOnboardingExperimentUSFactory create(
      Provider<ExperimentProvider> experimentProvider) {
    return new OnboardingModule_Companion_ProvidePreferenceOnboardingExperimentUSFactory(experimentProvider);
  }

  public static Experiment<? extends Variant> providePreferenceOnboardingExperimentUS(
      ExperimentProvider experimentProvider) {
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.providePreferenceOnboardingExperimentUS(experimentProvider));
  }
}
