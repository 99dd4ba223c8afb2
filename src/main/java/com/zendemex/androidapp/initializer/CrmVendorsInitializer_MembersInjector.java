package com.zendemex.androidapp.initializer;

import com.zendemex.androidapp.crm.CrmVendorHelperComposite;

import dagger.MembersInjector;

/**
 * Writes the CRM vendor helper composite into the initializer's field.
 */
public final class CrmVendorsInitializer_MembersInjector implements MembersInjector<CrmVendorsInitializer> {
  public static void injectCrmVendorHelperComposite(CrmVendorsInitializer instance,
      CrmVendorHelperComposite crmVendorHelperComposite) {
    instance.crmVendorHelperComposite = crmVendorHelperComposite;
  }
}
