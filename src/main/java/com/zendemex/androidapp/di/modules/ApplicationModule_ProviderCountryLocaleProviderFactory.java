/*
 * Supplies the Function0<String> that ApplicationModule.providerCountryLocaleProvider returns,
 * following the same pattern as the country-code factory but calling the locale method. The
 * ConfigurationRepository goes in as a Lazy, so this class never builds the repository itself;
 * only a get() on the Lazy inside the module's code does.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class ApplicationModule_ProviderCountryLocaleProviderFactory implements Factory<Function0<String>> {
  private final ApplicationModule module;

  /**
   * Never resolved directly here; each get() wraps it in a new DoubleCheck Lazy.
   */
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ApplicationModule_ProviderCountryLocaleProviderFactory(ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Function0<String> get() {
    // Within one Lazy the repository is built at most once; a null function from the module raises
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(module.providerCountryLocaleProvider(DoubleCheck.lazy(configurationRepositoryProvider)), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProviderCountryLocaleProviderFactory create(
      ApplicationModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new ApplicationModule_ProviderCountryLocaleProviderFactory(module, configurationRepositoryProvider);
  }

  /**
   * Static form for callers that already hold a Lazy repository.
   */
  public static Function0<String> providerCountryLocaleProvider(ApplicationModule module,
      Lazy<ConfigurationRepository> configurationRepository) {
    return Preconditions.checkNotNull(module.providerCountryLocaleProvider(configurationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
