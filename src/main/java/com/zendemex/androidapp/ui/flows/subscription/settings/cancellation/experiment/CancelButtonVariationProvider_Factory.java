/*
 * Supplies CancelButtonVariationProvider objects built from an experiment provider and the
 * configuration repository. get() resolves both providers, the experiment one first, then calls
 * newInstance(), which wraps the constructor. create() only pairs the two providers in a new
 * factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation.experiment;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.ExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelButtonVariationProvider_Factory implements Factory<CancelButtonVariationProvider> {
  /**
   * Despite its name, this field holds the javax.inject Provider wrapper. Calling get() on it
   * yields the ExperimentProvider that is passed to the new object.
   */
  private final Provider<ExperimentProvider> experimentProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CancelButtonVariationProvider_Factory(
      Provider<ExperimentProvider> experimentProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.experimentProvider = experimentProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CancelButtonVariationProvider get() {
    // Each call does a fresh lookup, and no result is cached in this factory.
    return newInstance(experimentProvider.get(), configurationRepositoryProvider.get());
  }

  public static CancelButtonVariationProvider_Factory create(
      Provider<ExperimentProvider> experimentProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new CancelButtonVariationProvider_Factory(experimentProvider, configurationRepositoryProvider);
  }

  public static CancelButtonVariationProvider newInstance(ExperimentProvider experimentProvider,
      ConfigurationRepository configurationRepository) {
    return new CancelButtonVariationProvider(experimentProvider, configurationRepository);
  }
}
