/*
 * Supplies SalesForceConfigs by resolving a SalesForceConfigProvider and passing it to
 * SalesForceModule.provideSalesForceConfig; the factory is built through its public constructor.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.appinitializer.SalesForceConfigProvider;
import com.zendemex.salesforce.wrapper.SalesForceConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SalesForceModule_ProvideSalesForceConfigFactory implements Factory<SalesForceConfigs> {
  private final SalesForceModule module;

  private final Provider<SalesForceConfigProvider> salesForceConfigProvider;

  public SalesForceModule_ProvideSalesForceConfigFactory(SalesForceModule module,
      Provider<SalesForceConfigProvider> salesForceConfigProvider) {
    this.module = module;
    this.salesForceConfigProvider = salesForceConfigProvider;
  }

  @Override
  public SalesForceConfigs get() {
    // Resolves the config provider on each call and then delegates; no result is kept between
    // calls.
    return provideSalesForceConfig(module, salesForceConfigProvider.get());
  }

  public static SalesForceConfigs provideSalesForceConfig(SalesForceModule instance,
      SalesForceConfigProvider salesForceConfigProvider) {
    // Throws a NullPointerException when the module returns null instead of a SalesForceConfigs.
    return Preconditions.checkNotNullFromProvides(instance.provideSalesForceConfig(salesForceConfigProvider));
  }
}
