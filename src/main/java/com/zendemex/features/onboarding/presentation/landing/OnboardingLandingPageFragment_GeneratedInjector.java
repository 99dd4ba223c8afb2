/*
 * Declares one method that injects dependencies into a given OnboardingLandingPageFragment
 * instance.
 */
package com.zendemex.features.onboarding.presentation.landing;

public interface OnboardingLandingPageFragment_GeneratedInjector {
  void injectOnboardingLandingPageFragment(OnboardingLandingPageFragment onboardingLandingPageFragment);
}
