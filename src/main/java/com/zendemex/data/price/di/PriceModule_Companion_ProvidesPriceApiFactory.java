/*
 * Supplies a PriceApi: get pulls a Retrofit from the stored provider and passes it to
 * PriceModule.Companion.providesPriceApi, then checks the result for null.
 */
package com.zendemex.data.price.di;

import com.zendemex.data.price.datasource.PriceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class PriceModule_Companion_ProvidesPriceApiFactory implements Factory<PriceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PriceModule_Companion_ProvidesPriceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PriceApi get() {
    return providesPriceApi(retrofitProvider.get());
  }

  public static PriceModule_Companion_ProvidesPriceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PriceModule_Companion_ProvidesPriceApiFactory(retrofitProvider);
  }

  public static PriceApi providesPriceApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null PriceApi.
    return Preconditions.checkNotNullFromProvides(PriceModule.Companion.providesPriceApi(retrofit));
  }
}
