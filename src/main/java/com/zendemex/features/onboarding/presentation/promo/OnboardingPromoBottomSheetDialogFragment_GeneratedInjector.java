/*
 * Declares the single method through which dependencies are injected into an
 * OnboardingPromoBottomSheetDialogFragment.
 */
package com.zendemex.features.onboarding.presentation.promo;

public interface OnboardingPromoBottomSheetDialogFragment_GeneratedInjector {
  void injectOnboardingPromoBottomSheetDialogFragment(
      OnboardingPromoBottomSheetDialogFragment onboardingPromoBottomSheetDialogFragment);
}
