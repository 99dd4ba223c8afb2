/*
 * Wraps the CertEligibilityFailedScreenStoreHolder key string as a Factory<String>. Both get() and
 * provide() return the key module's constant after a null check.
 */
package com.zendemex.features.impossibletomiss.errorflow.ui.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CertEligibilityFailedScreenStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CertEligibilityFailedScreenStoreHolder_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The single instance is created lazily when InstanceHolder is first touched, and each later
    // call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CertEligibilityFailedScreenStoreHolder_HiltModules$KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CertEligibilityFailedScreenStoreHolder_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertEligibilityFailedScreenStoreHolder_HiltModules_KeyModule_ProvideFactory();
  }
}
