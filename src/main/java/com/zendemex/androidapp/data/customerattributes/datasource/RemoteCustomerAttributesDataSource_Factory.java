/*
 * Supplies RemoteCustomerAttributesDataSource objects to Dagger, each built around a
 * CustomerAttributesApi. get resolves the API from the stored provider and passes it to
 * newInstance, and create wraps that provider in a new factory.
 */
package com.zendemex.androidapp.data.customerattributes.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCustomerAttributesDataSource_Factory implements Factory<RemoteCustomerAttributesDataSource> {
  private final Provider<CustomerAttributesApi> customerAttributesApiProvider;

  public RemoteCustomerAttributesDataSource_Factory(
      Provider<CustomerAttributesApi> customerAttributesApiProvider) {
    this.customerAttributesApiProvider = customerAttributesApiProvider;
  }

  @Override
  public RemoteCustomerAttributesDataSource get() {
    // The API is fetched lazily at each get, not in the constructor, so no Retrofit work happens
    // until a data source is actually requested.
    return newInstance(customerAttributesApiProvider.get());
  }

  public static RemoteCustomerAttributesDataSource_Factory create(
      Provider<CustomerAttributesApi> customerAttributesApiProvider) {
    return new RemoteCustomerAttributesDataSource_Factory(customerAttributesApiProvider);
  }

  /**
   * Builds a data source straight from an existing CustomerAttributesApi, bypassing the provider.
   */
  public static RemoteCustomerAttributesDataSource newInstance(
      CustomerAttributesApi customerAttributesApi) {
    return new RemoteCustomerAttributesDataSource(customerAttributesApi);
  }
}
