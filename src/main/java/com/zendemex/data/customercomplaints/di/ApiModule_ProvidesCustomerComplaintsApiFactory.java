/*
 * Supplies CustomerComplaintsApi from a Retrofit instance through the ApiModule of the
 * customercomplaints package, which is a separate class from the customer package's ApiModule with
 * the same simple name.
 */
package com.zendemex.data.customercomplaints.di;

import com.zendemex.data.customercomplaints.datasource.CustomerComplaintsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesCustomerComplaintsApiFactory implements Provider<CustomerComplaintsApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvidesCustomerComplaintsApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerComplaintsApi get() {
    return providesCustomerComplaintsApi(module, retrofitProvider.get());
  }

  /**
   * A null from the module becomes a NullPointerException here, on both the get path and direct
   * static calls.
   */
  public static CustomerComplaintsApi providesCustomerComplaintsApi(ApiModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.providesCustomerComplaintsApi(retrofit));
  }
}
