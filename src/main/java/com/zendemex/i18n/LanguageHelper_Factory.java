/*
 * Creates LanguageHelper for Dagger from a StringProvider. get takes a StringProvider from the
 * stored Provider on each call and passes it to newInstance, which calls the constructor; create
 * wraps a given Provider in a new factory.
 */
package com.zendemex.i18n;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageHelper_Factory implements Factory<LanguageHelper> {
  private final Provider<StringProvider> stringProvider;

  public LanguageHelper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public LanguageHelper get() {
    return newInstance(stringProvider.get());
  }

  public static LanguageHelper_Factory create(Provider<StringProvider> stringProvider) {
    return new LanguageHelper_Factory(stringProvider);
  }

  public static LanguageHelper newInstance(StringProvider stringProvider) {
    return new LanguageHelper(stringProvider);
  }
}
