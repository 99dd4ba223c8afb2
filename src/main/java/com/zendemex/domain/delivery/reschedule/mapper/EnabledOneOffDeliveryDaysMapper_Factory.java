/*
 * Produces EnabledOneOffDeliveryDaysMapper objects whose only dependency is a DateTimeUtils taken
 * from a provider. get() resolves the provider on every call, while newInstance() accepts a
 * DateTimeUtils that is already built.
 */
package com.zendemex.domain.delivery.reschedule.mapper;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnabledOneOffDeliveryDaysMapper_Factory implements Factory<EnabledOneOffDeliveryDaysMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public EnabledOneOffDeliveryDaysMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    // The provider is stored without a null check, so a null here only surfaces as a
    // NullPointerException when get() runs.
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public EnabledOneOffDeliveryDaysMapper get() {
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static EnabledOneOffDeliveryDaysMapper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new EnabledOneOffDeliveryDaysMapper_Factory(dateTimeUtilsProvider);
  }

  public static EnabledOneOffDeliveryDaysMapper newInstance(DateTimeUtils dateTimeUtils) {
    return new EnabledOneOffDeliveryDaysMapper(dateTimeUtils);
  }
}
