/*
 * Builds DeliveryOptionInfoMapper objects for injection, each wrapping a UtilizationFactorMapper
 * taken from the stored provider when get is called.
 */
package com.zendemex.androidapp.data.deliverydatesoptions.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOptionInfoMapper_Factory implements Factory<DeliveryOptionInfoMapper> {
  private final Provider<UtilizationFactorMapper> utilizationFactorMapperProvider;

  public DeliveryOptionInfoMapper_Factory(
      Provider<UtilizationFactorMapper> utilizationFactorMapperProvider) {
    this.utilizationFactorMapperProvider = utilizationFactorMapperProvider;
  }

  @Override
  public DeliveryOptionInfoMapper get() {
    // The provider is asked on every call, so whether info mappers share one
    // UtilizationFactorMapper depends on that provider's scoping.
    return newInstance(utilizationFactorMapperProvider.get());
  }

  public static DeliveryOptionInfoMapper_Factory create(
      Provider<UtilizationFactorMapper> utilizationFactorMapperProvider) {
    // create does the same as the public constructor and is the static entry point.
    return new DeliveryOptionInfoMapper_Factory(utilizationFactorMapperProvider);
  }

  public static DeliveryOptionInfoMapper newInstance(
      UtilizationFactorMapper utilizationFactorMapper) {
    return new DeliveryOptionInfoMapper(utilizationFactorMapper);
  }
}
