/*
 * Dagger factory for RecipeMenuDomainMapper, which needs no dependencies, so one factory object
 * serves all callers.
 */
package com.zendemex.androidapp.domain.menu.bff.mapper.bfftomenu;

import dagger.internal.Factory;

public final class RecipeMenuDomainMapper_Factory implements Factory<RecipeMenuDomainMapper> {
  @Override
  public RecipeMenuDomainMapper get() {
    // Only the factory is shared; every get still returns a new mapper.
    return newInstance();
  }

  public static RecipeMenuDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipeMenuDomainMapper newInstance() {
    return new RecipeMenuDomainMapper();
  }

  /**
   * The nested class delays building the factory until create first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RecipeMenuDomainMapper_Factory INSTANCE = new RecipeMenuDomainMapper_Factory();
  }
}
