/*
 * Writes an OnboardingFlowViewModel into an OnboardingFlowFragment's onboardingFlowViewModel
 * field, replacing any value already held there.
 */
package com.zendemex.androidapp.ui.flows.onboarding.flow;

public final class OnboardingFlowFragment_MembersInjector {
  public static void injectOnboardingFlowViewModel(OnboardingFlowFragment instance,
      OnboardingFlowViewModel onboardingFlowViewModel) {
    instance.onboardingFlowViewModel = onboardingFlowViewModel;
  }
}
