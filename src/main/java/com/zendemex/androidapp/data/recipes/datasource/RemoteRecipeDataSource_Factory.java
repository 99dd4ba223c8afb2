/*
 * Builds RemoteRecipeDataSource objects for Dagger around a RecipeApi obtained from the held
 * provider.
 */
package com.zendemex.androidapp.data.recipes.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteRecipeDataSource_Factory implements Factory<RemoteRecipeDataSource> {
  private final Provider<RecipeApi> recipeApiProvider;

  public RemoteRecipeDataSource_Factory(Provider<RecipeApi> recipeApiProvider) {
    this.recipeApiProvider = recipeApiProvider;
  }

  @Override
  public RemoteRecipeDataSource get() {
    // The RecipeApi is resolved on each get call rather than stored, so the factory keeps only the
    // provider.
    return newInstance(recipeApiProvider.get());
  }

  public static RemoteRecipeDataSource_Factory create(Provider<RecipeApi> recipeApiProvider) {
    return new RemoteRecipeDataSource_Factory(recipeApiProvider);
  }

  /**
   * This skips the provider and builds the data source from a RecipeApi that the caller already
   * holds.
   */
  public static RemoteRecipeDataSource newInstance(RecipeApi recipeApi) {
    return new RemoteRecipeDataSource(recipeApi);
  }
}
