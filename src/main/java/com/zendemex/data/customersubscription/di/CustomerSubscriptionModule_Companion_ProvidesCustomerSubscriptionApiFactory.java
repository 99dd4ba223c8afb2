/*
 * Supplies CustomerSubscriptionApi from a Retrofit provider by calling the Kotlin companion object
 * of CustomerSubscriptionModule, so no module instance is stored or passed.
 */
package com.zendemex.data.customersubscription.di;

import com.zendemex.data.customersubscription.datasource.CustomerSubscriptionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CustomerSubscriptionModule_Companion_ProvidesCustomerSubscriptionApiFactory implements Factory<CustomerSubscriptionApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CustomerSubscriptionModule_Companion_ProvidesCustomerSubscriptionApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerSubscriptionApi get() {
    return providesCustomerSubscriptionApi(retrofitProvider.get());
  }

  public static CustomerSubscriptionApi providesCustomerSubscriptionApi(Retrofit retrofit) {
    // Kotlin exposes a companion object to Java as the static Companion field; a null return
    // throws NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(CustomerSubscriptionModule.Companion.providesCustomerSubscriptionApi(retrofit));
  }
}
