/*
 * Builds AddOnsModularityExperiment objects for Dagger from a provider of a country code supplier
 * and an ExperimentProvider provider. get() resolves both providers and passes the results to
 * newInstance, which calls the experiment constructor.
 */
package com.zendemex.domain.menu.editable.experiment;

import com.zendemex.experimentation.ExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class AddOnsModularityExperiment_Factory implements Factory<AddOnsModularityExperiment> {
  /**
   * The provider yields a Function0 rather than a String, so the experiment receives a function
   * returning a String, not the String itself.
   */
  private final Provider<Function0<String>> countryCodeProvider;

  private final Provider<ExperimentProvider> experimentProvider;

  public AddOnsModularityExperiment_Factory(Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    this.countryCodeProvider = countryCodeProvider;
    this.experimentProvider = experimentProvider;
  }

  @Override
  public AddOnsModularityExperiment get() {
    return newInstance(countryCodeProvider.get(), experimentProvider.get());
  }

  public static AddOnsModularityExperiment_Factory create(
      Provider<Function0<String>> countryCodeProvider,
      Provider<ExperimentProvider> experimentProvider) {
    return new AddOnsModularityExperiment_Factory(countryCodeProvider, experimentProvider);
  }

  public static AddOnsModularityExperiment newInstance(Function0<String> countryCode,
      ExperimentProvider experimentProvider) {
    return new AddOnsModularityExperiment(countryCode, experimentProvider);
  }
}
