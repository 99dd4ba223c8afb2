/*
 * Builds the country-locale supplier the same way as the country-code one.
 * ApplicationModule.provideCountryLocaleProvider receives a Lazy over the configuration
 * repository, so the repository is resolved only when that Lazy is first read, not when this
 * factory or its get() runs.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ApplicationModule_ProvideCountryLocaleProviderFactory implements Factory<Function0<String>> {
  private final ApplicationModule module;

  /**
   * Held unresolved; get() wraps it in a Lazy instead of calling it directly.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ApplicationModule_ProvideCountryLocaleProviderFactory(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Function0<String> get() {
    // A new DoubleCheck Lazy is made per call, so each returned function has its own cache of at
    // most one repository lookup.
    return provideCountryLocaleProvider(module, DoubleCheck.lazy(configurationRepositoryProvider));
  }

  public static ApplicationModule_ProvideCountryLocaleProviderFactory create(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ApplicationModule_ProvideCountryLocaleProviderFactory(module, configurationRepositoryProvider);
  }

  public static Function0<String> provideCountryLocaleProvider(ApplicationModule instance,
      Lazy<ConfigurationRepository> configurationRepository) {
    // A null from the module method raises a NullPointerException here rather than leaking a null
    // Function0 to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryLocaleProvider(configurationRepository));
  }
}
