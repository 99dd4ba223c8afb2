/*
 * Supplies the onboarding flow navigator to Dagger: each get() pulls the current
 * OnboardingFlowFragment from its provider and hands it to the module singleton's navigator
 * method.
 */
package com.zendemex.androidapp.ui.flows.onboarding;

import com.zendemex.base.navigation.Navigator;
import com.zendemex.features.onboarding.presentation.OnboardingNavigationIntents;
import com.zendemex.features.onboarding.presentation.flow.OnboardingFlowFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingFlowModule_NavigatorFactory implements Factory<Navigator<OnboardingNavigationIntents>> {
  private final Provider<OnboardingFlowFragment> fragmentProvider;

  public OnboardingFlowModule_NavigatorFactory(Provider<OnboardingFlowFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Nothing is cached, so every call fetches the fragment again and asks the module for a
   * navigator.
   */
  @Override
  public Navigator<OnboardingNavigationIntents> get() {
    return navigator(fragmentProvider.get());
  }

  /**
   * Static path for callers that already hold the fragment; a null result from the module throws
   * instead of being returned.
   */
  public static Navigator<OnboardingNavigationIntents> navigator(OnboardingFlowFragment fragment) {
    return Preconditions.checkNotNullFromProvides(OnboardingFlowModule.INSTANCE.navigator(fragment));
  }
}
