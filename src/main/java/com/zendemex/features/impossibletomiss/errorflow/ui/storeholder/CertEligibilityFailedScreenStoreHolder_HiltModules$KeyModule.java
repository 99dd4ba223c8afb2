/*
 * Returns a fixed string equal to the fully qualified name of
 * CertEligibilityFailedScreenStoreHolder in this package.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.storeholder;

/**
 * Supplies the key that identifies the CertEligibilityFailedScreenStoreHolder.
 */
public final class CertEligibilityFailedScreenStoreHolder_HiltModules$KeyModule {
  public static String provide() {

    return "com.zendemex.features.impossibletomiss.errorflow.ui.storeholder.CertEligibilityFailedScreenStoreHolder";
  }
}
