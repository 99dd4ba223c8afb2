/*
 * Supplies a new WalletButtonMapper on each get() through Dagger's Factory interface, using one
 * shared factory instance.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.actions.wallet;

import dagger.internal.Factory;

public final class WalletButtonMapper_Factory implements Factory<WalletButtonMapper> {
  @Override
  public WalletButtonMapper get() {
    return newInstance();
  }

  public static WalletButtonMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletButtonMapper newInstance() {
    return new WalletButtonMapper();
  }

  /**
   * The nested holder delays building the shared factory until create() first reads INSTANCE, and
   * the JVM initializes the holder class only once.
   */
  private static final class InstanceHolder {
    private static final WalletButtonMapper_Factory INSTANCE = new WalletButtonMapper_Factory();
  }
}
