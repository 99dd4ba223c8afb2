/*
 * Declares the single call through which a LoyaltyChallengeOnboardingFragment is handed over to
 * have its dependencies filled in.
 */
package com.zendemex.features.loyaltychallenge.ui.onboarding;

public interface LoyaltyChallengeOnboardingFragment_GeneratedInjector {
  void injectLoyaltyChallengeOnboardingFragment(LoyaltyChallengeOnboardingFragment loyaltyChallengeOnboardingFragment);
}
