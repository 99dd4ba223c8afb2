/*
 * Writes the given presenter straight into an activity's field, which must therefore stay
 * reachable from this package.
 */
package com.zendemex.androidapp.ui.flows.useronboarding;

public final class UserOnboardingActivity_MembersInjector {
  public static void injectUserOnboardingPresenter(UserOnboardingActivity instance,
      UserOnboardingPresenter userOnboardingPresenter) {
    instance.userOnboardingPresenter = userOnboardingPresenter;
  }
}
