package com.zendemex.experimentation.di;

import com.zendemex.experimentation.loader.FeatureLoaderForCountry;
import com.zendemex.experimentation.provider.FeatureExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Country is supplied lazily as a Function0, so its value is read at call time, not at
 * construction.
 */
public final class ExperimentationModule_ProvideFeatureLoaderForCountryFactory implements Factory<FeatureLoaderForCountry> {
  public static FeatureLoaderForCountry provideFeatureLoaderForCountry(ExperimentationModule instance,
      Function0<String> country, FeatureExperimentProvider experimentProvider) {
    // A null loader from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureLoaderForCountry(country, experimentProvider));
  }
}
