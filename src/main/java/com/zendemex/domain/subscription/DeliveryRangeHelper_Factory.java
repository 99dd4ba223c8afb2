/*
 * Supplies DeliveryRangeHelper objects for Dagger, each built around a DateTimeUtils fetched from
 * the stored provider when get() runs.
 */
package com.zendemex.domain.subscription;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryRangeHelper_Factory implements Factory<DeliveryRangeHelper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public DeliveryRangeHelper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public DeliveryRangeHelper get() {
    // Nothing is cached here: each call constructs a new helper. Whether the DateTimeUtils is
    // shared is decided by its provider.
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static DeliveryRangeHelper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new DeliveryRangeHelper_Factory(dateTimeUtilsProvider);
  }

  public static DeliveryRangeHelper newInstance(DateTimeUtils dateTimeUtils) {
    return new DeliveryRangeHelper(dateTimeUtils);
  }
}
