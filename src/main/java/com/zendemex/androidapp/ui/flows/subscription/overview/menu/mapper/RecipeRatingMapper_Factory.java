/*
 * Supplies RecipeRatingMapper objects to Dagger; the factory takes no dependencies, so one shared
 * instance serves every request and each get constructs a new mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import dagger.internal.Factory;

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

  private static final class InstanceHolder {
    private static final RecipeRatingMapper_Factory INSTANCE = new RecipeRatingMapper_Factory();
  }
}
