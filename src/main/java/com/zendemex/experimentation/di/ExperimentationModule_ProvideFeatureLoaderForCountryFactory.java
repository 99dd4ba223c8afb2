/*
 * Builds a FeatureLoaderForCountry by calling provideFeatureLoaderForCountry on the stored
 * ExperimentationModule. It passes in a country supplier and a FeatureExperimentProvider, both
 * resolved from providers. It matches the ABTestingFeatureHandlerForCountry factory in this
 * package except for the experiment provider type and the returned type.
 */
package com.zendemex.experimentation.di;

import com.zendemex.experimentation.loader.FeatureLoaderForCountry;
import com.zendemex.experimentation.provider.FeatureExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ExperimentationModule_ProvideFeatureLoaderForCountryFactory implements Factory<FeatureLoaderForCountry> {
  private final ExperimentationModule module;

  /**
   * Resolves to a Function0 that yields the country String when invoked; this class never invokes
   * it, so the country is read only later by whatever receives it.
   */
  private final Provider<Function0<String>> countryProvider;

  private final Provider<FeatureExperimentProvider> experimentProviderProvider;

  public ExperimentationModule_ProvideFeatureLoaderForCountryFactory(ExperimentationModule module, Provider<Function0<String>> countryProvider, Provider<FeatureExperimentProvider> experimentProviderProvider) {
    this.module = module;
    this.countryProvider = countryProvider;
    this.experimentProviderProvider = experimentProviderProvider;
  }

  @Override
  public FeatureLoaderForCountry get() {
    return provideFeatureLoaderForCountry(module, countryProvider.get(), experimentProviderProvider.get());
  }

  public static ExperimentationModule_ProvideFeatureLoaderForCountryFactory create(ExperimentationModule module, Provider<Function0<String>> countryProvider, Provider<FeatureExperimentProvider> experimentProviderProvider) {
    return new ExperimentationModule_ProvideFeatureLoaderForCountryFactory(module, countryProvider, experimentProviderProvider);
  }

  public static FeatureLoaderForCountry provideFeatureLoaderForCountry(ExperimentationModule instance,
      Function0<String> country, FeatureExperimentProvider experimentProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureLoaderForCountry(country, experimentProvider));
  }
}
