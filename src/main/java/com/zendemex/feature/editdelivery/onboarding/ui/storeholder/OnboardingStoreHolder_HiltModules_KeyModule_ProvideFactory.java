/*
 * Exposes the OnboardingStoreHolder key string as a Dagger Factory. The instance get() and the
 * static provide() both return it after a non-null check.
 */
package com.zendemex.feature.editdelivery.onboarding.ui.storeholder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnboardingStoreHolder_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Throws a NullPointerException if the key module returns null.
    return Preconditions.checkNotNullFromProvides(OnboardingStoreHolder_HiltModules$KeyModule.provide());
  }
}
