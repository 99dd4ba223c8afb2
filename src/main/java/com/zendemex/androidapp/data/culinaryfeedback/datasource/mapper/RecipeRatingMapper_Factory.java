/*
 * Supplies RecipeRatingMapper objects to Dagger; the mapper needs no dependencies, so create
 * always hands out one shared factory, while get and newInstance build a new mapper on each call.
 */
package com.zendemex.androidapp.data.culinaryfeedback.datasource.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecipeRatingMapper_Factory implements Factory<RecipeRatingMapper> {
  @Override
  public RecipeRatingMapper get() {
    return newInstance();
  }

  public static RecipeRatingMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipeRatingMapper newInstance() {
    return new RecipeRatingMapper();
  }

  // Class initialization builds INSTANCE once, on the first call to create.
  private static final class InstanceHolder {
    private static final RecipeRatingMapper_Factory INSTANCE = new RecipeRatingMapper_Factory();
  }
}
