/*
 * Supplies dependency-free RecipeToNewRecipeMapper objects through one shared factory kept in a
 * lazily loaded holder, while get() still builds a new mapper per call.
 */
package com.zendemex.androidapp.domain.bff.mapper.apiv2tomenu;

import dagger.internal.Factory;

public final class RecipeToNewRecipeMapper_Factory implements Factory<RecipeToNewRecipeMapper> {
  @Override
  public RecipeToNewRecipeMapper get() {
    return newInstance();
  }

  public static RecipeToNewRecipeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipeToNewRecipeMapper newInstance() {
    return new RecipeToNewRecipeMapper();
  }

  /**
   * The JVM initializes this class on the first create() call, so exactly one factory exists
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RecipeToNewRecipeMapper_Factory INSTANCE = new RecipeToNewRecipeMapper_Factory();
  }
}
