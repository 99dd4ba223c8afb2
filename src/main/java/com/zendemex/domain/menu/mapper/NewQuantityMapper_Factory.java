/*
 * Supplies NewQuantityMapper objects for Dagger. The mapper takes no dependencies, so create()
 * always returns the same factory.
 */
package com.zendemex.domain.menu.mapper;

import dagger.internal.Factory;

public final class NewQuantityMapper_Factory implements Factory<NewQuantityMapper> {
  @Override
  public NewQuantityMapper get() {
    // Every call returns a new mapper; only the factory is shared.
    return newInstance();
  }

  public static NewQuantityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewQuantityMapper newInstance() {
    return new NewQuantityMapper();
  }

  private static final class InstanceHolder {
    private static final NewQuantityMapper_Factory INSTANCE = new NewQuantityMapper_Factory();
  }
}
