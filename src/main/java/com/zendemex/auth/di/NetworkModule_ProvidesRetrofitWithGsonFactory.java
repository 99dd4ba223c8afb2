/*
 * Assembles a Retrofit instance through NetworkModule from an OkHttpClient, the current endpoint
 * helper and a Gson. Each get resolves all three from their providers and hands them, with the
 * module, to providesRetrofitWithGson, which fails on a null result.
 */
package com.zendemex.auth.di;

import com.google.gson.Gson;
import com.zendemex.auth.endpoint.CurrentEndpointHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitWithGsonFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvidesRetrofitWithGsonFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached in this class. Each get resolves the three dependencies again and calls
    // the module method anew.
    return providesRetrofitWithGson(this.module, okHttpClientProvider.get(), currentEndpointHelperProvider.get(), gsonProvider.get());
  }

  public static Retrofit providesRetrofitWithGson(NetworkModule instance, OkHttpClient okHttpClient,
      CurrentEndpointHelper currentEndpointHelper, Gson gson) {
    // Throws a NullPointerException if the module returns null, so no null Retrofit leaves this
    // factory.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitWithGson(okHttpClient, currentEndpointHelper, gson));
  }
}
