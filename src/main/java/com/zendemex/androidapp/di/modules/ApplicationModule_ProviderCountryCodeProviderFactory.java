/*
 * Supplies the Function0<String> that ApplicationModule.providerCountryCodeProvider returns,
 * giving it the ConfigurationRepository as a Lazy. Obtaining the function therefore does not build
 * the repository; that happens only if the module's code calls get() on the Lazy.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ApplicationModule_ProviderCountryCodeProviderFactory implements Factory<Function0<String>> {
  private final ApplicationModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ApplicationModule_ProviderCountryCodeProviderFactory(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Function0<String> get() {
    // DoubleCheck.lazy wraps the provider so the first Lazy.get() builds the repository and later
    // calls reuse it. A new wrapper is made on each get(), and a null function throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providerCountryCodeProvider(DoubleCheck.lazy(configurationRepositoryProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProviderCountryCodeProviderFactory create(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ApplicationModule_ProviderCountryCodeProviderFactory(module, configurationRepositoryProvider);
  }

  /**
   * Static form for a caller that holds its own Lazy, with the same null check.
   */
  public static Function0<String> providerCountryCodeProvider(ApplicationModule module,
      Lazy<ConfigurationRepository> configurationRepository) {
    return Preconditions.checkNotNull(module.providerCountryCodeProvider(configurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
