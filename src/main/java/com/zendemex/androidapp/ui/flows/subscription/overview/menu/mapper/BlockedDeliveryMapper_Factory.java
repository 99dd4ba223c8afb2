/*
 * Dagger factory that builds a new BlockedDeliveryMapper on each get() from the StringProvider its
 * single stored provider returns.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedDeliveryMapper_Factory implements Factory<BlockedDeliveryMapper> {
  private final Provider<StringProvider> stringProvider;

  public BlockedDeliveryMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public BlockedDeliveryMapper get() {
    return newInstance(stringProvider.get());
  }

  /**
   * Same as calling the constructor; it neither caches nor checks the provider, so each create()
   * returns a distinct factory.
   */
  public static BlockedDeliveryMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new BlockedDeliveryMapper_Factory(stringProvider);
  }

  public static BlockedDeliveryMapper newInstance(StringProvider stringProvider) {
    return new BlockedDeliveryMapper(stringProvider);
  }
}
