/*
 * Supplies NutritionalCardsApi for injection by delegating to
 * ApiModule.providesNutritionalCardsApi. Each get call takes a Retrofit from the stored provider
 * and passes it with the module to the static helper.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.nutritionalcards.datasource.NutritionalCardsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesNutritionalCardsApiFactory implements Factory<NutritionalCardsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesNutritionalCardsApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NutritionalCardsApi get() {
    return providesNutritionalCardsApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesNutritionalCardsApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesNutritionalCardsApiFactory(module, retrofitProvider);
  }

  public static NutritionalCardsApi providesNutritionalCardsApi(ApiModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null NutritionalCardsApi. This static helper also serves callers that already hold
    // a module and a Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesNutritionalCardsApi(retrofit));
  }
}
