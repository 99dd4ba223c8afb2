/*
 * Declares one method that injects dependencies into a given OnboardingFlowFragment.
 */
package com.zendemex.features.onboarding.presentation.flow;

public interface OnboardingFlowFragment_GeneratedInjector {
  void injectOnboardingFlowFragment(OnboardingFlowFragment onboardingFlowFragment);
}
