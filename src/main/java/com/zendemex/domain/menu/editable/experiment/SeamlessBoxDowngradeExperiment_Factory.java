/*
 * Builds SeamlessBoxDowngradeExperiment objects for Dagger from a provider of a country code
 * supplier and an ExperimentProvider provider, both held from construction.
 */
package com.zendemex.domain.menu.editable.experiment;

import com.zendemex.experimentation.ExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class SeamlessBoxDowngradeExperiment_Factory implements Factory<SeamlessBoxDowngradeExperiment> {
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<ExperimentProvider> experimentProvider;

  public SeamlessBoxDowngradeExperiment_Factory(Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public SeamlessBoxDowngradeExperiment get() {
    // Each call resolves both providers, country code supplier first, and returns a new experiment
    // from newInstance.
    return newInstance(countryCodeProvider.get(), experimentProvider.get());
  }

  public static SeamlessBoxDowngradeExperiment_Factory create(
      Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    // This is a static shorthand for the constructor, using the same parameter order as get() and
    // newInstance.
    return new SeamlessBoxDowngradeExperiment_Factory(countryCodeProvider, experimentProvider);
  }

  public static SeamlessBoxDowngradeExperiment newInstance(Function0<String> countryCode,
      ExperimentProvider experimentProvider) {
    // The Function0 is passed on unchanged, so no country code String is computed at this point.
    return new SeamlessBoxDowngradeExperiment(countryCode, experimentProvider);
  }
}
