/*
 * Creates ConfigRepositoryLogoutBehaviorWrapper instances for Dagger from a single
 * ConfigurationRepository provider. Each get() asks that provider again and builds a new wrapper,
 * so whether wrappers share one repository depends on the provider's scope.
 */
package com.zendemex.auth;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigRepositoryLogoutBehaviorWrapper_Factory implements Factory<ConfigRepositoryLogoutBehaviorWrapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ConfigRepositoryLogoutBehaviorWrapper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public ConfigRepositoryLogoutBehaviorWrapper get() {
    // The provider is queried on every call, and nothing is cached in this factory.
    return newInstance(configurationRepositoryProvider.get());
  }

  public static ConfigRepositoryLogoutBehaviorWrapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ConfigRepositoryLogoutBehaviorWrapper_Factory(configurationRepositoryProvider);
  }

  public static ConfigRepositoryLogoutBehaviorWrapper newInstance(
      ConfigurationRepository configurationRepository) {
    return new ConfigRepositoryLogoutBehaviorWrapper(configurationRepository);
  }
}
