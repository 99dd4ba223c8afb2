/*
 * Supplies ProfileTabDeepLinkMapper instances for Dagger, passing the StringProvider resolved at
 * get() time into the mapper.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileTabDeepLinkMapper_Factory implements Factory<ProfileTabDeepLinkMapper> {
  private final Provider<StringProvider> stringProvider;

  public ProfileTabDeepLinkMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public ProfileTabDeepLinkMapper get() {
    return newInstance(stringProvider.get());
  }

  public static ProfileTabDeepLinkMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new ProfileTabDeepLinkMapper_Factory(stringProvider);
  }

  /**
   * Builds the mapper from a StringProvider the caller already holds, bypassing the Provider.
   * get() also routes through here.
   */
  public static ProfileTabDeepLinkMapper newInstance(StringProvider stringProvider) {
    return new ProfileTabDeepLinkMapper(stringProvider);
  }
}
