/*
 * Turns a ConfigurationRepository into a Function0<String>, a no-argument Kotlin function
 * returning a String, by delegating to the module's provideCountryCodeProvider. If the module
 * returns a null function, NullPointerException is thrown instead of returning it.
 */
package com.zendemex.data.configuration.di;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class ConfigurationModule_ProvideCountryCodeProviderFactory implements Factory<Function0<String>> {
  @Override
  public Function0<String> get() {
    throw new UnsupportedOperationException();
  }

  public static Function0<String> provideCountryCodeProvider(ConfigurationModule instance,
      ConfigurationRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryCodeProvider(repository));
  }
}
