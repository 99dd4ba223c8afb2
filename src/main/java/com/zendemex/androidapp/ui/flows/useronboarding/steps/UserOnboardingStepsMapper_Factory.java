/*
 * Builds UserOnboardingStepsMapper objects for Dagger from one StringProvider provider; create
 * wraps the provider, and get hands its current value to newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.steps;

import com.zendemex.androidapp.platform.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOnboardingStepsMapper_Factory implements Factory<UserOnboardingStepsMapper> {
  private final Provider<StringProvider> stringsProvider;

  public UserOnboardingStepsMapper_Factory(Provider<StringProvider> stringsProvider) {
    this.stringsProvider = stringsProvider;
  }

  @Override
  public UserOnboardingStepsMapper get() {
    // A fresh mapper comes back from every call, built from whatever the provider yields at that
    // moment.
    return newInstance(stringsProvider.get());
  }

  public static UserOnboardingStepsMapper_Factory create(Provider<StringProvider> stringsProvider) {
    return new UserOnboardingStepsMapper_Factory(stringsProvider);
  }

  public static UserOnboardingStepsMapper newInstance(StringProvider stringsProvider) {
    return new UserOnboardingStepsMapper(stringsProvider);
  }
}
