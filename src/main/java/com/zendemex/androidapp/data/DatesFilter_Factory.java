/*
 * Supplies DatesFilter to the dependency graph by resolving a DateTimeUtils and passing it to the
 * constructor.
 */
package com.zendemex.androidapp.data;

import com.zendemex.androidapp.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatesFilter_Factory implements Factory<DatesFilter> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public DatesFilter_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public DatesFilter get() {
    // DateTimeUtils is requested on every get(), so each call yields a new DatesFilter.
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static DatesFilter_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new DatesFilter_Factory(dateTimeUtilsProvider);
  }

  public static DatesFilter newInstance(DateTimeUtils dateTimeUtils) {
    return new DatesFilter(dateTimeUtils);
  }
}
