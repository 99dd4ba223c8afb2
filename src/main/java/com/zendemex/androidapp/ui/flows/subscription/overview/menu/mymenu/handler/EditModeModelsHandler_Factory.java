/*
 * Builds EditModeModelsHandler objects for Dagger from two providers, one for
 * ConfigurationRepository and one for UniversalToggle. The constructor and create only store the
 * providers. get reads one value from each provider and passes both to newInstance, which calls
 * the handler constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mymenu.handler;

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
    // The providers are queried on every get call in argument order, configuration first and then
    // the toggle.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static EditModeModelsHandler_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new EditModeModelsHandler_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Lets code that already holds both dependencies build the handler without any provider.
   */
  public static EditModeModelsHandler newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new EditModeModelsHandler(configurationRepository, universalToggle);
  }
}
