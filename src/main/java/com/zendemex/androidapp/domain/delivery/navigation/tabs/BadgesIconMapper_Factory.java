/*
 * Supplies BadgesIconMapper instances through Dagger's Factory interface. The factory keeps a
 * Provider of DateTimeUtils, and get resolves it and passes the result to the static newInstance,
 * which runs the mapper's constructor.
 */
package com.zendemex.androidapp.domain.delivery.navigation.tabs;

import com.zendemex.androidapp.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgesIconMapper_Factory implements Factory<BadgesIconMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public BadgesIconMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public BadgesIconMapper get() {
    // The provider is asked on every call, so whether mappers share one DateTimeUtils depends on
    // how that provider is scoped.
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static BadgesIconMapper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new BadgesIconMapper_Factory(dateTimeUtilsProvider);
  }

  public static BadgesIconMapper newInstance(DateTimeUtils dateTimeUtils) {
    return new BadgesIconMapper(dateTimeUtils);
  }
}
