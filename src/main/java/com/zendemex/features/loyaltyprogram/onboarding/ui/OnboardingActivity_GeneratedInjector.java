/*
 * Declares the hook through which an OnboardingActivity receives its injected dependencies.
 */
package com.zendemex.features.loyaltyprogram.onboarding.ui;

public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
