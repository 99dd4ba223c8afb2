/*
 * Supplies an OnboardingRedirectionRepository on demand. get() pulls a SharedPrefsHelper from its
 * provider and passes it to the static providesOnboardingRedirectionRepository, which delegates to
 * ShopLandingPageModule.Companion and rejects a null result through Dagger's Preconditions.
 * Nothing here caches the repository, so each get() asks the module again.
 */
package com.zendemex.features.legacy.ui.flows.main.shop.landing.di;

import com.zendemex.features.legacy.ui.flows.main.shop.landing.domain.OnboardingRedirectionRepository;
import com.zendemex.storage.SharedPrefsHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopLandingPageModule_Companion_ProvidesOnboardingRedirectionRepositoryFactory implements Provider<OnboardingRedirectionRepository> {
  /**
   * Nothing is read from this provider until get() runs, so the helper is resolved per call rather
   * than at construction.
   */
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public ShopLandingPageModule_Companion_ProvidesOnboardingRedirectionRepositoryFactory(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public OnboardingRedirectionRepository get() {
    // Resolves the helper first and then builds the repository, so a failure inside the helper
    // provider surfaces here before the module is reached.
    return providesOnboardingRedirectionRepository(sharedPrefsHelperProvider.get());
  }

  public static OnboardingRedirectionRepository providesOnboardingRedirectionRepository(
      SharedPrefsHelper sharedPrefsHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of either method never receive null.
    return Preconditions.checkNotNullFromProvides(ShopLandingPageModule.Companion.providesOnboardingRedirectionRepository(sharedPrefsHelper));
  }
}
