/*
 * Supplies RescheduleDeliveryTrackingDataMapper objects built from a configuration repository and
 * DateTimeUtils. Both providers are stored at construction. Each get() call resolves them,
 * configuration first, and passes the results to newInstance, which creates a new mapper each
 * time.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.reschedule;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RescheduleDeliveryTrackingDataMapper_Factory
    implements Factory<RescheduleDeliveryTrackingDataMapper> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public RescheduleDeliveryTrackingDataMapper_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public RescheduleDeliveryTrackingDataMapper get() {
    // If the configuration provider throws, dateTimeUtilsProvider is never queried and no mapper
    // is built.
    return newInstance(configurationRepositoryProvider.get(), dateTimeUtilsProvider.get());
  }

  public static RescheduleDeliveryTrackingDataMapper_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new RescheduleDeliveryTrackingDataMapper_Factory(
        configurationRepositoryProvider, dateTimeUtilsProvider);
  }

  /**
   * Creates the mapper straight from dependencies already in hand, with no providers involved,
   * passing them to the constructor in the same order.
   */
  public static RescheduleDeliveryTrackingDataMapper newInstance(
      ConfigurationRepository configurationRepository, DateTimeUtils dateTimeUtils) {
    return new RescheduleDeliveryTrackingDataMapper(configurationRepository, dateTimeUtils);
  }
}
