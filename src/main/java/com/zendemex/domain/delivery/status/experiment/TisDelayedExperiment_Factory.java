package com.zendemex.domain.delivery.status.experiment;

import com.zendemex.experimentation.ExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Dagger factory for TisDelayedExperiment, with the same shape as the time-windows experiment
 * factory: a lazily read country code plus an ExperimentProvider.
 */
public final class TisDelayedExperiment_Factory implements Factory<TisDelayedExperiment> {
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<ExperimentProvider> experimentProvider;

  public TisDelayedExperiment_Factory(Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public TisDelayedExperiment get() {
    // Each get() yields a new instance built from the current provider values.
    return newInstance(countryCodeProvider.get(), experimentProvider.get());
  }

  public static TisDelayedExperiment_Factory create(
      Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    return new TisDelayedExperiment_Factory(countryCodeProvider, experimentProvider);
  }

  /**
   * The country code stays a Function0 here, so its value is read only when the experiment calls
   * it.
   */
  public static TisDelayedExperiment newInstance(Function0<String> countryCode,
      ExperimentProvider experimentProvider) {
    return new TisDelayedExperiment(countryCode, experimentProvider);
  }
}
