/*
 * Returns the fully qualified OnboardingStoreHolder class name as a string key.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.storeholder;

public final class OnboardingStoreHolder_HiltModules$KeyModule {
  public static String provide() {
    return "com.zendemex.feature.editdelivery.onboarding.ui.storeholder.OnboardingStoreHolder";
  }
}
