/*
 * Supplies the AccessTokenApi that AuthModule builds from a Retrofit instance. get fetches
 * Retrofit from its provider and passes it, with the module, to the static method.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.repository.api.AccessTokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthModule_ProvidesAccessTokenApiFactory implements Factory<AccessTokenApi> {
  private final AuthModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthModule_ProvidesAccessTokenApiFactory(AuthModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccessTokenApi get() {
    return providesAccessTokenApi(this.module, retrofitProvider.get());
  }

  public static AccessTokenApi providesAccessTokenApi(AuthModule instance, Retrofit retrofit) {
    // A null return from the module method raises a NullPointerException here instead of being
    // handed on to callers.
    return Preconditions.checkNotNullFromProvides(instance.providesAccessTokenApi(retrofit));
  }
}
