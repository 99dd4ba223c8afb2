/*
 * Dagger factory for EditModeModelsHandler, which needs a ConfigurationRepository and a
 * UniversalToggle. Unlike the no-argument factories beside it, this one stores the two providers
 * it is given, and each get call asks both providers for a value and builds a new handler from
 * them.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditModeModelsHandler_Factory implements Factory<EditModeModelsHandler> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public EditModeModelsHandler_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public EditModeModelsHandler get() {
    // Providers are read at call time rather than at factory construction, so any change in what
    // they supply is picked up by the next get.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static EditModeModelsHandler_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    // Each create call returns a new factory instead of a shared one, because the factory holds
    // the caller's providers.
    return new EditModeModelsHandler_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Builds a handler directly from ready objects, skipping the providers.
   */
  public static EditModeModelsHandler newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new EditModeModelsHandler(configurationRepository, universalToggle);
  }
}
