/*
 * Creates EmptyWalletTrackingHelper instances for Dagger from a ScreenNameProvider; the factory
 * keeps only the provider and resolves it each time get() runs.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet.tracking;

import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyWalletTrackingHelper_Factory implements Factory<EmptyWalletTrackingHelper> {
  private final Provider<ScreenNameProvider> screenNameProvider;

  public EmptyWalletTrackingHelper_Factory(Provider<ScreenNameProvider> screenNameProvider) {
    this.screenNameProvider = screenNameProvider;
  }

  @Override
  public EmptyWalletTrackingHelper get() {
    // Resolves the screen name provider on every call, so each helper gets whatever instance the
    // binding returns at that moment.
    return newInstance(screenNameProvider.get());
  }

  public static EmptyWalletTrackingHelper_Factory create(
      Provider<ScreenNameProvider> screenNameProvider) {
    return new EmptyWalletTrackingHelper_Factory(screenNameProvider);
  }

  public static EmptyWalletTrackingHelper newInstance(ScreenNameProvider screenNameProvider) {
    return new EmptyWalletTrackingHelper(screenNameProvider);
  }
}
