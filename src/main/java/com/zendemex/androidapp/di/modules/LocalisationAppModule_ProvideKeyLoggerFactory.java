/*
 * Builds a KeyLogger by passing a ConfigurationRepository and a SydalioLogger to
 * LocalisationAppModule.provideKeyLogger. Both sit behind Providers until get(), which resolves
 * them and hands them to the static method, where the module call is null-checked. create() stands
 * in for the constructor.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.localisation.KeyLogger;
import com.zendemex.localisation.sydalio.SydalioLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalisationAppModule_ProvideKeyLoggerFactory implements Factory<KeyLogger> {
  private final LocalisationAppModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Kept as a Provider, so no SydalioLogger is obtained until get() runs.
   */
  private final Provider<SydalioLogger> sydalioLoggerProvider;

  public LocalisationAppModule_ProvideKeyLoggerFactory(LocalisationAppModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<SydalioLogger> sydalioLoggerProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.sydalioLoggerProvider = sydalioLoggerProvider;
  }

  @Override
  public KeyLogger get() {
    // The configuration repository is resolved before the logger, because arguments are evaluated
    // left to right. If the first lookup throws, the second is never made.
    return provideKeyLogger(module, configurationRepositoryProvider.get(), sydalioLoggerProvider.get());
  }

  public static LocalisationAppModule_ProvideKeyLoggerFactory create(LocalisationAppModule module, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<SydalioLogger> sydalioLoggerProvider) {
    return new LocalisationAppModule_ProvideKeyLoggerFactory(module, configurationRepositoryProvider, sydalioLoggerProvider);
  }

  public static KeyLogger provideKeyLogger(LocalisationAppModule instance, ConfigurationRepository configurationRepository, SydalioLogger sydalioLogger) {
    // A null KeyLogger from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideKeyLogger(configurationRepository, sydalioLogger));
  }
}
