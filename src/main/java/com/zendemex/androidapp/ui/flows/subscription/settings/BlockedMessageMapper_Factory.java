/*
 * Builds BlockedMessageMapper instances for Dagger from a single StringProvider dependency. The
 * constructor only stores the Provider, so no StringProvider is requested until get() runs, and
 * every get() constructs a new mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedMessageMapper_Factory implements Factory<BlockedMessageMapper> {
  private final Provider<StringProvider> stringProvider;

  public BlockedMessageMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public BlockedMessageMapper get() {
    return newInstance(stringProvider.get());
  }

  public static BlockedMessageMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new BlockedMessageMapper_Factory(stringProvider);
  }

  /**
   * Skips the Provider and builds a mapper from a StringProvider the caller already has.
   */
  public static BlockedMessageMapper newInstance(StringProvider stringProvider) {
    return new BlockedMessageMapper(stringProvider);
  }
}
