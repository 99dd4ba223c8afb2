/*
 * Sets the crmVendorHelperComposite field of a CrmVendorsInitializer from its provider when
 * injectMembers is called.
 */
package com.zendemex.androidapp.initializer;

import com.zendemex.androidapp.crm.CrmVendorHelperComposite;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrmVendorsInitializer_MembersInjector implements MembersInjector<CrmVendorsInitializer> {
  private final Provider<CrmVendorHelperComposite> crmVendorHelperCompositeProvider;

  public CrmVendorsInitializer_MembersInjector(Provider<CrmVendorHelperComposite> crmVendorHelperCompositeProvider) {
    this.crmVendorHelperCompositeProvider = crmVendorHelperCompositeProvider;
  }

  @Override
  public void injectMembers(CrmVendorsInitializer instance) {
    // One provider lookup per injection; calling injectMembers twice replaces the field with
    // whatever the provider returns the second time.
    injectCrmVendorHelperComposite(instance, crmVendorHelperCompositeProvider.get());
  }

  public static void injectCrmVendorHelperComposite(CrmVendorsInitializer instance,
      CrmVendorHelperComposite crmVendorHelperComposite) {
    // Assigns without a null check, so a null from the provider is stored as is.
    instance.crmVendorHelperComposite = crmVendorHelperComposite;
  }
}
