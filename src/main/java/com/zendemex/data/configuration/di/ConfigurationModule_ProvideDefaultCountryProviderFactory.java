/*
 * Obtains a Function0<Country> from the module's provideDefaultCountryProvider using a
 * BuildConfigProvider rather than the configuration repository. The function returned by the
 * module is checked, and NullPointerException is thrown if it is null.
 */
package com.zendemex.data.configuration.di;

import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.data.configuration.model.Country;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

public final class ConfigurationModule_ProvideDefaultCountryProviderFactory implements Factory<Function0<Country>> {
  @Override
  public Function0<Country> get() {
    throw new UnsupportedOperationException();
  }

  public static Function0<Country> provideDefaultCountryProvider(ConfigurationModule instance,
      BuildConfigProvider buildConfigProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCountryProvider(buildConfigProvider));
  }
}
