package com.zendemex.androidapp.domain.delivery.deliveries;

import com.zendemex.androidapp.domain.delivery.deliverypage.DeliveryPageMapper;
import com.zendemex.androidapp.domain.delivery.navigation.tabs.BadgesIconMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces DeliveryMapper objects from a BadgesIconMapper provider and a DeliveryPageMapper
 * provider. It fetches both only when get() runs and passes them, in that order, to the mapper's
 * constructor.
 */
public final class DeliveryMapper_Factory implements Factory<DeliveryMapper> {
  private final Provider<BadgesIconMapper> badgeIconMapperProvider;

  private final Provider<DeliveryPageMapper> deliveryPageMapperProvider;

  public DeliveryMapper_Factory(Provider<BadgesIconMapper> badgeIconMapperProvider,
      Provider<DeliveryPageMapper> deliveryPageMapperProvider) {
    this.badgeIconMapperProvider = badgeIconMapperProvider;
    this.deliveryPageMapperProvider = deliveryPageMapperProvider;
  }

  @Override
  public DeliveryMapper get() {
    // Every call returns a new DeliveryMapper. Because the two parameter types differ, swapping
    // the arguments would fail to compile rather than silently mix them up.
    return newInstance(badgeIconMapperProvider.get(), deliveryPageMapperProvider.get());
  }

  public static DeliveryMapper_Factory create(
      Provider<BadgesIconMapper> badgeIconMapperProvider,
      Provider<DeliveryPageMapper> deliveryPageMapperProvider) {
    return new DeliveryMapper_Factory(badgeIconMapperProvider, deliveryPageMapperProvider);
  }

  /**
   * Direct construction path for callers that already have both mappers.
   */
  public static DeliveryMapper newInstance(BadgesIconMapper badgeIconMapper,
      DeliveryPageMapper deliveryPageMapper) {
    return new DeliveryMapper(badgeIconMapper, deliveryPageMapper);
  }
}
