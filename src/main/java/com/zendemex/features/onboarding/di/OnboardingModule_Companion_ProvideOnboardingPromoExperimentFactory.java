/*
 * Supplies the onboarding promo Experiment, typed with an unknown Variant subtype, to Dagger by
 * delegating to OnboardingModule.Companion.provideOnboardingPromoExperiment. get() resolves the
 * ExperimentDataProvider first and the FeatureExperimentProvider second. It hands both to the
 * static provide method, which can also be called directly with values already in hand.
 */
package com.zendemex.features.onboarding.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ExperimentDataProvider;
import com.zendemex.experimentation.provider.FeatureExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_Companion_ProvideOnboardingPromoExperimentFactory implements Factory<Experiment<? extends Variant>> {
  private final Provider<ExperimentDataProvider> experimentDataProviderProvider;

  private final Provider<FeatureExperimentProvider> featureExperimentProviderProvider;

  public OnboardingModule_Companion_ProvideOnboardingPromoExperimentFactory(Provider<ExperimentDataProvider> experimentDataProviderProvider, Provider<FeatureExperimentProvider> featureExperimentProviderProvider) {
    this.experimentDataProviderProvider = experimentDataProviderProvider;
    this.featureExperimentProviderProvider = featureExperimentProviderProvider;
  }

  @Override
  public Experiment<? extends Variant> get() {
    // Both providers are resolved on each call and this factory keeps no copy of the result.
    return provideOnboardingPromoExperiment(experimentDataProviderProvider.get(), featureExperimentProviderProvider.get());
  }

  /**
   * create only wraps the providers; no dependency is resolved until get() runs.
   */
  public static OnboardingModule_Companion_ProvideOnboardingPromoExperimentFactory create(Provider<ExperimentDataProvider> experimentDataProviderProvider, Provider<FeatureExperimentProvider> featureExperimentProviderProvider) {
    return new OnboardingModule_Companion_ProvideOnboardingPromoExperimentFactory(experimentDataProviderProvider, featureExperimentProviderProvider);
  }

  public static Experiment<? extends Variant> provideOnboardingPromoExperiment(
      ExperimentDataProvider experimentDataProvider,
      FeatureExperimentProvider featureExperimentProvider) {
    // A null Experiment from the module is rejected here with a NullPointerException instead of
    // being injected.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideOnboardingPromoExperiment(experimentDataProvider, featureExperimentProvider));
  }
}
