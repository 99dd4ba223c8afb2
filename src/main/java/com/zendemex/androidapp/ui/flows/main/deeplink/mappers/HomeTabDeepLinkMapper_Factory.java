/*
 * Supplies HomeTabDeepLinkMapper instances for Dagger by passing the StringProvider from the
 * stored Provider into the mapper's constructor.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTabDeepLinkMapper_Factory implements Factory<HomeTabDeepLinkMapper> {
  private final Provider<StringProvider> stringProvider;

  public HomeTabDeepLinkMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public HomeTabDeepLinkMapper get() {
    return newInstance(stringProvider.get());
  }

  /**
   * Wraps the given Provider in a new factory without calling it, so the StringProvider is
   * resolved only once get() runs.
   */
  public static HomeTabDeepLinkMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new HomeTabDeepLinkMapper_Factory(stringProvider);
  }

  public static HomeTabDeepLinkMapper newInstance(StringProvider stringProvider) {
    return new HomeTabDeepLinkMapper(stringProvider);
  }
}
