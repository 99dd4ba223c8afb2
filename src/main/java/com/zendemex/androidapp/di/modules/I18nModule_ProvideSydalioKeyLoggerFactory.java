/*
 * Supplies the SydalioKeyLogger binding: get() pulls a ConfigurationRepository, a
 * CustomerUniqueIdProvider, a UniversalToggle and a RemoteLogsDataSource from their providers and
 * hands them, in that order, to I18nModule.provideSydalioKeyLogger. The same module instance,
 * fixed at construction, serves every call. The static provideSydalioKeyLogger() takes the four
 * values already resolved, so a caller can use the module directly without going through Provider
 * objects.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.di.usecase.CustomerUniqueIdProvider;
import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.SydalioKeyLogger;
import com.zendemex.i18n.datasource.RemoteLogsDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for SydalioKeyLogger that delegates to I18nModule with its four dependencies.
 */
public final class I18nModule_ProvideSydalioKeyLoggerFactory implements Factory<SydalioKeyLogger> {
  /**
   * The module whose provideSydalioKeyLogger does the actual construction; it is held for the
   * factory's whole lifetime.
   */
  private final I18nModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<CustomerUniqueIdProvider> customerUniqueIdProvider;

  private final Provider<UniversalToggle> universalToggleProvider;

  private final Provider<RemoteLogsDataSource> remoteLogsDataSourceProvider;

  public I18nModule_ProvideSydalioKeyLoggerFactory(I18nModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerUniqueIdProvider> customerUniqueIdProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<RemoteLogsDataSource> remoteLogsDataSourceProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.customerUniqueIdProvider = customerUniqueIdProvider;
    this.universalToggleProvider = universalToggleProvider;
    this.remoteLogsDataSourceProvider = remoteLogsDataSourceProvider;
  }

  @Override
  public SydalioKeyLogger get() {
    // The providers are queried on every get(), from left to right, so an exception from an
    // earlier provider stops the later ones from being resolved and the module is never reached.
    return provideSydalioKeyLogger(module, configurationRepositoryProvider.get(), customerUniqueIdProvider.get(), universalToggleProvider.get(), remoteLogsDataSourceProvider.get());
  }

  public static I18nModule_ProvideSydalioKeyLoggerFactory create(I18nModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CustomerUniqueIdProvider> customerUniqueIdProvider,
      Provider<UniversalToggle> universalToggleProvider,
      Provider<RemoteLogsDataSource> remoteLogsDataSourceProvider) {
    // create() is a plain constructor call that adds no caching of its own; each get() on the
    // result calls the module method again.
    return new I18nModule_ProvideSydalioKeyLoggerFactory(module, configurationRepositoryProvider, customerUniqueIdProvider, universalToggleProvider, remoteLogsDataSourceProvider);
  }

  public static SydalioKeyLogger provideSydalioKeyLogger(I18nModule instance,
      ConfigurationRepository configurationRepository, CustomerUniqueIdProvider customerUniqueIdProvider,
      UniversalToggle universalToggle, RemoteLogsDataSource remoteLogsDataSource) {
    // A null returned by the module method becomes a NullPointerException here instead of being
    // handed on to whoever injects the logger.
    return Preconditions.checkNotNullFromProvides(instance.provideSydalioKeyLogger(configurationRepository, customerUniqueIdProvider, universalToggle, remoteLogsDataSource));
  }
}
