/*
 * Supplies RecipeModularityDataMapper objects for Dagger through a single shared factory, since
 * the mapper needs no dependencies.
 */
package com.zendemex.domain.menu.mapper;

import dagger.internal.Factory;

public final class RecipeModularityDataMapper_Factory implements Factory<RecipeModularityDataMapper> {
  @Override
  public RecipeModularityDataMapper get() {
    return newInstance();
  }

  public static RecipeModularityDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecipeModularityDataMapper newInstance() {
    return new RecipeModularityDataMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created lazily on first use of InstanceHolder, which only create() triggers; class
     * initialization guarantees a single instance.
     */
    private static final RecipeModularityDataMapper_Factory INSTANCE = new RecipeModularityDataMapper_Factory();
  }
}
