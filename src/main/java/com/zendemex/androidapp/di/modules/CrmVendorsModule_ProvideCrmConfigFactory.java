/*
 * Dagger factory that exposes a CrmConfigs binding by passing a CrmConfigProvider, obtained from
 * its provider, into CrmVendorsModule.provideCrmConfig. get() resolves the CrmConfigProvider on
 * every call before invoking the module. The static provideCrmConfig can also be called directly
 * with an existing instance.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.crm.CrmConfigProvider;
import com.zendemex.crmvendor.config.CrmConfigs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmVendorsModule_ProvideCrmConfigFactory implements Factory<CrmConfigs> {
  private final CrmVendorsModule module;

  private final Provider<CrmConfigProvider> crmConfigProviderProvider;

  public CrmVendorsModule_ProvideCrmConfigFactory(CrmVendorsModule module, Provider<CrmConfigProvider> crmConfigProviderProvider) {
    this.module = module;
    this.crmConfigProviderProvider = crmConfigProviderProvider;
  }

  @Override
  public CrmConfigs get() {
    return provideCrmConfig(module, crmConfigProviderProvider.get());
  }

  public static CrmVendorsModule_ProvideCrmConfigFactory create(CrmVendorsModule module, Provider<CrmConfigProvider> crmConfigProviderProvider) {
    return new CrmVendorsModule_ProvideCrmConfigFactory(module, crmConfigProviderProvider);
  }

  public static CrmConfigs provideCrmConfig(CrmVendorsModule instance, CrmConfigProvider crmConfigProvider) {
    // A null from the module becomes a NullPointerException here, so the CrmConfigs binding never
    // yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideCrmConfig(crmConfigProvider));
  }
}
