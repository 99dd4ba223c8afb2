package com.zendemex.features.onboarding.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.provider.ExperimentDataProvider;
import com.zendemex.experimentation.provider.FeatureExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the onboarding promo experiment. The variant type is left as a wildcard, so
 * callers must not assume a concrete variant.
 */
public final class OnboardingModule_Companion_ProvideOnboardingPromoExperimentFactory implements Factory<Experiment<? extends Variant>> {
  public static Experiment<? extends Variant> provideOnboardingPromoExperiment(
      ExperimentDataProvider experimentDataProvider,
      FeatureExperimentProvider featureExperimentProvider) {
    // Fails fast if the module method returns null. The @Provides binding is non-nullable.
    return Preconditions.checkNotNullFromProvides(OnboardingModule.Companion.provideOnboardingPromoExperiment(experimentDataProvider, featureExperimentProvider));
  }
}
