/*
 * Obtains a Function0<Country> from the module's provideCountryProvider, given the
 * ConfigurationRepository. checkNotNullFromProvides guards only the function object itself, not
 * the Country it yields when invoked later.
 */
package com.zendemex.data.configuration.di;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.data.configuration.model.Country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class ConfigurationModule_ProvideCountryProviderFactory implements Factory<Function0<Country>> {
  @Override
  public Function0<Country> get() {
    throw new UnsupportedOperationException();
  }

  public static Function0<Country> provideCountryProvider(ConfigurationModule instance,
      ConfigurationRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountryProvider(repository));
  }
}
