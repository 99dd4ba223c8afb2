/*
 * Builds DeliveryOptionDomainModelMapper objects around a UtilizationFactorMapper taken from a
 * provider. create stores the provider, and get resolves it and passes the result to newInstance.
 */
package com.zendemex.androidapp.domain.deliveryoptions.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryOptionDomainModelMapper_Factory implements Factory<DeliveryOptionDomainModelMapper> {
  private final Provider<UtilizationFactorMapper> utilizationFactorMapperProvider;

  public DeliveryOptionDomainModelMapper_Factory(
      Provider<UtilizationFactorMapper> utilizationFactorMapperProvider) {
    this.utilizationFactorMapperProvider = utilizationFactorMapperProvider;
  }

  @Override
  public DeliveryOptionDomainModelMapper get() {
    // The utilization-factor mapper is fetched here, not at construction. Each get may therefore
    // receive a different instance, depending on the provider's scope.
    return newInstance(utilizationFactorMapperProvider.get());
  }

  public static DeliveryOptionDomainModelMapper_Factory create(
      Provider<UtilizationFactorMapper> utilizationFactorMapperProvider) {
    return new DeliveryOptionDomainModelMapper_Factory(utilizationFactorMapperProvider);
  }

  public static DeliveryOptionDomainModelMapper newInstance(
      UtilizationFactorMapper utilizationFactorMapper) {
    return new DeliveryOptionDomainModelMapper(utilizationFactorMapper);
  }
}
