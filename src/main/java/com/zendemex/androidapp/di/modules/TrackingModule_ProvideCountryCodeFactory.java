/*
 * Supplies a Function0<String> that the module's provideCountryCode builds from a
 * ConfigurationRepository. The binding is the callable rather than a String, so the value is
 * produced each time a consumer invokes it, not once here.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class TrackingModule_ProvideCountryCodeFactory implements Factory<Function0<String>> {
  private final TrackingModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public TrackingModule_ProvideCountryCodeFactory(TrackingModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.module = module;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public Function0<String> get() {
    // The repository provider is asked once per get(), and that single repository is what the
    // module builds the function from.
    return provideCountryCode(module, configurationRepositoryProvider.get());
  }

  public static TrackingModule_ProvideCountryCodeFactory create(TrackingModule module,
      Provider<ConfigurationRepository> configurationRepositoryProvider) {
    return new TrackingModule_ProvideCountryCodeFactory(module, configurationRepositoryProvider);
  }

  public static Function0<String> provideCountryCode(TrackingModule instance,
      ConfigurationRepository configurationRepository) {
    // Only the returned function is checked for null; a null string produced later by invoking it
    // is not caught here.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCode(configurationRepository));
  }
}
