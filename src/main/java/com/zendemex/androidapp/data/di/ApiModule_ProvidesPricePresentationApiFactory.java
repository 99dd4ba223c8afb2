/*
 * Supplies a PricePresentationApi by resolving a Retrofit on each get() and passing it to the
 * ApiModule. Callers may build the factory either through the constructor or through create(),
 * with the same result. The static helper calls the module with a Retrofit already in hand and
 * rejects a null.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.reactivationvoucher.datasource.PricePresentationApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesPricePresentationApiFactory implements Provider<PricePresentationApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesPricePresentationApiFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PricePresentationApi get() {
    // No result is stored, so each get() repeats the provider lookup and module call.
    return providesPricePresentationApi(module, retrofitProvider.get());
  }

  /**
   * Does the same as the constructor; it takes the provider, not a Retrofit, so nothing is
   * resolved until get().
   */
  public static ApiModule_ProvidesPricePresentationApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvidesPricePresentationApiFactory(module, retrofitProvider);
  }

  public static PricePresentationApi providesPricePresentationApi(ApiModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPricePresentationApi(retrofit));
  }
}
