/*
 * Dagger factory that builds RecipeMapper with no arguments.
 */
package com.zendemex.androidapp.data.recipes.mapper;

import dagger.internal.Factory;

public final class RecipeMapper_Factory implements Factory<RecipeMapper> {
  @Override
  public RecipeMapper get() {
    return newInstance();
  }

  public static RecipeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipeMapper newInstance() {
    return new RecipeMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RecipeMapper_Factory INSTANCE = new RecipeMapper_Factory();
  }
}
