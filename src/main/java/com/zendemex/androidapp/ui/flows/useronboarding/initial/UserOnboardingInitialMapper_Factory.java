/*
 * Creates UserOnboardingInitialMapper objects for Dagger from a single StringProvider provider;
 * get resolves it and passes the value to newInstance, which calls the constructor.
 */
package com.zendemex.androidapp.ui.flows.useronboarding.initial;

import com.zendemex.androidapp.platform.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserOnboardingInitialMapper_Factory implements Factory<UserOnboardingInitialMapper> {
  private final Provider<StringProvider> stringProvider;

  public UserOnboardingInitialMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public UserOnboardingInitialMapper get() {
    // The provider is resolved on each call, and each call returns a separate mapper instance.
    return newInstance(stringProvider.get());
  }

  public static UserOnboardingInitialMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new UserOnboardingInitialMapper_Factory(stringProvider);
  }

  public static UserOnboardingInitialMapper newInstance(StringProvider stringProvider) {
    return new UserOnboardingInitialMapper(stringProvider);
  }
}
