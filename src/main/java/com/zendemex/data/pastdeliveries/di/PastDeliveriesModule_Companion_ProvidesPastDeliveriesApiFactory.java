package com.zendemex.data.pastdeliveries.di;

import com.zendemex.data.pastdeliveries.datasource.PastDeliveriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Creates the past deliveries Retrofit API from the shared Retrofit instance via the module
 * companion.
 */
public final class PastDeliveriesModule_Companion_ProvidesPastDeliveriesApiFactory implements Factory<PastDeliveriesApi> {
  public static PastDeliveriesApi providesPastDeliveriesApi(Retrofit retrofit) {
    // Rejects a null API from the companion method, failing injection immediately.
    return Preconditions.checkNotNullFromProvides(PastDeliveriesModule.Companion_2.providesPastDeliveriesApi(retrofit));
  }
}
