/*
 * Dagger factory that builds RecipeSuggestionMapper with no arguments.
 */
package com.zendemex.androidapp.data.recipes.mapper;

import dagger.internal.Factory;

public final class RecipeSuggestionMapper_Factory implements Factory<RecipeSuggestionMapper> {
  @Override
  public RecipeSuggestionMapper get() {
    return newInstance();
  }

  /**
   * Returns the same factory every time; the factory has no fields, so one instance can serve all
   * callers.
   */
  public static RecipeSuggestionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipeSuggestionMapper newInstance() {
    return new RecipeSuggestionMapper();
  }

  private static final class InstanceHolder {
    private static final RecipeSuggestionMapper_Factory INSTANCE = new RecipeSuggestionMapper_Factory();
  }
}
