/*
 * Supplies FreeFoodTabDeepLinkMapper instances for Dagger, building a new dependency-free mapper
 * on each get() call.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers;

import dagger.internal.Factory;

public final class FreeFoodTabDeepLinkMapper_Factory implements Factory<FreeFoodTabDeepLinkMapper> {
  @Override
  public FreeFoodTabDeepLinkMapper get() {
    return newInstance();
  }

  /**
   * Returns the one factory held by InstanceHolder, since a factory without Providers has no state
   * that could differ between callers.
   */
  public static FreeFoodTabDeepLinkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeFoodTabDeepLinkMapper newInstance() {
    return new FreeFoodTabDeepLinkMapper();
  }

  private static final class InstanceHolder {
    private static final FreeFoodTabDeepLinkMapper_Factory INSTANCE = new FreeFoodTabDeepLinkMapper_Factory();
  }
}
