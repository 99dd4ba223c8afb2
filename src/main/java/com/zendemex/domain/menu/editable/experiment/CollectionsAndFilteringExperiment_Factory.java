/*
 * Builds CollectionsAndFilteringExperiment objects for Dagger, taking a country code supplier
 * provider and an ExperimentProvider provider at construction.
 */
package com.zendemex.domain.menu.editable.experiment;

import com.zendemex.experimentation.ExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class CollectionsAndFilteringExperiment_Factory implements Factory<CollectionsAndFilteringExperiment> {
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<ExperimentProvider> experimentProvider;

  public CollectionsAndFilteringExperiment_Factory(Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public CollectionsAndFilteringExperiment get() {
    // Resolves the country code supplier first and the ExperimentProvider second, then builds a
    // new experiment through newInstance. This factory caches nothing.
    return newInstance(countryCodeProvider.get(), experimentProvider.get());
  }

  public static CollectionsAndFilteringExperiment_Factory create(
      Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    return new CollectionsAndFilteringExperiment_Factory(countryCodeProvider, experimentProvider);
  }

  public static CollectionsAndFilteringExperiment newInstance(Function0<String> countryCode,
      ExperimentProvider experimentProvider) {
    // The country code arrives as a Function0, so the experiment gets the function itself, not a
    // String evaluated here.
    return new CollectionsAndFilteringExperiment(countryCode, experimentProvider);
  }
}
