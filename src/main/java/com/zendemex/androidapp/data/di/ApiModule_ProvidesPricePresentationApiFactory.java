package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.reactivationvoucher.datasource.PricePresentationApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesPricePresentationApiFactory implements Provider<PricePresentationApi> {
  /**
   * PricePresentationApi lives under the reactivation voucher package but is built from the same
   * Retrofit.
   */
  public static PricePresentationApi providesPricePresentationApi(ApiModule instance,
      Retrofit retrofit) {
    // A null result from the module throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesPricePresentationApi(retrofit));
  }
}
