package com.zendemex.experimentation.di;

import com.zendemex.experimentation.loader.ABTestingFeatureHandlerForCountry;
import com.zendemex.experimentation.provider.ABExperimentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * Country is passed as a Function0, so it is read when invoked rather than fixed when the loader
 * is built.
 */
public final class ExperimentationModule_ProvideABTestingFeatureLoaderForCountryFactory implements Factory<ABTestingFeatureHandlerForCountry> {
  public static ABTestingFeatureHandlerForCountry provideABTestingFeatureLoaderForCountry(
      ExperimentationModule instance, Function0<String> country,
      ABExperimentProvider abExperimentProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideABTestingFeatureLoaderForCountry(country, abExperimentProvider));
  }
}
