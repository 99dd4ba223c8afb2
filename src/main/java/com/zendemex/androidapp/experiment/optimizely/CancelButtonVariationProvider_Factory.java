/*
 * Builds CancelButtonVariationProvider objects from an experiment provider and a configuration
 * repository, each supplied through a provider. create stores both in a new factory. get resolves
 * them on every call and passes them to newInstance, which calls the class constructor, so each
 * get returns a new instance.
 */
package com.zendemex.androidapp.experiment.optimizely;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.ExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelButtonVariationProvider_Factory implements Factory<CancelButtonVariationProvider> {
  /**
   * Holds a Provider of ExperimentProvider; get must be called on it to reach the experiment
   * source.
   */
  private final Provider<ExperimentProvider> experimentProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public CancelButtonVariationProvider_Factory(Provider<ExperimentProvider> experimentProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.experimentProvider = experimentProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public CancelButtonVariationProvider get() {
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
