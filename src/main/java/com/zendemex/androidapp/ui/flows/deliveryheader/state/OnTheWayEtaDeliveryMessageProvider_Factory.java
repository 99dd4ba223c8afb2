/*
 * Builds OnTheWayEtaDeliveryMessageProvider from DateTimeUtils plus today, tomorrow and someday
 * ETA variants. It has the same four-part shape as the default on-the-way factory but uses the ETA
 * types. The stored Providers stay unresolved until get(), which fetches all four and forwards
 * them to newInstance. Because the ETA variant types differ from their default counterparts, the
 * two factories cannot be cross-wired without a compile error.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnTheWayEtaDeliveryMessageProvider_Factory implements Factory<OnTheWayEtaDeliveryMessageProvider> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<OnTheWayTodayEtaDeliveryMessageProvider> todayProvider;

  private final Provider<OnTheWayTomorrowEtaDeliveryMessageProvider> tomorrowProvider;

  private final Provider<OnTheWaySomedayEtaDeliveryMessageProvider> somedayProvider;

  public OnTheWayEtaDeliveryMessageProvider_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<OnTheWayTodayEtaDeliveryMessageProvider> todayProvider,
      Provider<OnTheWayTomorrowEtaDeliveryMessageProvider> tomorrowProvider,
      Provider<OnTheWaySomedayEtaDeliveryMessageProvider> somedayProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.todayProvider = todayProvider;
    this.tomorrowProvider = tomorrowProvider;
    this.somedayProvider = somedayProvider;
  }

  @Override
  public OnTheWayEtaDeliveryMessageProvider get() {
    // Each call fetches DateTimeUtils first, then today, tomorrow and someday, and returns a new
    // object. The factory itself keeps nothing between calls.
    return newInstance(dateTimeUtilsProvider.get(), todayProvider.get(), tomorrowProvider.get(), somedayProvider.get());
  }

  public static OnTheWayEtaDeliveryMessageProvider_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<OnTheWayTodayEtaDeliveryMessageProvider> todayProvider,
      Provider<OnTheWayTomorrowEtaDeliveryMessageProvider> tomorrowProvider,
      Provider<OnTheWaySomedayEtaDeliveryMessageProvider> somedayProvider) {
    return new OnTheWayEtaDeliveryMessageProvider_Factory(dateTimeUtilsProvider, todayProvider, tomorrowProvider, somedayProvider);
  }

  /**
   * Constructs the object directly with no Provider lookup. The todayProvider, tomorrowProvider
   * and somedayProvider parameters are message-provider instances, not javax.inject Providers.
   */
  public static OnTheWayEtaDeliveryMessageProvider newInstance(DateTimeUtils dateTimeUtils,
      OnTheWayTodayEtaDeliveryMessageProvider todayProvider,
      OnTheWayTomorrowEtaDeliveryMessageProvider tomorrowProvider,
      OnTheWaySomedayEtaDeliveryMessageProvider somedayProvider) {
    return new OnTheWayEtaDeliveryMessageProvider(dateTimeUtils, todayProvider, tomorrowProvider, somedayProvider);
  }
}
