/*
 * Creates EmptyWalletSheetMapper instances for Dagger, each given the string provider that is
 * resolved when get() runs.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.bottomsheet;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyWalletSheetMapper_Factory implements Factory<EmptyWalletSheetMapper> {
  /**
   * Held as a Provider rather than a StringProvider, so resolution waits until a mapper is
   * requested.
   */
  private final Provider<StringProvider> stringProvider;

  public EmptyWalletSheetMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public EmptyWalletSheetMapper get() {
    return newInstance(stringProvider.get());
  }

  public static EmptyWalletSheetMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new EmptyWalletSheetMapper_Factory(stringProvider);
  }

  /**
   * The direct construction path that get() shares; callers pass a StringProvider that is already
   * resolved.
   */
  public static EmptyWalletSheetMapper newInstance(StringProvider stringProvider) {
    return new EmptyWalletSheetMapper(stringProvider);
  }
}
