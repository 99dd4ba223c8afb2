/*
 * Supplies GetCurrentWeekHelper objects built around a DateTimeUtils taken from its Provider at
 * each get call. create wraps the Provider and newInstance calls the constructor, so get returns a
 * new helper every time.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.helpers;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentWeekHelper_Factory implements Factory<GetCurrentWeekHelper> {
  /**
   * Resolved lazily in get rather than when the factory is constructed.
   */
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public GetCurrentWeekHelper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public GetCurrentWeekHelper get() {
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static GetCurrentWeekHelper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new GetCurrentWeekHelper_Factory(dateTimeUtilsProvider);
  }

  public static GetCurrentWeekHelper newInstance(DateTimeUtils dateTimeUtils) {
    return new GetCurrentWeekHelper(dateTimeUtils);
  }
}
