/*
 * Supplies the landing page navigator: get() resolves the current OnboardingLandingPageFragment
 * and passes it to the landing module singleton, which builds the Navigator over onboarding
 * intents.
 */
package com.zendemex.androidapp.ui.flows.onboarding;

import com.zendemex.base.navigation.Navigator;
import com.zendemex.features.onboarding.presentation.OnboardingNavigationIntents;
import com.zendemex.features.onboarding.presentation.landing.OnboardingLandingPageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingLandingModule_NavigatorFactory implements Factory<Navigator<OnboardingNavigationIntents>> {
  private final Provider<OnboardingLandingPageFragment> fragmentProvider;

  public OnboardingLandingModule_NavigatorFactory(Provider<OnboardingLandingPageFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * No navigator is kept between calls; each one resolves the fragment again before building.
   */
  @Override
  public Navigator<OnboardingNavigationIntents> get() {
    return navigator(fragmentProvider.get());
  }

  /**
   * A null navigator from the module raises an exception rather than being returned.
   */
  public static Navigator<OnboardingNavigationIntents> navigator(OnboardingLandingPageFragment fragment) {
    return Preconditions.checkNotNullFromProvides(OnboardingLandingModule.INSTANCE.navigator(fragment));
  }
}
