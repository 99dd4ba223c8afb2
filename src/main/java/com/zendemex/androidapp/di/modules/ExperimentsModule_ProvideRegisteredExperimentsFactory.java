/*
 * Assembles the set of experiments returned by ExperimentsModule.provideRegisteredExperiments.
 * That method takes eight collaborators: ABTestingFeatureHandlerForCountry,
 * FeatureLoaderForCountry, the configuration repository, a country-code function, and four
 * experiment provider types. Every collaborator sits behind a Provider until get() resolves them
 * and passes them through the static method, where the module builds the set and the null check
 * runs. The wildcard result type lets experiments with different Variant subtypes share one set.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.loader.ABTestingFeatureHandlerForCountry;
import com.zendemex.experimentation.loader.FeatureLoaderForCountry;
import com.zendemex.experimentation.provider.ABExperimentProvider;
import com.zendemex.experimentation.provider.ExperimentDataProvider;
import com.zendemex.experimentation.provider.FeatureExperimentProvider;
import java.util.Set;
import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the set of registered experiments contributed by ExperimentsModule.
 */
public final class ExperimentsModule_ProvideRegisteredExperimentsFactory implements Factory<Set<Experiment<? extends Variant>>> {
  private final ExperimentsModule module;

  private final Provider<ABTestingFeatureHandlerForCountry> abTestingFeatureHandlerForCountryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Provides a Kotlin Function0<String>, not a String, so the module receives something it can
   * call for the code. The code is therefore not fixed at the moment this factory resolves it.
   */
  private final Provider<Function0<String>> countryCodeProviderProvider;

  /**
   * Holds the ABExperimentProvider type under the name experimentProvider. The ExperimentProvider
   * type is held separately as experimentVariationProviderProvider, so these field names do not
   * match their types.
   */
  private final Provider<ABExperimentProvider> experimentProviderProvider;

  private final Provider<ExperimentDataProvider> experimentDataProviderProvider;

  private final Provider<FeatureExperimentProvider> featureExperimentProviderProvider;

  private final Provider<FeatureLoaderForCountry> featureLoaderForCountryProvider;

  private final Provider<ExperimentProvider> experimentVariationProviderProvider;

  /**
   * The constructor only stores handles; none of the eight collaborators is created until get()
   * runs.
   */
  public ExperimentsModule_ProvideRegisteredExperimentsFactory(ExperimentsModule module,
      Provider<ABTestingFeatureHandlerForCountry> abTestingFeatureHandlerForCountryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Function0<String>> countryCodeProviderProvider,
      Provider<ABExperimentProvider> experimentProviderProvider,
      Provider<ExperimentDataProvider> experimentDataProviderProvider,
      Provider<FeatureExperimentProvider> featureExperimentProviderProvider,
      Provider<FeatureLoaderForCountry> featureLoaderForCountryProvider,
      Provider<ExperimentProvider> experimentVariationProviderProvider) {
    this.module = module;
    this.abTestingFeatureHandlerForCountryProvider = abTestingFeatureHandlerForCountryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.countryCodeProviderProvider = countryCodeProviderProvider;
    this.experimentProviderProvider = experimentProviderProvider;
    this.experimentDataProviderProvider = experimentDataProviderProvider;
    this.featureExperimentProviderProvider = featureExperimentProviderProvider;
    this.featureLoaderForCountryProvider = featureLoaderForCountryProvider;
    this.experimentVariationProviderProvider = experimentVariationProviderProvider;
  }

  @Override
  public Set<Experiment<? extends Variant>> get() {
    // Arguments are evaluated left to right, so the eight providers are resolved in declared
    // order, from the A/B feature handler to experimentVariationProviderProvider. Nothing is
    // cached, so a second get() resolves all eight again and calls the module again.
    return provideRegisteredExperiments(module, abTestingFeatureHandlerForCountryProvider.get(), configurationRepositoryProvider.get(), countryCodeProviderProvider.get(), experimentProviderProvider.get(), experimentDataProviderProvider.get(), featureExperimentProviderProvider.get(), featureLoaderForCountryProvider.get(), experimentVariationProviderProvider.get());
  }

  public static ExperimentsModule_ProvideRegisteredExperimentsFactory create(ExperimentsModule module,
      Provider<ABTestingFeatureHandlerForCountry> abTestingFeatureHandlerForCountryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<Function0<String>> countryCodeProviderProvider,
      Provider<ABExperimentProvider> experimentProviderProvider,
      Provider<ExperimentDataProvider> experimentDataProviderProvider,
      Provider<FeatureExperimentProvider> featureExperimentProviderProvider,
      Provider<FeatureLoaderForCountry> featureLoaderForCountryProvider,
      Provider<ExperimentProvider> experimentVariationProviderProvider) {
    return new ExperimentsModule_ProvideRegisteredExperimentsFactory(module, abTestingFeatureHandlerForCountryProvider, configurationRepositoryProvider, countryCodeProviderProvider, experimentProviderProvider, experimentDataProviderProvider, featureExperimentProviderProvider, featureLoaderForCountryProvider, experimentVariationProviderProvider);
  }

  /**
   * Static, so code that already holds the collaborators can call the module directly and skip the
   * Provider lookups in get().
   */
  public static Set<Experiment<? extends Variant>> provideRegisteredExperiments(ExperimentsModule instance,
      ABTestingFeatureHandlerForCountry abTestingFeatureHandlerForCountry,
      ConfigurationRepository configurationRepository,
      Function0<String> countryCodeProvider,
      ABExperimentProvider experimentProvider,
      ExperimentDataProvider experimentDataProvider,
      FeatureExperimentProvider featureExperimentProvider,
      FeatureLoaderForCountry featureLoaderForCountry,
      ExperimentProvider experimentVariationProvider) {
    // checkNotNullFromProvides checks only the Set reference. An empty set passes, and the
    // elements are not inspected.
    return Preconditions.checkNotNullFromProvides(instance.provideRegisteredExperiments(abTestingFeatureHandlerForCountry, configurationRepository, countryCodeProvider, experimentProvider, experimentDataProvider, featureExperimentProvider, featureLoaderForCountry, experimentVariationProvider));
  }
}
