/*
 * Supplies a PaymentApi by resolving a Retrofit on each get() and handing it to the ApiModule. The
 * static helper calls the module and rejects a null result.
 */
package com.zendemex.androidapp.data.di;

import com.zendemex.androidapp.data.payment.datasource.PaymentApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesPaymentApiFactory implements Provider<PaymentApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesPaymentApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentApi get() {
    // Every call asks the provider and the module again, since this factory keeps no result.
    return providesPaymentApi(module, retrofitProvider.get());
  }

  public static PaymentApi providesPaymentApi(ApiModule instance, Retrofit retrofit) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesPaymentApi(retrofit));
  }
}
