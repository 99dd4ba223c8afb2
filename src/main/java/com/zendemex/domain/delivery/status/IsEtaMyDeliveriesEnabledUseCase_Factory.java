/*
 * Produces IsEtaMyDeliveriesEnabledUseCase from a ConfigurationRepository provider and a
 * UniversalToggle provider. get() resolves them on each call, and newInstance() builds the use
 * case from ready objects.
 */
package com.zendemex.domain.delivery.status;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsEtaMyDeliveriesEnabledUseCase_Factory implements Factory<IsEtaMyDeliveriesEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsEtaMyDeliveriesEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsEtaMyDeliveriesEnabledUseCase get() {
    // The configuration repository is resolved first and the toggle second, matching the use case
    // constructor. A provider that blocks or throws delays or aborts construction of the whole use
    // case.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsEtaMyDeliveriesEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsEtaMyDeliveriesEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsEtaMyDeliveriesEnabledUseCase newInstance(
      ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
    return new IsEtaMyDeliveriesEnabledUseCase(configurationRepository, universalToggle);
  }
}
