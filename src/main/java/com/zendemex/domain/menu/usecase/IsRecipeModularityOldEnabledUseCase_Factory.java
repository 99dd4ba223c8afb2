/*
 * A Dagger factory for IsRecipeModularityOldEnabledUseCase, taking the same
 * ConfigurationRepository and UniversalToggle pair as the non-old variant. When its provider is
 * given to GetRecipeModularityVersionUseCase_Factory, that factory wraps it in a Lazy, so
 * construction here waits until the Lazy is first read.
 */
package com.zendemex.domain.menu.usecase;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsRecipeModularityOldEnabledUseCase_Factory implements Factory<IsRecipeModularityOldEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsRecipeModularityOldEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsRecipeModularityOldEnabledUseCase get() {
    // Both providers are read on every call. Configuration repository first, toggle second,
    // matching the constructor.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsRecipeModularityOldEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsRecipeModularityOldEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Direct construction, for use when both dependencies are already resolved.
   */
  public static IsRecipeModularityOldEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsRecipeModularityOldEnabledUseCase(configurationRepository, universalToggle);
  }
}
