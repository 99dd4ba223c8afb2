/*
 * Dagger factory for a Function0<String> built by SalesForceModule.provideCountryProvider from a
 * ConfigurationRepository that is resolved lazily.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class SalesForceModule_ProvideCountryProviderFactory implements Factory<Function0<String>> {
  private final SalesForceModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public SalesForceModule_ProvideCountryProviderFactory(SalesForceModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  /**
   * DoubleCheck.lazy wraps the provider so the ConfigurationRepository is fetched only when the
   * Lazy's get() is first called, and that Lazy then reuses it. Each factory call makes a new
   * Lazy, so the reuse does not carry across calls.
   */
  @Override
  public Function0<String> get() {
    return provideCountryProvider(module, DoubleCheck.lazy(configurationRepositoryProvider));
  }

  public static Function0<String> provideCountryProvider(SalesForceModule module,
      Lazy<ConfigurationRepository> configurationRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideCountryProvider(configurationRepository));
  }
}
