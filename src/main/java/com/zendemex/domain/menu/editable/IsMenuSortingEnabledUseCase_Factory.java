/*
 * Produces IsMenuSortingEnabledUseCase instances from a ConfigurationRepository and a
 * UniversalToggle. Both are supplied by providers that the constructor stores and get resolves.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsMenuSortingEnabledUseCase_Factory implements Factory<IsMenuSortingEnabledUseCase> {
  /**
   * Stored without a null check, so a null here fails only when get runs.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsMenuSortingEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsMenuSortingEnabledUseCase get() {
    // Each call yields a new use case built from new lookups on both providers.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsMenuSortingEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsMenuSortingEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsMenuSortingEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    // Construction path for when both dependencies are already at hand.
    return new IsMenuSortingEnabledUseCase(configurationRepository, universalToggle);
  }
}
