/*
 * Supplies a RecipeApi by passing a Retrofit instance to RecipeModule.Companion.providesRecipeApi.
 * On each call, get() fetches the Retrofit from its provider and returns the module's result
 * unchanged after a null check. Nothing is kept between calls.
 */
package com.zendemex.food.recipe.di;

import com.zendemex.food.recipe.data.api.RecipeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class RecipeModule_Companion_ProvidesRecipeApiFactory implements Factory<RecipeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RecipeModule_Companion_ProvidesRecipeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecipeApi get() {
    return providesRecipeApi(retrofitProvider.get());
  }

  public static RecipeModule_Companion_ProvidesRecipeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new RecipeModule_Companion_ProvidesRecipeApiFactory(retrofitProvider);
  }

  public static RecipeApi providesRecipeApi(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of reaching
    // callers as a null RecipeApi.
    return Preconditions.checkNotNullFromProvides(RecipeModule.Companion.providesRecipeApi(retrofit));
  }
}
