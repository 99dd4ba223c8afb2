/*
 * Supplies RecipeApi for injection by delegating to ApiModule.providesRecipeApi. Each get call
 * takes a Retrofit from the stored provider and passes it with the module to the static helper.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.recipes.datasource.RecipeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesRecipeApiFactory implements Factory<RecipeApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesRecipeApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecipeApi get() {
    return providesRecipeApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesRecipeApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesRecipeApiFactory(module, retrofitProvider);
  }

  public static RecipeApi providesRecipeApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so no null RecipeApi
    // reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesRecipeApi(retrofit));
  }
}
