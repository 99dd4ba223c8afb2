/*
 * Supplies AccessTokenApi for injection by delegating to ApiModule.providesAccessTokenApi. Each
 * get call takes a Retrofit from the stored provider and passes it with the module to the static
 * helper, which rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.auth.repository.api.AccessTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesAccessTokenApiFactory implements Factory<AccessTokenApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesAccessTokenApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccessTokenApi get() {
    return providesAccessTokenApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesAccessTokenApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesAccessTokenApiFactory(module, retrofitProvider);
  }

  public static AccessTokenApi providesAccessTokenApi(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so consumers never
    // receive a null AccessTokenApi.
    return Preconditions.checkNotNullFromProvides(instance.providesAccessTokenApi(retrofit));
  }
}
