/*
 * Supplies a CrmVendorHelper by passing a CrmVendorHelperComposite to
 * CrmVendorsModule.provideCrmVendorHelper. The constructor only stores the module and the
 * composite's Provider. get() resolves the composite and hands it to the static
 * provideCrmVendorHelper, which callers that already hold a composite can call directly. create()
 * stands in for the constructor.
 */
package com.zendemex.androidapp.di.modules;

import com.zendemex.androidapp.crm.CrmVendorHelperComposite;
import com.zendemex.crmvendor.CrmVendorHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that binds the CRM vendor helper to the composite.
 */
public final class CrmVendorsModule_ProvideCrmVendorHelperFactory implements Factory<CrmVendorHelper> {
  private final CrmVendorsModule module;

  private final Provider<CrmVendorHelperComposite> crmVendorHelperCompositeProvider;

  public CrmVendorsModule_ProvideCrmVendorHelperFactory(CrmVendorsModule module,
      Provider<CrmVendorHelperComposite> crmVendorHelperCompositeProvider) {
    this.module = module;
    this.crmVendorHelperCompositeProvider = crmVendorHelperCompositeProvider;
  }

  @Override
  public CrmVendorHelper get() {
    // Nothing is cached, so every call asks the provider for a composite again and runs the module
    // method again.
    return provideCrmVendorHelper(module, crmVendorHelperCompositeProvider.get());
  }

  public static CrmVendorsModule_ProvideCrmVendorHelperFactory create(CrmVendorsModule module,
      Provider<CrmVendorHelperComposite> crmVendorHelperCompositeProvider) {
    return new CrmVendorsModule_ProvideCrmVendorHelperFactory(module, crmVendorHelperCompositeProvider);
  }

  public static CrmVendorHelper provideCrmVendorHelper(CrmVendorsModule instance,
      CrmVendorHelperComposite crmVendorHelperComposite) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null helper fails here instead of at an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCrmVendorHelper(crmVendorHelperComposite));
  }
}
