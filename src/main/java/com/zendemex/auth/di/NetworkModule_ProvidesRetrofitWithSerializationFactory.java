/*
 * Assembles a second Retrofit variant through NetworkModule, this one taking a Converter.Factory
 * instead of a Gson. Each get resolves the OkHttpClient, the current endpoint helper and the
 * converter factory, then passes them with the module to providesRetrofitWithSerialization. The
 * converter factory has the type that
 * SerializationModule_ProvideSerializationConverterFactoryFactory produces.
 */
package com.zendemex.auth.di;

import com.zendemex.auth.endpoint.CurrentEndpointHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidesRetrofitWithSerializationFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<CurrentEndpointHelper> currentEndpointHelperProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public NetworkModule_ProvidesRetrofitWithSerializationFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<CurrentEndpointHelper> currentEndpointHelperProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.currentEndpointHelperProvider = currentEndpointHelperProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies are resolved in constructor order, and nothing is kept between calls.
    return providesRetrofitWithSerialization(this.module, okHttpClientProvider.get(), currentEndpointHelperProvider.get(), converterFactoryProvider.get());
  }

  public static Retrofit providesRetrofitWithSerialization(NetworkModule instance, OkHttpClient okHttpClient,
      CurrentEndpointHelper currentEndpointHelper, Converter.Factory converterFactory) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofitWithSerialization(okHttpClient, currentEndpointHelper, converterFactory));
  }
}
