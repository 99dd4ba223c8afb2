/*
 * Wires OnTheWayDefaultDeliveryMessageProvider to DateTimeUtils and to three variant message
 * providers for today, tomorrow and someday. The factory holds a Provider for each input and
 * resolves all four in get() before passing them on through newInstance. All three variants are
 * therefore obtained up front on every call. Inside newInstance, names such as todayProvider refer
 * to the variant message providers themselves, not to javax.inject Providers.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnTheWayDefaultDeliveryMessageProvider_Factory implements Factory<OnTheWayDefaultDeliveryMessageProvider> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<OnTheWayTodayDefaultDeliveryMessageProvider> todayProvider;

  private final Provider<OnTheWayTomorrowDefaultDeliveryMessageProvider> tomorrowProvider;

  private final Provider<OnTheWaySomedayDefaultDeliveryMessageProvider> somedayProvider;

  public OnTheWayDefaultDeliveryMessageProvider_Factory(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<OnTheWayTodayDefaultDeliveryMessageProvider> todayProvider,
      Provider<OnTheWayTomorrowDefaultDeliveryMessageProvider> tomorrowProvider,
      Provider<OnTheWaySomedayDefaultDeliveryMessageProvider> somedayProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.todayProvider = todayProvider;
    this.tomorrowProvider = tomorrowProvider;
    this.somedayProvider = somedayProvider;
  }

  @Override
  public OnTheWayDefaultDeliveryMessageProvider get() {
    // Resolves DateTimeUtils first, then today, tomorrow and someday in that order. The three
    // variant types are distinct, so passing one in the wrong slot is rejected at compile time.
    return newInstance(dateTimeUtilsProvider.get(), todayProvider.get(), tomorrowProvider.get(), somedayProvider.get());
  }

  public static OnTheWayDefaultDeliveryMessageProvider_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<OnTheWayTodayDefaultDeliveryMessageProvider> todayProvider,
      Provider<OnTheWayTomorrowDefaultDeliveryMessageProvider> tomorrowProvider,
      Provider<OnTheWaySomedayDefaultDeliveryMessageProvider> somedayProvider) {
    return new OnTheWayDefaultDeliveryMessageProvider_Factory(dateTimeUtilsProvider, todayProvider, tomorrowProvider, somedayProvider);
  }

  /**
   * Takes already-built instances and forwards them unchanged to the constructor, in the same
   * order that get() resolves them.
   */
  public static OnTheWayDefaultDeliveryMessageProvider newInstance(DateTimeUtils dateTimeUtils,
      OnTheWayTodayDefaultDeliveryMessageProvider todayProvider,
      OnTheWayTomorrowDefaultDeliveryMessageProvider tomorrowProvider,
      OnTheWaySomedayDefaultDeliveryMessageProvider somedayProvider) {
    return new OnTheWayDefaultDeliveryMessageProvider(dateTimeUtils, todayProvider, tomorrowProvider, somedayProvider);
  }
}
