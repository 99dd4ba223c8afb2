/*
 * Supplies DeliveryMapper objects from a BadgeIconMapper Provider and a DeliveryPageTypeMapper
 * Provider. get resolves both at call time and newInstance passes them to the constructor, so each
 * get call yields a new mapper. create only wraps the two Providers in a new factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper;

import com.zendemex.domain.delivery.badge.BadgeIconMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryMapper_Factory implements Factory<DeliveryMapper> {
  private final Provider<BadgeIconMapper> badgeIconMapperProvider;

  /**
   * The DeliveryPageTypeMapper constructor takes DateTimeUtils and a
   * PostCutoffDeliveryPageTypeMapper, so this dependency sits above those two in the object graph.
   */
  private final Provider<DeliveryPageTypeMapper> deliveryPageTypeMapperProvider;

  public DeliveryMapper_Factory(Provider<BadgeIconMapper> badgeIconMapperProvider,
      Provider<DeliveryPageTypeMapper> deliveryPageTypeMapperProvider) {
    this.badgeIconMapperProvider = badgeIconMapperProvider;
    this.deliveryPageTypeMapperProvider = deliveryPageTypeMapperProvider;
  }

  @Override
  public DeliveryMapper get() {
    return newInstance(badgeIconMapperProvider.get(), deliveryPageTypeMapperProvider.get());
  }

  public static DeliveryMapper_Factory create(Provider<BadgeIconMapper> badgeIconMapperProvider,
      Provider<DeliveryPageTypeMapper> deliveryPageTypeMapperProvider) {
    return new DeliveryMapper_Factory(badgeIconMapperProvider, deliveryPageTypeMapperProvider);
  }

  public static DeliveryMapper newInstance(BadgeIconMapper badgeIconMapper,
      DeliveryPageTypeMapper deliveryPageTypeMapper) {
    return new DeliveryMapper(badgeIconMapper, deliveryPageTypeMapper);
  }
}
