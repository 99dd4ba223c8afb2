/*
 * Supplies DeliveryBadgeMapper objects from a BadgeIconMapper Provider and a FreeFoodRepository
 * Provider. create wraps both, get resolves them at call time, and newInstance calls the mapper
 * constructor, so each get call returns a new mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper;

import com.zendemex.domain.delivery.badge.BadgeIconMapper;
import com.zendemex.domain.freefood.FreeFoodRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryBadgeMapper_Factory implements Factory<DeliveryBadgeMapper> {
  private final Provider<BadgeIconMapper> badgeIconMapperProvider;

  private final Provider<FreeFoodRepository> freeFoodRepositoryProvider;

  public DeliveryBadgeMapper_Factory(Provider<BadgeIconMapper> badgeIconMapperProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
    this.badgeIconMapperProvider = badgeIconMapperProvider;
    this.freeFoodRepositoryProvider = freeFoodRepositoryProvider;
  }

  /**
   * Resolves the badge icon mapper first and the free food repository second, matching the
   * constructor's parameter order.
   */
  @Override
  public DeliveryBadgeMapper get() {
    return newInstance(badgeIconMapperProvider.get(), freeFoodRepositoryProvider.get());
  }

  public static DeliveryBadgeMapper_Factory create(
      Provider<BadgeIconMapper> badgeIconMapperProvider,
      Provider<FreeFoodRepository> freeFoodRepositoryProvider) {
    return new DeliveryBadgeMapper_Factory(badgeIconMapperProvider, freeFoodRepositoryProvider);
  }

  /**
   * Used by get, and also open to callers that already hold both dependencies.
   */
  public static DeliveryBadgeMapper newInstance(BadgeIconMapper badgeIconMapper,
      FreeFoodRepository freeFoodRepository) {
    return new DeliveryBadgeMapper(badgeIconMapper, freeFoodRepository);
  }
}
