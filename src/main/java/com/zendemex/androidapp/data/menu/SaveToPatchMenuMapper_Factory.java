/*
 * Supplies SaveToPatchMenuMapper objects, which need no arguments: get and newInstance each build
 * a fresh mapper, while create always returns one shared factory.
 */
package com.zendemex.androidapp.data.menu;

import dagger.internal.Factory;

public final class SaveToPatchMenuMapper_Factory implements Factory<SaveToPatchMenuMapper> {
  @Override
  public SaveToPatchMenuMapper get() {
    return newInstance();
  }

  public static SaveToPatchMenuMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveToPatchMenuMapper newInstance() {
    return new SaveToPatchMenuMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, which happens on the first call to create.
     */
    private static final SaveToPatchMenuMapper_Factory INSTANCE = new SaveToPatchMenuMapper_Factory();
  }
}
