/*
 * Supplies a NutritionalCardsApi by passing a Retrofit instance to the ApiModule method that
 * builds the API. get fetches the Retrofit from its provider and delegates to the static helper,
 * which can also be called on its own. The helper rejects a null result from the module through
 * checkNotNullFromProvides.
 */
package com.zendemex.features.food.nutritionalcard.data.di;

import com.zendemex.features.food.nutritionalcard.data.datasource.NutritionalCardsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesNutritionalCardsApiFactory implements Factory<NutritionalCardsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> nutritionalCardsApiRetrofitProvider;

  public ApiModule_ProvidesNutritionalCardsApiFactory(ApiModule module,
      Provider<Retrofit> nutritionalCardsApiRetrofitProvider) {
    this.module = module;
    this.nutritionalCardsApiRetrofitProvider = nutritionalCardsApiRetrofitProvider;
  }

  @Override
  public NutritionalCardsApi get() {
    // Nothing is cached here, so each get call asks the Retrofit provider again and rebuilds the
    // API through the module.
    return providesNutritionalCardsApi(module, nutritionalCardsApiRetrofitProvider.get());
  }

  public static NutritionalCardsApi providesNutritionalCardsApi(ApiModule instance,
      Retrofit nutritionalCardsApiRetrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providesNutritionalCardsApi(nutritionalCardsApiRetrofit));
  }
}
