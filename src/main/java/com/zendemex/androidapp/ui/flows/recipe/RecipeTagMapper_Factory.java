/*
 * Hands out new RecipeTagMapper objects from a single shared factory, since the mapper needs no
 * dependencies.
 */
package com.zendemex.androidapp.ui.flows.recipe;

import dagger.internal.Factory;

public final class RecipeTagMapper_Factory implements Factory<RecipeTagMapper> {
  @Override
  public RecipeTagMapper get() {
    return newInstance();
  }

  public static RecipeTagMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipeTagMapper newInstance() {
    return new RecipeTagMapper();
  }

  /**
   * Class loading builds INSTANCE once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final RecipeTagMapper_Factory INSTANCE = new RecipeTagMapper_Factory();
  }
}
