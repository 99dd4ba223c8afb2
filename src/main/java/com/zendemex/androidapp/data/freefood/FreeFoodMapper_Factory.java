/*
 * Supplies FreeFoodMapper objects for dependency injection: get and newInstance each build a fresh
 * mapper with no arguments, while create always returns one shared factory.
 */
package com.zendemex.androidapp.data.freefood;

import dagger.internal.Factory;

public final class FreeFoodMapper_Factory implements Factory<FreeFoodMapper> {
  @Override
  public FreeFoodMapper get() {
    return newInstance();
  }

  public static FreeFoodMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FreeFoodMapper newInstance() {
    return new FreeFoodMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, so the shared factory exists only once create has
     * been called.
     */
    private static final FreeFoodMapper_Factory INSTANCE = new FreeFoodMapper_Factory();
  }
}
