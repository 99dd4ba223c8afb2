/*
 * Supplies the set of experiments that TipCarouselModule registers, passing it a
 * FeatureLoaderForCountry and an ExperimentProvider from their providers. Unlike the
 * reactivation-section counterpart it takes no string function, so its module method has two
 * parameters.
 */
package com.zendemex.core.reactivationtipcarousel.di;

import com.zendemex.experimentation.Experiment;
import com.zendemex.experimentation.ExperimentProvider;
import com.zendemex.experimentation.Variant;
import com.zendemex.experimentation.loader.FeatureLoaderForCountry;

import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class TipCarouselModule_ProvideRegisteredExperimentsFactory implements Provider<Set<Experiment<? extends Variant>>> {
  private final TipCarouselModule module;

  private final Provider<FeatureLoaderForCountry> featureLoaderForCountryProvider;

  private final Provider<ExperimentProvider> experimentProviderProvider;

  public TipCarouselModule_ProvideRegisteredExperimentsFactory(TipCarouselModule module,
      Provider<FeatureLoaderForCountry> featureLoaderForCountryProvider,
      Provider<ExperimentProvider> experimentProviderProvider) {
    this.module = module;
    this.featureLoaderForCountryProvider = featureLoaderForCountryProvider;
    this.experimentProviderProvider = experimentProviderProvider;
  }

  @Override
  public Set<Experiment<? extends Variant>> get() {
    // Both providers are asked again on every call, loader first, and the module method is rerun
    // each time.
    return provideRegisteredExperiments(module, featureLoaderForCountryProvider.get(),
        experimentProviderProvider.get());
  }

  /**
   * A null set from the module raises a NullPointerException; an empty set is returned as it is.
   */
  public static Set<Experiment<? extends Variant>> provideRegisteredExperiments(TipCarouselModule module,
      FeatureLoaderForCountry featureLoaderForCountry, ExperimentProvider experimentProvider) {
    return Preconditions.checkNotNullFromProvides(
        module.provideRegisteredExperiments(featureLoaderForCountry, experimentProvider));
  }
}
