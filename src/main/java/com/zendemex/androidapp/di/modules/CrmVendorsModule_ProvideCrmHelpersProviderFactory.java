/*
 * Dagger factory that produces the CrmHelpersProvider binding from a CrmHelpersProviderImpl. The
 * implementation is taken from its provider on each get() and handed to
 * CrmVendorsModule.provideCrmHelpersProvider, so the interface binding depends on how the
 * implementation binding is scoped.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.crm.CrmHelpersProviderImpl;
import com.zendemex.crmvendor.CrmHelpersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CrmVendorsModule_ProvideCrmHelpersProviderFactory implements Factory<CrmHelpersProvider> {
  private final CrmVendorsModule module;

  private final Provider<CrmHelpersProviderImpl> crmHelpersProviderImplProvider;

  public CrmVendorsModule_ProvideCrmHelpersProviderFactory(CrmVendorsModule module, Provider<CrmHelpersProviderImpl> crmHelpersProviderImplProvider) {
    this.module = module;
    this.crmHelpersProviderImplProvider = crmHelpersProviderImplProvider;
  }

  @Override
  public CrmHelpersProvider get() {
    return provideCrmHelpersProvider(module, crmHelpersProviderImplProvider.get());
  }

  public static CrmVendorsModule_ProvideCrmHelpersProviderFactory create(CrmVendorsModule module, Provider<CrmHelpersProviderImpl> crmHelpersProviderImplProvider) {
    return new CrmVendorsModule_ProvideCrmHelpersProviderFactory(module, crmHelpersProviderImplProvider);
  }

  /**
   * This static entry point is shared by get() and by any caller that already holds an
   * implementation. checkNotNullFromProvides throws NullPointerException if the module answers
   * null.
   */
  public static CrmHelpersProvider provideCrmHelpersProvider(CrmVendorsModule instance, CrmHelpersProviderImpl crmHelpersProviderImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCrmHelpersProvider(crmHelpersProviderImpl));
  }
}
