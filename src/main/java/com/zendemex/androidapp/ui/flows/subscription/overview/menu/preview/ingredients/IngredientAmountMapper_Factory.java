/*
 * Creates IngredientAmountMapper objects, which need no dependencies, so the factory holds no
 * state and one instance is shared.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.preview.ingredients;

import dagger.internal.Factory;

public final class IngredientAmountMapper_Factory implements Factory<IngredientAmountMapper> {
  @Override
  public IngredientAmountMapper get() {
    return newInstance();
  }

  public static IngredientAmountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IngredientAmountMapper newInstance() {
    return new IngredientAmountMapper();
  }

  /**
   * Holder idiom: INSTANCE is created only when create() first touches this class, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final IngredientAmountMapper_Factory INSTANCE = new IngredientAmountMapper_Factory();
  }
}
