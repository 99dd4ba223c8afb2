/*
 * Supplies DeliveryIndexMapper objects built around a DateTimeUtils. get pulls it from the stored
 * Provider on every call and newInstance passes it to the constructor, so no mapper is reused
 * between calls.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryIndexMapper_Factory implements Factory<DeliveryIndexMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public DeliveryIndexMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  /**
   * Each call resolves DateTimeUtils again, so the mapper receives whatever that Provider returns
   * at that moment.
   */
  @Override
  public DeliveryIndexMapper get() {
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static DeliveryIndexMapper_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new DeliveryIndexMapper_Factory(dateTimeUtilsProvider);
  }

  public static DeliveryIndexMapper newInstance(DateTimeUtils dateTimeUtils) {
    return new DeliveryIndexMapper(dateTimeUtils);
  }
}
