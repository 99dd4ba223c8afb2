/*
 * Puts an OnboardingLandingPageViewModel into the viewModel field of an
 * OnboardingLandingPageFragment by direct assignment.
 */
package com.zendemex.androidapp.ui.flows.onboarding.landing;

public final class OnboardingLandingPageFragment_MembersInjector {
  public static void injectViewModel(OnboardingLandingPageFragment instance,
      OnboardingLandingPageViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
