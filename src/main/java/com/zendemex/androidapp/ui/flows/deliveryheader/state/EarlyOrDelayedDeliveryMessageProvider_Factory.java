/*
 * Builds EarlyOrDelayedDeliveryMessageProvider from three inputs: localised strings, DateTimeUtils
 * and a DeliveryFormatter. The factory holds one Provider for each and defers all three lookups to
 * get(). In this package, EarlyOrDelayedDeliveryMessageProvider is also a constructor argument of
 * both DelayedDeliveryMessageProvider and DeliveryStateMapper.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarlyOrDelayedDeliveryMessageProvider_Factory implements Factory<EarlyOrDelayedDeliveryMessageProvider> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<DeliveryFormatter> deliveryFormatterProvider;

  public EarlyOrDelayedDeliveryMessageProvider_Factory(Provider<StringProvider> stringProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    this.stringProvider = stringProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.deliveryFormatterProvider = deliveryFormatterProvider;
  }

  @Override
  public EarlyOrDelayedDeliveryMessageProvider get() {
    // Resolves the string Provider, then the DateTimeUtils Provider, then the formatter Provider,
    // matching the constructor's parameter order. Each call returns a new instance. If one
    // Provider throws, construction is skipped and the exception reaches the caller.
    return newInstance(stringProvider.get(), dateTimeUtilsProvider.get(), deliveryFormatterProvider.get());
  }

  public static EarlyOrDelayedDeliveryMessageProvider_Factory create(
      Provider<StringProvider> stringProvider, Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<DeliveryFormatter> deliveryFormatterProvider) {
    return new EarlyOrDelayedDeliveryMessageProvider_Factory(stringProvider, dateTimeUtilsProvider, deliveryFormatterProvider);
  }

  public static EarlyOrDelayedDeliveryMessageProvider newInstance(StringProvider stringProvider,
      DateTimeUtils dateTimeUtils, DeliveryFormatter deliveryFormatter) {
    return new EarlyOrDelayedDeliveryMessageProvider(stringProvider, dateTimeUtils, deliveryFormatter);
  }
}
