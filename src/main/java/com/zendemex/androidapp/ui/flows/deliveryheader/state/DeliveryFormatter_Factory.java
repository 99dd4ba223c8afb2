/*
 * Supplies DeliveryFormatter objects, whose single input is a DateTimeUtils taken from the stored
 * Provider only when get() is called.
 */
package com.zendemex.androidapp.ui.flows.deliveryheader.state;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryFormatter_Factory implements Factory<DeliveryFormatter> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public DeliveryFormatter_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public DeliveryFormatter get() {
    // Returns a new DeliveryFormatter on each call. A null Provider given at construction fails
    // only here, with a NullPointerException.
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static DeliveryFormatter_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new DeliveryFormatter_Factory(dateTimeUtilsProvider);
  }

  public static DeliveryFormatter newInstance(DateTimeUtils dateTimeUtils) {
    return new DeliveryFormatter(dateTimeUtils);
  }
}
