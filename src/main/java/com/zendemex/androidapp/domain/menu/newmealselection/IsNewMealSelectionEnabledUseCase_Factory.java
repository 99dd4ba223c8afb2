/*
 * Supplies IsNewMealSelectionEnabledUseCase instances to Dagger. It stores a configuration
 * repository provider and a UniversalToggle provider, then resolves both in get(). The two values
 * go to newInstance, which runs the use case constructor.
 */
package com.zendemex.androidapp.domain.menu.newmealselection;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsNewMealSelectionEnabledUseCase_Factory implements Factory<IsNewMealSelectionEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsNewMealSelectionEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsNewMealSelectionEnabledUseCase get() {
    // Configuration is resolved before the toggle. If the configuration provider throws, the
    // toggle provider is never called and nothing is built.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsNewMealSelectionEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsNewMealSelectionEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsNewMealSelectionEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    // Passes the already resolved configuration repository and toggle straight to the use case
    // constructor, in that order.
    return new IsNewMealSelectionEnabledUseCase(configurationRepository, universalToggle);
  }
}
