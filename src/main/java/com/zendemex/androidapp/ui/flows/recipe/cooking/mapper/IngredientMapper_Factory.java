/*
 * Supplies IngredientMapper objects to Dagger; every get() or newInstance() call builds a new
 * mapper, while create() always returns the one shared factory.
 */
package com.zendemex.androidapp.ui.flows.recipe.cooking.mapper;

import dagger.internal.Factory;

public final class IngredientMapper_Factory implements Factory<IngredientMapper> {
  @Override
  public IngredientMapper get() {
    return newInstance();
  }

  public static IngredientMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IngredientMapper newInstance() {
    return new IngredientMapper();
  }

  /**
   * The holder class is initialized once, when create() first touches it, so that single factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final IngredientMapper_Factory INSTANCE = new IngredientMapper_Factory();
  }
}
