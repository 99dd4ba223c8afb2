package com.zendemex.domain.delivery.status;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for IsTimeWindowsInMyDeliveriesEnabledUseCase, with the same repository-then-toggle
 * order as the ETA check.
 */
public final class IsTimeWindowsInMyDeliveriesEnabledUseCase_Factory implements Factory<IsTimeWindowsInMyDeliveriesEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsTimeWindowsInMyDeliveriesEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsTimeWindowsInMyDeliveriesEnabledUseCase get() {
    // Each call yields a new use case; any caching of configuration or toggle state belongs to the
    // provided objects, not to this factory.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsTimeWindowsInMyDeliveriesEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsTimeWindowsInMyDeliveriesEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsTimeWindowsInMyDeliveriesEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsTimeWindowsInMyDeliveriesEnabledUseCase(configurationRepository, universalToggle);
  }
}
