/*
 * Supplies DeliveryTabUiModelMapper objects from a DateTimeUtils Provider and a
 * BadgesUiModelMapper Provider from the tab badges package. get resolves both at call time and
 * newInstance passes them to the constructor, so each get call builds a new mapper. create only
 * wraps the two Providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.tabs.badges.BadgesUiModelMapper;
import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryTabUiModelMapper_Factory implements Factory<DeliveryTabUiModelMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<BadgesUiModelMapper> badgesUiModelMapperProvider;

  public DeliveryTabUiModelMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<BadgesUiModelMapper> badgesUiModelMapperProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.badgesUiModelMapperProvider = badgesUiModelMapperProvider;
  }

  /**
   * Resolves DateTimeUtils first and the badges mapper second, the order the constructor expects.
   */
  @Override
  public DeliveryTabUiModelMapper get() {
    return newInstance(dateTimeUtilsProvider.get(), badgesUiModelMapperProvider.get());
  }

  public static DeliveryTabUiModelMapper_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<BadgesUiModelMapper> badgesUiModelMapperProvider) {
    return new DeliveryTabUiModelMapper_Factory(dateTimeUtilsProvider, badgesUiModelMapperProvider);
  }

  public static DeliveryTabUiModelMapper newInstance(DateTimeUtils dateTimeUtils,
      BadgesUiModelMapper badgesUiModelMapper) {
    return new DeliveryTabUiModelMapper(dateTimeUtils, badgesUiModelMapper);
  }
}
