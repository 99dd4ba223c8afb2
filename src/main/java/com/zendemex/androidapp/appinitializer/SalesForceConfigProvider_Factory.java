/*
 * Supplies SalesForceConfigProvider objects for Dagger. create returns one shared factory from a
 * nested holder class, which the JVM initializes on first access. get and newInstance each build a
 * new provider.
 */
package com.zendemex.androidapp.appinitializer;

import dagger.internal.Factory;

public final class SalesForceConfigProvider_Factory implements Factory<SalesForceConfigProvider> {
  @Override
  public SalesForceConfigProvider get() {
    return newInstance();
  }

  public static SalesForceConfigProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SalesForceConfigProvider newInstance() {
    return new SalesForceConfigProvider();
  }

  private static final class InstanceHolder {
    private static final SalesForceConfigProvider_Factory INSTANCE = new SalesForceConfigProvider_Factory();
  }
}
