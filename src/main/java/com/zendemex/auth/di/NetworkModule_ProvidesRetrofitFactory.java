/*
 * Supplies a Retrofit instance assembled by NetworkModule from an OkHttpClient, a
 * CurrentEndpointHelper and a Gson, each obtained from its own provider.
 */
package com.zendemex.auth.di;

import com.google.gson.Gson;
import com.zendemex.auth.endpoint.CurrentEndpointHelper;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitFactory implements Provider<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // The three dependencies are fetched in client, endpoint helper, Gson order on every get call;
    // this factory keeps no Retrofit of its own, so any reuse depends on how this provider is
    // wrapped.
    return providesRetrofit(module, okHttpClientProvider.get(), currentEndpointHelperProvider.get(),
        gsonProvider.get());
  }

  /**
   * Static form for callers that already hold all three dependencies; the null check turns a null
   * module result into an immediate NullPointerException.
   */
  public static Retrofit providesRetrofit(NetworkModule module, OkHttpClient okHttpClient,
      CurrentEndpointHelper currentEndpointHelper, Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.providesRetrofit(okHttpClient, currentEndpointHelper, gson));
  }
}
