/*
 * Builds DeliveryFrequencyPresenter instances for Dagger from four providers held in final fields.
 * The constructor and create only store the providers. Each get() call pulls one value from every
 * provider and hands them to newInstance, which calls the presenter constructor with its arguments
 * in a fixed order.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliveryfrequency;

import com.zendemex.androidapp.domain.repository.SubscriptionRepository;
import com.zendemex.androidapp.util.DateTimeUtils;
import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryFrequencyPresenter_Factory implements Factory<DeliveryFrequencyPresenter> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<DeliveryFrequencyTrackingHelper> trackingHelperProvider;

  private final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public DeliveryFrequencyPresenter_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DeliveryFrequencyTrackingHelper> trackingHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.trackingHelperProvider = trackingHelperProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
  }

  @Override
  public DeliveryFrequencyPresenter get() {
    // Every provider is asked anew on each call, so whether the presenter's dependencies are
    // shared or fresh depends on each provider's own scoping, not on this factory.
    return newInstance(configurationRepositoryProvider.get(), dateTimeUtilsProvider.get(), trackingHelperProvider.get(), subscriptionRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it keeps no cache, so two calls give two
   * independent factories.
   */
  public static DeliveryFrequencyPresenter_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DeliveryFrequencyTrackingHelper> trackingHelperProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider) {
    return new DeliveryFrequencyPresenter_Factory(configurationRepositoryProvider, dateTimeUtilsProvider, trackingHelperProvider, subscriptionRepositoryProvider);
  }

  /**
   * Lets callers build a presenter from ready values without providers; the arguments must follow
   * the presenter constructor's order: configuration, date-time utilities, tracking helper,
   * subscription repository.
   */
  public static DeliveryFrequencyPresenter newInstance(
      ConfigurationRepository configurationRepository, DateTimeUtils dateTimeUtils,
      DeliveryFrequencyTrackingHelper trackingHelper,
      SubscriptionRepository subscriptionRepository) {
    return new DeliveryFrequencyPresenter(configurationRepository, dateTimeUtils, trackingHelper, subscriptionRepository);
  }
}
