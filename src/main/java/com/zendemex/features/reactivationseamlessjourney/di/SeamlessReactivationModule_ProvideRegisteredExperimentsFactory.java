/*
 * Builds the registered-experiment set for the seamless reactivation journey from two inputs, a
 * FeatureLoaderForCountry and an ExperimentProvider. get() resolves both from their providers and
 * passes them, loader first, to the static provideRegisteredExperiments, which calls the module
 * and rejects a null result.
 */
package com.zendemex.features.reactivationseamlessjourney.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.loader.FeatureLoaderForCountry;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SeamlessReactivationModule_ProvideRegisteredExperimentsFactory implements Provider<Set<Experiment<? extends Variant>>> {
  private final SeamlessReactivationModule module;

  private final Provider<ExperimentProvider> experimentProvider;

  public SeamlessReactivationModule_ProvideRegisteredExperimentsFactory(
      SeamlessReactivationModule module,
      Provider<FeatureLoaderForCountry> featureLoaderForCountryProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.module = module;
    this.featureLoaderForCountryProvider = featureLoaderForCountryProvider;
    this.experimentProvider = experimentProvider;
  }

  /**
   * This field is declared after the constructor but is still assigned there; Java lets fields be
   * declared in any order, and a final field only has to be set once in every constructor.
   */
  private final Provider<FeatureLoaderForCountry> featureLoaderForCountryProvider;

  @Override
  public Set<Experiment<? extends Variant>> get() {
    // Both dependencies are resolved on each call, in argument order: the loader first, then the
    // ExperimentProvider.
    return provideRegisteredExperiments(module, featureLoaderForCountryProvider.get(), experimentProvider.get());
  }

  public static Set<Experiment<? extends Variant>> provideRegisteredExperiments(
      SeamlessReactivationModule instance, FeatureLoaderForCountry featureLoaderForCountry,
      ExperimentProvider experimentProvider) {
    // Throws a NullPointerException if the module returns null instead of a set.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisteredExperiments(featureLoaderForCountry, experimentProvider));
  }
}
