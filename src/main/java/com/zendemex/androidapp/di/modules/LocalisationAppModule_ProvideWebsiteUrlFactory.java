/*
 * Provides a Function0 that yields a website URL string, built by LocalisationAppModule from a
 * ConfigurationRepository that is fetched from its provider on every get call.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class LocalisationAppModule_ProvideWebsiteUrlFactory implements Provider<Function0<String>> {
  private final LocalisationAppModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public LocalisationAppModule_ProvideWebsiteUrlFactory(LocalisationAppModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Function0<String> get() {
    return provideWebsiteUrl(module, configurationRepositoryProvider.get());
  }

  /**
   * Only the returned function is null-checked; the string it yields is produced later, whenever a
   * consumer invokes it, and is not checked here.
   */
  public static Function0<String> provideWebsiteUrl(LocalisationAppModule module,
      ConfigurationRepository configurationRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideWebsiteUrl(configurationRepository));
  }
}
