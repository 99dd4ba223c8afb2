/*
 * Dagger factory that builds AllRecipeFiltersDataStorageMapper with its no-argument constructor.
 * create() hands back one shared factory kept in a lazily loaded holder class, and each get() call
 * makes a new mapper.
 */
package com.zendemex.androidapp.data.recipes.datasource.mapper;

import dagger.internal.Factory;

public final class AllRecipeFiltersDataStorageMapper_Factory implements Factory<AllRecipeFiltersDataStorageMapper> {
  @Override
  public AllRecipeFiltersDataStorageMapper get() {
    return newInstance();
  }

  public static AllRecipeFiltersDataStorageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AllRecipeFiltersDataStorageMapper newInstance() {
    return new AllRecipeFiltersDataStorageMapper();
  }

  private static final class InstanceHolder {
    private static final AllRecipeFiltersDataStorageMapper_Factory INSTANCE = new AllRecipeFiltersDataStorageMapper_Factory();
  }
}
