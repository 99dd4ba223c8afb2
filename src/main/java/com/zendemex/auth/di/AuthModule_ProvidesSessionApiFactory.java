/*
 * Supplies the SessionTrackingApi that AuthModule builds from a Retrofit instance. Retrofit is
 * resolved on each get and passed, with the module, to providesSessionApi.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.repository.api.SessionTrackingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthModule_ProvidesSessionApiFactory implements Factory<SessionTrackingApi> {
  private final AuthModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthModule_ProvidesSessionApiFactory(AuthModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionTrackingApi get() {
    return providesSessionApi(this.module, retrofitProvider.get());
  }

  public static SessionTrackingApi providesSessionApi(AuthModule instance, Retrofit retrofit) {
    // Fails with a NullPointerException when the module returns null, so every caller gets a
    // non-null API object.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionApi(retrofit));
  }
}
