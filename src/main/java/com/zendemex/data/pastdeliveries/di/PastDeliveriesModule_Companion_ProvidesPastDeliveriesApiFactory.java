/*
 * Supplies a PastDeliveriesApi by passing the Retrofit instance from its provider to
 * PastDeliveriesModule.Companion.providesPastDeliveriesApi. Only the Retrofit provider is stored,
 * because the method lives on the companion.
 */
package com.zendemex.data.pastdeliveries.di;

import com.zendemex.features.pastdeliveries.data.datasource.PastDeliveriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class PastDeliveriesModule_Companion_ProvidesPastDeliveriesApiFactory implements Factory<PastDeliveriesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public PastDeliveriesModule_Companion_ProvidesPastDeliveriesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PastDeliveriesApi get() {
    // The Retrofit instance is resolved on every call, and nothing is cached here.
    return providesPastDeliveriesApi(retrofitProvider.get());
  }

  public static PastDeliveriesModule_Companion_ProvidesPastDeliveriesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new PastDeliveriesModule_Companion_ProvidesPastDeliveriesApiFactory(retrofitProvider);
  }

  public static PastDeliveriesApi providesPastDeliveriesApi(Retrofit retrofit) {
    // This throws a NullPointerException if the companion method returns null.
    return Preconditions.checkNotNullFromProvides(PastDeliveriesModule.Companion.providesPastDeliveriesApi(retrofit));
  }
}
