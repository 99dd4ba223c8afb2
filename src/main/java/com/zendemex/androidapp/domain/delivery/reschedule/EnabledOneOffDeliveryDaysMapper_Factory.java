/*
 * Supplies EnabledOneOffDeliveryDaysMapper instances for Dagger. The factory holds a Provider of
 * DateTimeUtils, and get resolves it and feeds it to newInstance, which calls the mapper's
 * constructor.
 */
package com.zendemex.androidapp.domain.delivery.reschedule;

import com.zendemex.androidapp.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnabledOneOffDeliveryDaysMapper_Factory implements Factory<EnabledOneOffDeliveryDaysMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public EnabledOneOffDeliveryDaysMapper_Factory(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public EnabledOneOffDeliveryDaysMapper get() {
    // A new mapper is built on every call, and whether mappers share a DateTimeUtils depends only
    // on the provider passed in at construction.
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static EnabledOneOffDeliveryDaysMapper_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new EnabledOneOffDeliveryDaysMapper_Factory(dateTimeUtilsProvider);
  }

  public static EnabledOneOffDeliveryDaysMapper newInstance(DateTimeUtils dateTimeUtils) {
    return new EnabledOneOffDeliveryDaysMapper(dateTimeUtils);
  }
}
