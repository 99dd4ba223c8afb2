/*
 * Supplies a FreeFoodApi by resolving a Retrofit on each get() and passing it to the ApiModule.
 * The static helper calls the module method and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.freefood.datasource.FreeFoodApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesFreeFoodApiFactory implements Provider<FreeFoodApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesFreeFoodApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreeFoodApi get() {
    // This factory stores no result, so every call repeats the provider lookup and the module
    // call.
    return providesFreeFoodApi(module, retrofitProvider.get());
  }

  public static FreeFoodApi providesFreeFoodApi(ApiModule instance, Retrofit retrofit) {
    // A null return from the module ends here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesFreeFoodApi(retrofit));
  }
}
