/*
 * Supplies TisDelayedExperiment objects from two providers held in final fields. Nothing is
 * resolved at construction. Each get() pulls a country-code function and a
 * FeatureExperimentProvider and passes them through newInstance, the one place where the
 * experiment constructor is called.
 */
package com.zendemex.domain.delivery.status.experiment;

import com.zendemex.experimentation.provider.FeatureExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Dagger factory for TisDelayedExperiment, with the same shape as the time-windows experiment
 * factory: a lazily read country code plus a FeatureExperimentProvider.
 */
public final class TisDelayedExperiment_Factory implements Factory<TisDelayedExperiment> {
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<FeatureExperimentProvider> experimentProvider;

  public TisDelayedExperiment_Factory(Provider<Function0<String>> countryCodeProvider,
      Provider<FeatureExperimentProvider> experimentProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public TisDelayedExperiment get() {
    // Both providers are queried on every call and the factory keeps no instance, so whether two
    // experiments share dependencies depends only on what the providers return.
    return newInstance(countryCodeProvider.get(), experimentProvider.get());
  }

  public static TisDelayedExperiment_Factory create(
      Provider<Function0<String>> countryCodeProvider,
      Provider<FeatureExperimentProvider> experimentProvider) {
    return new TisDelayedExperiment_Factory(countryCodeProvider, experimentProvider);
  }

  public static TisDelayedExperiment newInstance(Function0<String> countryCode,
      FeatureExperimentProvider experimentProvider) {
    return new TisDelayedExperiment(countryCode, experimentProvider);
  }
}
