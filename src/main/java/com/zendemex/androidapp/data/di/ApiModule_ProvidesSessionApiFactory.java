/*
 * Supplies SessionTrackingApi for injection by delegating to ApiModule.providesSessionApi. Each
 * get call takes a Retrofit from the stored provider and passes it with the module to the static
 * helper.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.auth.repository.api.SessionTrackingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesSessionApiFactory implements Factory<SessionTrackingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesSessionApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SessionTrackingApi get() {
    return providesSessionApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvidesSessionApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesSessionApiFactory(module, retrofitProvider);
  }

  public static SessionTrackingApi providesSessionApi(ApiModule instance, Retrofit retrofit) {
    // The module method is named providesSessionApi but returns SessionTrackingApi, and
    // checkNotNullFromProvides throws on a null return.
    return Preconditions.checkNotNullFromProvides(instance.providesSessionApi(retrofit));
  }
}
