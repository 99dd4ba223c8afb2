/*
 * Produces IsAddOnsModularityEnabledUseCase objects, each built from a ConfigurationRepository and
 * a UniversalToggle. Both are pulled from their providers when get is called.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAddOnsModularityEnabledUseCase_Factory implements Factory<IsAddOnsModularityEnabledUseCase> {
  /**
   * Resolved lazily on each get call rather than once at construction.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsAddOnsModularityEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsAddOnsModularityEnabledUseCase get() {
    // Passes the repository first and the toggle second, matching newInstance, and makes a new use
    // case on every call.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsAddOnsModularityEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsAddOnsModularityEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsAddOnsModularityEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    // Direct construction path that needs no providers.
    return new IsAddOnsModularityEnabledUseCase(configurationRepository, universalToggle);
  }
}
