package com.zendemex.food.recipe.di;

import com.zendemex.food.recipe.data.api.RecipeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RecipeModule_Companion_ProvidesRecipeApiFactory implements Factory<RecipeApi> {
  /**
   * Builds the API from the given Retrofit instance; a null return fails fast through
   * checkNotNullFromProvides.
   */
  public static RecipeApi providesRecipeApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RecipeModule.Companion.providesRecipeApi(retrofit));
  }
}
