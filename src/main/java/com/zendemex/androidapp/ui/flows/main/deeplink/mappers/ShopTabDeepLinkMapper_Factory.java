/*
 * Supplies ShopTabDeepLinkMapper instances for Dagger by resolving a StringProvider and passing it
 * to the mapper's constructor.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopTabDeepLinkMapper_Factory implements Factory<ShopTabDeepLinkMapper> {
  private final Provider<StringProvider> stringProvider;

  public ShopTabDeepLinkMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public ShopTabDeepLinkMapper get() {
    // Calls the Provider on every request instead of caching, so the factory holds no mapper
    // itself and each call builds a new one.
    return newInstance(stringProvider.get());
  }

  public static ShopTabDeepLinkMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new ShopTabDeepLinkMapper_Factory(stringProvider);
  }

  public static ShopTabDeepLinkMapper newInstance(StringProvider stringProvider) {
    return new ShopTabDeepLinkMapper(stringProvider);
  }
}
