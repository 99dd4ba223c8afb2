/*
 * Creates EmptyWalletWarningMapper instances for Dagger, passing each one the StringProvider
 * resolved from the stored provider when get() is called.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.warningdialog;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyWalletWarningMapper_Factory implements Factory<EmptyWalletWarningMapper> {
  private final Provider<StringProvider> stringProvider;

  public EmptyWalletWarningMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public EmptyWalletWarningMapper get() {
    // A new mapper is built on every call; any sharing of the StringProvider comes from its
    // binding, not from this factory.
    return newInstance(stringProvider.get());
  }

  public static EmptyWalletWarningMapper_Factory create(
      Provider<StringProvider> stringProvider) {
    return new EmptyWalletWarningMapper_Factory(stringProvider);
  }

  public static EmptyWalletWarningMapper newInstance(StringProvider stringProvider) {
    return new EmptyWalletWarningMapper(stringProvider);
  }
}
