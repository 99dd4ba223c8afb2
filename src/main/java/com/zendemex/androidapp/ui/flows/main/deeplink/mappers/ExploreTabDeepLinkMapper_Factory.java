/*
 * Supplies ExploreTabDeepLinkMapper instances for Dagger. The mapper has no dependencies, so every
 * get() builds a new one with its no-argument constructor.
 */
package com.zendemex.androidapp.ui.flows.main.deeplink.mappers;

import dagger.internal.Factory;

public final class ExploreTabDeepLinkMapper_Factory implements Factory<ExploreTabDeepLinkMapper> {
  @Override
  public ExploreTabDeepLinkMapper get() {
    return newInstance();
  }

  public static ExploreTabDeepLinkMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExploreTabDeepLinkMapper newInstance() {
    return new ExploreTabDeepLinkMapper();
  }

  /**
   * Lazy holder: the single factory is created when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ExploreTabDeepLinkMapper_Factory INSTANCE = new ExploreTabDeepLinkMapper_Factory();
  }
}
