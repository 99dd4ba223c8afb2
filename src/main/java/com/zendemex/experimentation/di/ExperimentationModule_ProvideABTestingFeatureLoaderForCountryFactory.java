/*
 * Builds an ABTestingFeatureHandlerForCountry by calling provideABTestingFeatureLoaderForCountry
 * on the stored ExperimentationModule. It passes in a country supplier and an
 * ABExperimentProvider, both resolved from providers at each get. The country arrives as a Kotlin
 * Function0 returning a String, so the module receives a function to call rather than a fixed
 * value.
 */
package com.zendemex.experimentation.di;

import com.zendemex.experimentation.loader.ABTestingFeatureHandlerForCountry;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ExperimentationModule_ProvideABTestingFeatureLoaderForCountryFactory implements Factory<ABTestingFeatureHandlerForCountry> {
  private final ExperimentationModule module;

  /**
   * Provides the function itself, not a country string; the string is produced only when the
   * receiving code invokes the function.
   */
  private final Provider<Function0<String>> countryProvider;

  private final Provider<ABExperimentProvider> abExperimentProviderProvider;

  public ExperimentationModule_ProvideABTestingFeatureLoaderForCountryFactory(ExperimentationModule module, Provider<Function0<String>> countryProvider, Provider<ABExperimentProvider> abExperimentProviderProvider) {
    this.module = module;
    this.countryProvider = countryProvider;
    this.abExperimentProviderProvider = abExperimentProviderProvider;
  }

  @Override
  public ABTestingFeatureHandlerForCountry get() {
    return provideABTestingFeatureLoaderForCountry(module, countryProvider.get(), abExperimentProviderProvider.get());
  }

  public static ExperimentationModule_ProvideABTestingFeatureLoaderForCountryFactory create(ExperimentationModule module, Provider<Function0<String>> countryProvider, Provider<ABExperimentProvider> abExperimentProviderProvider) {
    return new ExperimentationModule_ProvideABTestingFeatureLoaderForCountryFactory(module, countryProvider, abExperimentProviderProvider);
  }

  public static ABTestingFeatureHandlerForCountry provideABTestingFeatureLoaderForCountry(
      ExperimentationModule instance, Function0<String> country,
      ABExperimentProvider abExperimentProvider) {
    // The module's result is returned only if it is not null; otherwise a NullPointerException is
    // thrown.
    return Preconditions.checkNotNullFromProvides(instance.provideABTestingFeatureLoaderForCountry(country, abExperimentProvider));
  }
}
