/*
 * Supplies DestinationDeepLinkMapper instances for Dagger, each built around the StringProvider
 * that the stored Provider returns at get() time.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationDeepLinkMapper_Factory implements Factory<DestinationDeepLinkMapper> {
  private final Provider<StringProvider> stringProvider;

  public DestinationDeepLinkMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public DestinationDeepLinkMapper get() {
    // Asks the Provider for a StringProvider on every call, so each mapper gets whatever instance
    // that binding's scope yields.
    return newInstance(stringProvider.get());
  }

  public static DestinationDeepLinkMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new DestinationDeepLinkMapper_Factory(stringProvider);
  }

  public static DestinationDeepLinkMapper newInstance(StringProvider stringProvider) {
    return new DestinationDeepLinkMapper(stringProvider);
  }
}
