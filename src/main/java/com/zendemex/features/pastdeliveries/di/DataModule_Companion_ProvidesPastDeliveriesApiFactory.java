/*
 * Supplies a PastDeliveriesApi by passing a Retrofit instance from its provider to
 * providesPastDeliveriesApi on the DataModule Companion object.
 */
package com.zendemex.features.pastdeliveries.di;

import com.zendemex.features.pastdeliveries.data.datasource.PastDeliveriesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_Companion_ProvidesPastDeliveriesApiFactory implements Factory<PastDeliveriesApi> {
  private final Provider<Retrofit> retrofit;

  public DataModule_Companion_ProvidesPastDeliveriesApiFactory(Provider<Retrofit> retrofit) {
    this.retrofit = retrofit;
  }

  @Override
  public PastDeliveriesApi get() {
    // Fetches the Retrofit instance again on every call; this factory keeps no result between
    // calls.
    return providesPastDeliveriesApi(retrofit.get());
  }

  public static PastDeliveriesApi providesPastDeliveriesApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so a successful call never returns null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.providesPastDeliveriesApi(retrofit));
  }
}
