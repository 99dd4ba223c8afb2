/*
 * Supplies OrderMapper instances to Dagger, each built around a CustomerAddressMapper. get
 * resolves that mapper from the stored provider and passes it to newInstance, which calls the
 * constructor. create wraps a provider in this factory.
 */
package com.zendemex.androidapp.data.orders.datasource.mapper;

import com.zendemex.androidapp.data.subscription.mapper.CustomerAddressMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderMapper_Factory implements Factory<OrderMapper> {
  private final Provider<CustomerAddressMapper> customerAddressMapperProvider;

  public OrderMapper_Factory(Provider<CustomerAddressMapper> customerAddressMapperProvider) {
    this.customerAddressMapperProvider = customerAddressMapperProvider;
  }

  @Override
  public OrderMapper get() {
    // The address mapper is resolved on every call, so each OrderMapper gets whatever the provider
    // currently returns.
    return newInstance(customerAddressMapperProvider.get());
  }

  public static OrderMapper_Factory create(
      Provider<CustomerAddressMapper> customerAddressMapperProvider) {
    return new OrderMapper_Factory(customerAddressMapperProvider);
  }

  public static OrderMapper newInstance(CustomerAddressMapper customerAddressMapper) {
    return new OrderMapper(customerAddressMapper);
  }
}
