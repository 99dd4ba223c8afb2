/*
 * Dagger factory for a Kotlin Function0<String> built by
 * AuthBridgeModule.provideCountryCodeProvider. The ConfigurationRepository is not fetched when the
 * factory's get() runs. DoubleCheck.lazy wraps the provider, so the repository is resolved on the
 * first Lazy.get() by whoever holds the Lazy.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;
import kotlin.jvm.functions.Function0;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the country code provider; the configuration repository is passed as a Lazy.
 */
public final class AuthBridgeModule_ProvideCountryCodeProviderFactory implements Factory<Function0<String>> {
  private final AuthBridgeModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public AuthBridgeModule_ProvideCountryCodeProviderFactory(AuthBridgeModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Function0<String> get() {
    // Each call wraps the provider in a fresh Lazy, so memoization is per produced function. The
    // first Lazy.get() caches the repository for that Lazy only, and a later call of this factory
    // starts again.
    return provideCountryCodeProvider(module, DoubleCheck.lazy(configurationRepositoryProvider));
  }

  public static AuthBridgeModule_ProvideCountryCodeProviderFactory create(AuthBridgeModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new AuthBridgeModule_ProvideCountryCodeProviderFactory(module, configurationRepositoryProvider);
  }

  public static Function0<String> provideCountryCodeProvider(AuthBridgeModule instance,
      Lazy<ConfigurationRepository> configurationRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCodeProvider(configurationRepository));
  }
}
