/*
 * Builds DeliveryOptionMapper objects, each wired with a UtilizationFactorMapper taken from the
 * stored provider when get() runs. create() wraps a given provider in a new factory, and
 * newInstance() builds the mapper from a UtilizationFactorMapper already in hand.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOptionMapper_Factory implements Factory<DeliveryOptionMapper> {
  private final Provider<UtilizationFactorMapper> utilizationFactorMapperProvider;

  public DeliveryOptionMapper_Factory(
      Provider<UtilizationFactorMapper> utilizationFactorMapperProvider) {
    this.utilizationFactorMapperProvider = utilizationFactorMapperProvider;
  }

  @Override
  public DeliveryOptionMapper get() {
    // The provider is read on each call, not cached in the factory.
    return newInstance(utilizationFactorMapperProvider.get());
  }

  public static DeliveryOptionMapper_Factory create(
      Provider<UtilizationFactorMapper> utilizationFactorMapperProvider) {
    return new DeliveryOptionMapper_Factory(utilizationFactorMapperProvider);
  }

  public static DeliveryOptionMapper newInstance(
      UtilizationFactorMapper utilizationFactorMapper) {
    return new DeliveryOptionMapper(utilizationFactorMapper);
  }
}
