/*
 * Builds MenuSortingExperiment objects for Dagger from an ExperimentProvider provider and a
 * ConfigurationRepository provider. Unlike the add-ons, collections and box downgrade experiment
 * factories, it takes no country code supplier; its second dependency is the configuration
 * repository.
 */
package com.zendemex.domain.menu.editable.experiment;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.ExperimentProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuSortingExperiment_Factory implements Factory<MenuSortingExperiment> {
  private final Provider<ExperimentProvider> experimentProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MenuSortingExperiment_Factory(Provider<ExperimentProvider> experimentProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.experimentProvider = experimentProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MenuSortingExperiment get() {
    // The experiment provider is resolved before the repository, and every call yields a new
    // MenuSortingExperiment.
    return newInstance(experimentProvider.get(), configurationRepositoryProvider.get());
  }

  public static MenuSortingExperiment_Factory create(
      Provider<ExperimentProvider> experimentProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new MenuSortingExperiment_Factory(experimentProvider, configurationRepositoryProvider);
  }

  public static MenuSortingExperiment newInstance(ExperimentProvider experimentProvider,
      ConfigurationRepository configurationRepository) {
    // Arguments go to the constructor in the same order the factory stores them: experiment
    // provider, then repository.
    return new MenuSortingExperiment(experimentProvider, configurationRepository);
  }
}
