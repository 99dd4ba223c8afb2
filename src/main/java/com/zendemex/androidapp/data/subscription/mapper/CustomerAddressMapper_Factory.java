/*
 * Supplies CustomerAddressMapper instances to a Dagger graph. get() resolves a RegionMapper from
 * its provider and passes it to newInstance, which calls the mapper constructor.
 */
package com.zendemex.androidapp.data.subscription.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerAddressMapper_Factory implements Factory<CustomerAddressMapper> {
  private final Provider<RegionMapper> regionMapperProvider;

  public CustomerAddressMapper_Factory(Provider<RegionMapper> regionMapperProvider) {
    this.regionMapperProvider = regionMapperProvider;
  }

  @Override
  public CustomerAddressMapper get() {
    // Each call builds a new CustomerAddressMapper.
    return newInstance(regionMapperProvider.get());
  }

  public static CustomerAddressMapper_Factory create(Provider<RegionMapper> regionMapperProvider) {
    return new CustomerAddressMapper_Factory(regionMapperProvider);
  }

  /**
   * Static path for callers that already hold a RegionMapper.
   */
  public static CustomerAddressMapper newInstance(RegionMapper regionMapper) {
    return new CustomerAddressMapper(regionMapper);
  }
}
