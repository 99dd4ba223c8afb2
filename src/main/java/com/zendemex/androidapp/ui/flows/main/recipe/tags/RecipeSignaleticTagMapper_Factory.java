/*
 * Builds RecipeSignaleticTagMapper objects for Dagger from a configuration repository provider and
 * a toggle provider. create() stores the two providers, and each get() reads both once and hands
 * them to newInstance(), which calls the mapper constructor. Unlike the preview mapper factory, it
 * passes no exclusion rules.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tags;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeSignaleticTagMapper_Factory implements Factory<RecipeSignaleticTagMapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public RecipeSignaleticTagMapper_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public RecipeSignaleticTagMapper get() {
    // Each call builds a new mapper, and the two providers are read in the order of the
    // constructor's parameters.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static RecipeSignaleticTagMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new RecipeSignaleticTagMapper_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static RecipeSignaleticTagMapper newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new RecipeSignaleticTagMapper(configurationRepository, universalToggle);
  }
}
