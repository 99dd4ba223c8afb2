/*
 * Supplies FreeFoodApi by passing Retrofit to the companion object of FreeFoodModule. Only the
 * Retrofit provider is stored and no module instance is needed; a null result throws
 * NullPointerException.
 */
package com.zendemex.data.freefood.di;

import com.zendemex.data.freefood.datasource.FreeFoodApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FreeFoodModule_Companion_ProvidesFreeFoodApiFactory implements Factory<FreeFoodApi> {
  private final Provider<Retrofit> retrofitProvider;

  public FreeFoodModule_Companion_ProvidesFreeFoodApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreeFoodApi get() {
    // Retrofit is requested anew on each call.
    return providesFreeFoodApi(retrofitProvider.get());
  }

  public static FreeFoodApi providesFreeFoodApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FreeFoodModule.Companion.providesFreeFoodApi(retrofit));
  }
}
