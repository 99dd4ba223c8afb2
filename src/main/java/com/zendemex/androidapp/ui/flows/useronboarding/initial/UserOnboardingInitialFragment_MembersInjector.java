/*
 * Sets two presenters on an initial onboarding fragment through separate static methods, each
 * writing one field; the methods are independent and can run in either order.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.initial;

import com.zendemex.androidapp.ui.flows.base.country.CountrySelectorPresenter;

public final class UserOnboardingInitialFragment_MembersInjector {
  public static void injectOnboardingPresenter(UserOnboardingInitialFragment instance,
      UserOnboardingInitialFragmentPresenter onboardingPresenter) {
    instance.onboardingPresenter = onboardingPresenter;
  }

  public static void injectCountrySelectorPresenter(UserOnboardingInitialFragment instance,
      CountrySelectorPresenter countrySelectorPresenter) {
    instance.countrySelectorPresenter = countrySelectorPresenter;
  }
}
