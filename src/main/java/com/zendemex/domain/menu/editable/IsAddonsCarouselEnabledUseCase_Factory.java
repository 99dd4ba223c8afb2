/*
 * Creates IsAddonsCarouselEnabledUseCase instances from a ConfigurationRepository and a
 * UniversalToggle. Both come through providers that the constructor stores and that are read only
 * when get runs.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsAddonsCarouselEnabledUseCase_Factory implements Factory<IsAddonsCarouselEnabledUseCase> {
  /**
   * There is no null check here, so a null provider shows up as a NullPointerException from get.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsAddonsCarouselEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsAddonsCarouselEnabledUseCase get() {
    // Queries both providers once per call and never reuses a previous use case.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsAddonsCarouselEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsAddonsCarouselEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsAddonsCarouselEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    // Builds the use case straight from the supplied objects.
    return new IsAddonsCarouselEnabledUseCase(configurationRepository, universalToggle);
  }
}
