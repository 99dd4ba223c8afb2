/*
 * Supplies IsExtraMealsPromoCardEnabledUseCase objects built from a ConfigurationRepository and a
 * UniversalToggle. Each is taken from its provider at the time get is called.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsExtraMealsPromoCardEnabledUseCase_Factory implements Factory<IsExtraMealsPromoCardEnabledUseCase> {
  /**
   * Kept as a provider, so the repository is not obtained until an instance is needed.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsExtraMealsPromoCardEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsExtraMealsPromoCardEnabledUseCase get() {
    // Makes two provider lookups per call, repository before toggle, and caches no instance.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsExtraMealsPromoCardEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsExtraMealsPromoCardEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsExtraMealsPromoCardEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    // Constructs directly from the given objects, bypassing the providers.
    return new IsExtraMealsPromoCardEnabledUseCase(configurationRepository, universalToggle);
  }
}
