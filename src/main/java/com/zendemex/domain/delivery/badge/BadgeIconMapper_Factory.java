/*
 * Creates BadgeIconMapper objects for Dagger from a Provider of DateTimeUtils, resolved inside
 * get() and passed to newInstance(), which calls the constructor; create() wraps a provider.
 */
package com.zendemex.domain.delivery.badge;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BadgeIconMapper_Factory implements Factory<BadgeIconMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public BadgeIconMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public BadgeIconMapper get() {
    // Every call yields a new mapper instance.
    return newInstance(dateTimeUtilsProvider.get());
  }

  public static BadgeIconMapper_Factory create(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new BadgeIconMapper_Factory(dateTimeUtilsProvider);
  }

  public static BadgeIconMapper newInstance(DateTimeUtils dateTimeUtils) {
    return new BadgeIconMapper(dateTimeUtils);
  }
}
