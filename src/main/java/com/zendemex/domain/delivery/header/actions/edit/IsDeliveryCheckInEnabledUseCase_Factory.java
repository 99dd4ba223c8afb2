/*
 * Builds IsDeliveryCheckInEnabledUseCase for Dagger. The factory stores providers for
 * ConfigurationRepository and UniversalToggle, and on each get() resolves both and constructs a
 * new use case through newInstance.
 */
package com.zendemex.domain.delivery.header.actions.edit;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDeliveryCheckInEnabledUseCase_Factory implements Factory<IsDeliveryCheckInEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsDeliveryCheckInEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsDeliveryCheckInEnabledUseCase get() {
    // The configuration repository comes first and the toggle second, matching the constructor.
    // The providers are consulted anew on every call, so their own Dagger scopes decide whether
    // use cases share one repository or toggle.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsDeliveryCheckInEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsDeliveryCheckInEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  /**
   * Can be called directly with ready instances, skipping the providers entirely.
   */
  public static IsDeliveryCheckInEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsDeliveryCheckInEnabledUseCase(configurationRepository, universalToggle);
  }
}
