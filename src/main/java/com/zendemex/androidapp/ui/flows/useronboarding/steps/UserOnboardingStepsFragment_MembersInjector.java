/*
 * Writes the steps presenter into a fragment's presenter field, replacing any earlier value.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.steps;

public final class UserOnboardingStepsFragment_MembersInjector {
  public static void injectPresenter(UserOnboardingStepsFragment instance,
      UserOnboardingStepsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
