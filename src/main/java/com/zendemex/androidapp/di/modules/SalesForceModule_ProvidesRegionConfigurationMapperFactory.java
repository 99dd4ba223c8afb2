/*
 * Dagger factory that produces a ConfigurationFactory from
 * SalesForceModule.providesRegionConfigurationMapper, given a debug-build flag and a
 * country-supplying Function0<String>.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.salesforce.configuration.ConfigurationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

public final class SalesForceModule_ProvidesRegionConfigurationMapperFactory implements Factory<ConfigurationFactory> {
  private final SalesForceModule module;

  private final Provider<Boolean> isDebugBuildProvider;

  /**
   * Supplies the function itself, the same type that
   * SalesForceModule_ProvideCountryProviderFactory produces; no country string is computed in this
   * class.
   */
  private final Provider<Function0<String>> countryProvider;

  public SalesForceModule_ProvidesRegionConfigurationMapperFactory(SalesForceModule module,
      Provider<Boolean> isDebugBuildProvider, Provider<Function0<String>> countryProvider) {
    this.module = module;
    this.isDebugBuildProvider = isDebugBuildProvider;
    this.countryProvider = countryProvider;
  }

  /**
   * The Boolean from isDebugBuildProvider is auto-unboxed into the boolean parameter, so a null
   * from that provider would throw NullPointerException before the module is called.
   */
  @Override
  public ConfigurationFactory get() {
    return providesRegionConfigurationMapper(module, isDebugBuildProvider.get(), countryProvider.get());
  }

  public static ConfigurationFactory providesRegionConfigurationMapper(SalesForceModule module,
      boolean isDebugBuild, Function0<String> countryProvider) {
    return Preconditions.checkNotNullFromProvides(module.providesRegionConfigurationMapper(isDebugBuild, countryProvider));
  }
}
