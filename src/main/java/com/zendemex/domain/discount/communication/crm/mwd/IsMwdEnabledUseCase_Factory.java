/*
 * Builds IsMwdEnabledUseCase instances for Dagger by taking a ConfigurationRepository and a
 * UniversalToggle from the two held providers each time get() runs. The static create method wraps
 * a pair of providers in a new factory, and newInstance builds the use case straight from
 * dependencies the caller already holds, bypassing providers.
 */
package com.zendemex.domain.discount.communication.crm.mwd;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsMwdEnabledUseCase_Factory implements Factory<IsMwdEnabledUseCase> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  public IsMwdEnabledUseCase_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.universalToggleProvider = universalToggleProvider;
  }

  @Override
  public IsMwdEnabledUseCase get() {
    // Both providers are asked afresh on every call, repository first, so whether returned use
    // cases share dependencies depends on how each provider is scoped.
    return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
  }

  public static IsMwdEnabledUseCase_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<UniversalToggle> universalToggleProvider) {
    return new IsMwdEnabledUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
  }

  public static IsMwdEnabledUseCase newInstance(ConfigurationRepository configurationRepository,
      UniversalToggle universalToggle) {
    return new IsMwdEnabledUseCase(configurationRepository, universalToggle);
  }
}
