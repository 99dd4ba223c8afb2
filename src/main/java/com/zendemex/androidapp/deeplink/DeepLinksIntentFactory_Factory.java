/*
 * Dagger factory for DeepLinksIntentFactory, which needs no dependencies: create() hands out one
 * shared factory, yet every get() builds a fresh DeepLinksIntentFactory.
 */
package com.zendemex.androidapp.deeplink;

import dagger.internal.Factory;

public final class DeepLinksIntentFactory_Factory implements Factory<DeepLinksIntentFactory> {
  @Override
  public DeepLinksIntentFactory get() {
    return newInstance();
  }

  public static DeepLinksIntentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinksIntentFactory newInstance() {
    return new DeepLinksIntentFactory();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once, on first use of create().
   */
  private static final class InstanceHolder {
    private static final DeepLinksIntentFactory_Factory INSTANCE = new DeepLinksIntentFactory_Factory();
  }
}
