/*
 * Lets Dagger build RemoteCustomerSubscriptionDataSource objects from a provider of
 * CustomerSubscriptionApi. The create method wraps the provider in a new factory. Each get call
 * asks the provider for an API instance and hands it to newInstance, which calls the constructor
 * directly.
 */
package com.zendemex.androidapp.data.customersubscription.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCustomerSubscriptionDataSource_Factory implements Factory<RemoteCustomerSubscriptionDataSource> {
  private final Provider<CustomerSubscriptionApi> customerSubscriptionApiProvider;

  public RemoteCustomerSubscriptionDataSource_Factory(
      Provider<CustomerSubscriptionApi> customerSubscriptionApiProvider) {
    this.customerSubscriptionApiProvider = customerSubscriptionApiProvider;
  }

  @Override
  public RemoteCustomerSubscriptionDataSource get() {
    // The provider is asked again on every get call and is not cached in this factory.
    return newInstance(customerSubscriptionApiProvider.get());
  }

  public static RemoteCustomerSubscriptionDataSource_Factory create(
      Provider<CustomerSubscriptionApi> customerSubscriptionApiProvider) {
    return new RemoteCustomerSubscriptionDataSource_Factory(customerSubscriptionApiProvider);
  }

  public static RemoteCustomerSubscriptionDataSource newInstance(
      CustomerSubscriptionApi customerSubscriptionApi) {
    return new RemoteCustomerSubscriptionDataSource(customerSubscriptionApi);
  }
}
