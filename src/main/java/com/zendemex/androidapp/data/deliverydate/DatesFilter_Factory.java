/*
 * Builds DatesFilter objects for Dagger. On each call, get pulls a DateTimeUtils from the stored
 * provider and passes it to newInstance, which invokes the DatesFilter constructor.
 */
package com.zendemex.androidapp.data.deliverydate;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatesFilter_Factory implements Factory<DatesFilter> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public DatesFilter_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public DatesFilter get() {
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static DatesFilter_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new DatesFilter_Factory(dateTimeUtilsProvider);
  }

  /**
   * Being static, this lets a caller that already holds a DateTimeUtils build a DatesFilter
   * without a provider.
   */
  public static DatesFilter newInstance(DateTimeUtils dateTimeUtils) {
    return new DatesFilter(dateTimeUtils);
  }
}
