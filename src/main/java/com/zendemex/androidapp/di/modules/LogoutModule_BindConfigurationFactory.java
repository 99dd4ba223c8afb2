/*
 * Feeds LogoutModule.bindConfiguration with a ConfigurationRepository from its Provider. That
 * method wraps the repository in a ConfigRepositoryLogoutBehaviorWrapper. get() delegates through
 * the static method, which null-checks the wrapper, and create() builds the factory.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.usecase.repository.LogoutBehaviour;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that produces an Async logout behaviour from the configuration repository.
 */
public final class LogoutModule_BindConfigurationFactory implements Factory<LogoutBehaviour.Async> {
  private final LogoutModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public LogoutModule_BindConfigurationFactory(LogoutModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public LogoutBehaviour.Async get() {
    // Nothing is cached, so every call resolves the repository and yields a new wrapper rather
    // than reusing an earlier one.
    return bindConfiguration(module, configurationRepositoryProvider.get());
  }

  public static LogoutModule_BindConfigurationFactory create(LogoutModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new LogoutModule_BindConfigurationFactory(module, configurationRepositoryProvider);
  }

  public static LogoutBehaviour.Async bindConfiguration(LogoutModule instance,
      ConfigurationRepository configurationRepository) {
    // A null from the module becomes a NullPointerException here instead of a null entry in the
    // Async set.
    return Preconditions.checkNotNullFromProvides(instance.bindConfiguration(configurationRepository));
  }
}
