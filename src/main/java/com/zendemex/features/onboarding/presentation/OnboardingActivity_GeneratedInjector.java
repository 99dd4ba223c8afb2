/*
 * Declares one method that injects dependencies into a given OnboardingActivity.
 */
package com.zendemex.features.onboarding.presentation;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
