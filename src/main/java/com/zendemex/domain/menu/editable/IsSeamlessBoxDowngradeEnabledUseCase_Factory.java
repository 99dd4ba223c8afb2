/*
 * Builds IsSeamlessBoxDowngradeEnabledUseCase objects from a ConfigurationRepository and a
 * UniversalToggle, obtained through providers when get is called.
 * IsBoxMealSizeDowngradableUseCase_Factory in this package takes a provider of the type produced
 * here.
 */
package com.zendemex.domain.menu.editable;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsSeamlessBoxDowngradeEnabledUseCase_Factory implements Factory<IsSeamlessBoxDowngradeEnabledUseCase> {
  /**
   * Holds the source of the repository, which is resolved per get call and never at construction.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsSeamlessBoxDowngradeEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsSeamlessBoxDowngradeEnabledUseCase get() {
    // Calls both providers in order and returns a newly constructed use case each time.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsSeamlessBoxDowngradeEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsSeamlessBoxDowngradeEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsSeamlessBoxDowngradeEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    // Skips the providers and builds directly from the two given objects.
    return new IsSeamlessBoxDowngradeEnabledUseCase(configurationRepository, universalToggle);
  }
}
