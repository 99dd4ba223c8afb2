/*
 * Supplies PostCutoffDeliveryPageTypeMapper objects built around a DateTimeUtils. get resolves the
 * stored Provider on each call and newInstance passes the result to the constructor, so every call
 * yields a new mapper.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCutoffDeliveryPageTypeMapper_Factory implements Factory<PostCutoffDeliveryPageTypeMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public PostCutoffDeliveryPageTypeMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public PostCutoffDeliveryPageTypeMapper get() {
    return newInstance(dateTimeUtilsProvider.get());
  }

  /**
   * A Dagger Factory is itself a Provider, so the factory returned here can be passed wherever a
   * Provider of this mapper is expected, such as DeliveryPageTypeMapper_Factory.create.
   */
  public static PostCutoffDeliveryPageTypeMapper_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new PostCutoffDeliveryPageTypeMapper_Factory(dateTimeUtilsProvider);
  }

  public static PostCutoffDeliveryPageTypeMapper newInstance(DateTimeUtils dateTimeUtils) {
    return new PostCutoffDeliveryPageTypeMapper(dateTimeUtils);
  }
}
