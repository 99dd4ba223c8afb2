/*
 * Builds the country-code supplier by passing a lazily resolved configuration repository to
 * ApplicationModule.provideCountryCodeProvider. The repository is not requested from its provider
 * when the factory is created or when get() runs; it is requested only when the Lazy's get() is
 * first called.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ApplicationModule_ProvideCountryCodeProviderFactory implements Factory<Function0<String>> {
  private final ApplicationModule module;

  /**
   * Kept as a plain Provider and turned into a Lazy only inside get(), so building this factory
   * never touches the repository.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ApplicationModule_ProvideCountryCodeProviderFactory(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Function0<String> get() {
    // Each call creates a new DoubleCheck Lazy, so the repository is fetched at most once per
    // returned Lazy. It is not shared across separate get() calls.
    return provideCountryCodeProvider(module, DoubleCheck.lazy(configurationRepositoryProvider));
  }

  public static ApplicationModule_ProvideCountryCodeProviderFactory create(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ApplicationModule_ProvideCountryCodeProviderFactory(module, configurationRepositoryProvider);
  }

  public static Function0<String> provideCountryCodeProvider(ApplicationModule instance,
      Lazy<ConfigurationRepository> configurationRepository) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never receive a null function.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCodeProvider(configurationRepository));
  }
}
