/*
 * Builds a DefaultExperimentationAttributesFactory from a deferred country lookup, a
 * BuildConfigProvider and an Environment via WrapperModule.INSTANCE.providesUserAttributesService.
 * Although the method name speaks of a service, the bound type is the attributes factory. Each
 * get() resolves all three providers and returns what the module builds from them.
 */
package com.zendemex.wrapper.statsig.di;

import com.zendemex.buildconfig.BuildConfigProvider;
import com.zendemex.data.configuration.model.Country;
import com.zendemex.wrapper.statsig.api.DefaultExperimentationAttributesFactory;
import com.zendemex.wrapper.statsig.model.Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

import javax.inject.Provider;

public final class WrapperModule_ProvidesUserAttributesServiceFactory implements Factory<DefaultExperimentationAttributesFactory> {
  /**
   * Holds a Function0 rather than a Country; this factory never invokes it, so the Country is read
   * whenever the receiving code calls the function.
   */
  private final Provider<Function0<Country>> getCountryProvider;

  private final Provider<BuildConfigProvider> buildConfigProviderProvider;

  private final Provider<Environment> environmentProvider;

  public WrapperModule_ProvidesUserAttributesServiceFactory(Provider<Function0<Country>> getCountryProvider, Provider<BuildConfigProvider> buildConfigProviderProvider, Provider<Environment> environmentProvider) {
    this.getCountryProvider = getCountryProvider;
    this.buildConfigProviderProvider = buildConfigProviderProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public DefaultExperimentationAttributesFactory get() {
    // Providers are resolved in the order country function, build config, environment, matching
    // the module method's parameters.
    return providesUserAttributesService(getCountryProvider.get(), buildConfigProviderProvider.get(), environmentProvider.get());
  }

  public static WrapperModule_ProvidesUserAttributesServiceFactory create(Provider<Function0<Country>> getCountryProvider, Provider<BuildConfigProvider> buildConfigProviderProvider, Provider<Environment> environmentProvider) {
    return new WrapperModule_ProvidesUserAttributesServiceFactory(getCountryProvider, buildConfigProviderProvider, environmentProvider);
  }

  public static DefaultExperimentationAttributesFactory providesUserAttributesService(
      Function0<Country> getCountry, BuildConfigProvider buildConfigProvider, Environment environment) {
    // Throws instead of passing on a null result from the module.
    return Preconditions.checkNotNullFromProvides(WrapperModule.INSTANCE.providesUserAttributesService(getCountry, buildConfigProvider, environment));
  }
}
