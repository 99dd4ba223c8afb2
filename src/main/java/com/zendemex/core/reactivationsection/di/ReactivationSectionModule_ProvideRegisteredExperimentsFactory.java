/*
 * Supplies the set of experiments that ReactivationSectionModule registers, built from a
 * FeatureLoaderForCountry, a string-returning Function0 and an ExperimentProvider, each pulled
 * from its own provider when get runs. The module decides what the set contains; this factory only
 * gathers the inputs and rejects a null result.
 */
package com.zendemex.core.reactivationsection.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.loader.FeatureLoaderForCountry;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ReactivationSectionModule_ProvideRegisteredExperimentsFactory implements Provider<Set<Experiment<? extends Variant>>> {
  private final ReactivationSectionModule module;

  private final Provider<FeatureLoaderForCountry> featureLoaderForCountryProvider;

  /**
   * This factory never invokes the function; it hands the function object itself to the module.
   */
  private final Provider<Function0<String>> functionProvider;

  private final Provider<ExperimentProvider> experimentProviderProvider;

  public ReactivationSectionModule_ProvideRegisteredExperimentsFactory(ReactivationSectionModule module,
      Provider<FeatureLoaderForCountry> featureLoaderForCountryProvider,
      Provider<Function0<String>> functionProvider, Provider<ExperimentProvider> experimentProviderProvider) {
    this.module = module;
    this.featureLoaderForCountryProvider = featureLoaderForCountryProvider;
    this.functionProvider = functionProvider;
    this.experimentProviderProvider = experimentProviderProvider;
  }

  @Override
  public Set<Experiment<? extends Variant>> get() {
    // Arguments are fetched in constructor order (feature loader, string function, experiment
    // provider), and the module method runs again on each call.
    return provideRegisteredExperiments(module, featureLoaderForCountryProvider.get(), functionProvider.get(),
        experimentProviderProvider.get());
  }

  /**
   * An empty set passes the null check unchanged; only a null return triggers the
   * NullPointerException.
   */
  public static Set<Experiment<? extends Variant>> provideRegisteredExperiments(ReactivationSectionModule module,
      FeatureLoaderForCountry featureLoaderForCountry, Function0<String> function,
      ExperimentProvider experimentProvider) {
    return Preconditions.checkNotNullFromProvides(
        module.provideRegisteredExperiments(featureLoaderForCountry, function, experimentProvider));
  }
}
