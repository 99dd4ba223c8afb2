/*
 * Supplies RecipeModularityOldExperiment objects for Dagger from the same two inputs as the
 * factory for RecipeModularityExperiment: a country-code function and an ExperimentProvider. get()
 * resolves both providers on every call and forwards them to newInstance, so every call builds a
 * new experiment object.
 */
package com.zendemex.domain.menu.modularity.experiment;

import com.zendemex.experimentation.ExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class RecipeModularityOldExperiment_Factory implements Factory<RecipeModularityOldExperiment> {
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<ExperimentProvider> experimentProvider;

  public RecipeModularityOldExperiment_Factory(Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public RecipeModularityOldExperiment get() {
    return newInstance(countryCodeProvider.get(), experimentProvider.get());
  }

  public static RecipeModularityOldExperiment_Factory create(
      Provider<Function0<String>> countryCodeProvider, Provider<ExperimentProvider> experimentProvider) {
    return new RecipeModularityOldExperiment_Factory(countryCodeProvider, experimentProvider);
  }

  /**
   * Builds the experiment straight from resolved values; get() delegates here, so both paths
   * construct it the same way.
   */
  public static RecipeModularityOldExperiment newInstance(Function0<String> countryCode,
      ExperimentProvider experimentProvider) {
    return new RecipeModularityOldExperiment(countryCode, experimentProvider);
  }
}
