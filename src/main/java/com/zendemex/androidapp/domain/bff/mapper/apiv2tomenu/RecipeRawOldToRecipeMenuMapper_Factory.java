/*
 * Supplies RecipeRawOldToRecipeMenuMapper objects. The mapper takes no constructor arguments, so
 * one stateless factory object is shared through InstanceHolder.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link RecipeRawOldToRecipeMenuMapper}
 */
public final class RecipeRawOldToRecipeMenuMapper_Factory implements Factory<RecipeRawOldToRecipeMenuMapper> {
  @Override
  public RecipeRawOldToRecipeMenuMapper get() {
    return newInstance();
  }

  public static RecipeRawOldToRecipeMenuMapper_Factory create() {
    // Returns the same shared factory object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static RecipeRawOldToRecipeMenuMapper newInstance() {
    // A new mapper is built on each call, even though the factory itself is shared.
    return new RecipeRawOldToRecipeMenuMapper();
  }

  /**
   * INSTANCE is created on the first create() call, and the JVM runs this class initialization
   * only once.
   */
  private static final class InstanceHolder {
    private static final RecipeRawOldToRecipeMenuMapper_Factory INSTANCE = new RecipeRawOldToRecipeMenuMapper_Factory();
  }
}
