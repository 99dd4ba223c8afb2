/*
 * Supplies a ReactivationApi by resolving a Retrofit from its provider on each get() and handing
 * it to the ApiModule. The static helper calls the module and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.reactivationsubscription.ReactivationApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesReactivationApiFactory implements Provider<ReactivationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesReactivationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReactivationApi get() {
    // The Retrofit is looked up lazily here, and this factory keeps no result between calls.
    return providesReactivationApi(module, retrofitProvider.get());
  }

  public static ReactivationApi providesReactivationApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesReactivationApi(retrofit));
  }
}
