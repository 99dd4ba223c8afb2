/*
 * Builds CustomerWalletApi from Retrofit through ApiModule.providesCustomerWalletApi. The factory
 * keeps the module instance and a Retrofit provider; get() resolves Retrofit and delegates to the
 * static method.
 */
package com.zendemex.data.customerwallet.di;

import com.zendemex.data.customerwallet.datasource.CustomerWalletApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCustomerWalletApiFactory implements Factory<CustomerWalletApi> {
  private final ApiModule instance;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCustomerWalletApiFactory(ApiModule instance,
      Provider<Retrofit> retrofitProvider) {
    this.instance = instance;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerWalletApi get() {
    return providesCustomerWalletApi(instance, retrofitProvider.get());
  }

  public static CustomerWalletApi providesCustomerWalletApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so this binding never yields a null
    // API.
    return Preconditions.checkNotNullFromProvides(instance.providesCustomerWalletApi(retrofit));
  }
}
