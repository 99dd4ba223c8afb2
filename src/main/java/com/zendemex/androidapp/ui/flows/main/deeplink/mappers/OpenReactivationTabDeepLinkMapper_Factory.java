/*
 * Supplies OpenReactivationTabDeepLinkMapper instances for Dagger. The mapper takes no arguments,
 * so each get() returns a fresh one from its no-argument constructor.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers;

import dagger.internal.Factory;

public final class OpenReactivationTabDeepLinkMapper_Factory implements Factory<OpenReactivationTabDeepLinkMapper> {
  @Override
  public OpenReactivationTabDeepLinkMapper get() {
    return newInstance();
  }

  public static OpenReactivationTabDeepLinkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenReactivationTabDeepLinkMapper newInstance() {
    return new OpenReactivationTabDeepLinkMapper();
  }

  /**
   * Holds the single factory that create() returns to every caller.
   */
  private static final class InstanceHolder {
    private static final OpenReactivationTabDeepLinkMapper_Factory INSTANCE = new OpenReactivationTabDeepLinkMapper_Factory();
  }
}
