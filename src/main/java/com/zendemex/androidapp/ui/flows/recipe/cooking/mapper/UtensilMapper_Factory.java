/*
 * Supplies UtensilMapper objects to Dagger; every get() or newInstance() call builds a new mapper,
 * while create() returns a single shared factory.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.mapper;

import dagger.internal.Factory;

public final class UtensilMapper_Factory implements Factory<UtensilMapper> {
  @Override
  public UtensilMapper get() {
    return newInstance();
  }

  public static UtensilMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UtensilMapper newInstance() {
    return new UtensilMapper();
  }

  /**
   * Class initialization of this holder runs once, on the first create() call, creating the one
   * factory instance.
   */
  private static final class InstanceHolder {
    private static final UtensilMapper_Factory INSTANCE = new UtensilMapper_Factory();
  }
}
