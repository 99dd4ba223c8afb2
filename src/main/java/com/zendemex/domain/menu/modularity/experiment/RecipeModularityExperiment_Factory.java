/*
 * Supplies RecipeModularityExperiment objects through Dagger's Factory interface. It holds one
 * provider for a country-code function and one for an ExperimentProvider. Each get() call resolves
 * both providers again and hands the results to newInstance, so this class keeps no experiment of
 * its own.
 */
package com.zendemex.domain.menu.modularity.experiment;

import com.zendemex.experimentation.ExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class RecipeModularityExperiment_Factory implements Factory<RecipeModularityExperiment> {
  /**
   * Yields a Kotlin Function0 rather than a String, so the experiment receives the function
   * itself, not a code fixed when the factory runs.
   */
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<ExperimentProvider> experimentProvider;

  public RecipeModularityExperiment_Factory(Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public RecipeModularityExperiment get() {
    return newInstance(countryCodeProvider.get(), experimentProvider.get());
  }

  public static RecipeModularityExperiment_Factory create(
      Provider<Function0<String>> countryCodeProvider, Provider<ExperimentProvider> experimentProvider) {
    return new RecipeModularityExperiment_Factory(countryCodeProvider, experimentProvider);
  }

  public static RecipeModularityExperiment newInstance(Function0<String> countryCode,
      ExperimentProvider experimentProvider) {
    return new RecipeModularityExperiment(countryCode, experimentProvider);
  }
}
