/*
 * Supplies DeliveryPageTypeMapper objects from a DateTimeUtils Provider and a
 * PostCutoffDeliveryPageTypeMapper Provider. create wraps both, get resolves them at call time,
 * and newInstance calls the mapper constructor, so every get call returns a new mapper. The mapper
 * sits between DeliveryMapper, which takes it as a constructor argument, and
 * PostCutoffDeliveryPageTypeMapper, which it takes as one.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.mapper;

import com.zendemex.calendar.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPageTypeMapper_Factory implements Factory<DeliveryPageTypeMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  /**
   * PostCutoffDeliveryPageTypeMapper also takes DateTimeUtils, so both this mapper and its
   * post-cutoff dependency receive a DateTimeUtils, each from its own Provider.
   */
  private final Provider<PostCutoffDeliveryPageTypeMapper> postCutoffDeliveryPageTypeMapperProvider;

  public DeliveryPageTypeMapper_Factory(Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<PostCutoffDeliveryPageTypeMapper> postCutoffDeliveryPageTypeMapperProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.postCutoffDeliveryPageTypeMapperProvider = postCutoffDeliveryPageTypeMapperProvider;
  }

  @Override
  public DeliveryPageTypeMapper get() {
    return newInstance(dateTimeUtilsProvider.get(), postCutoffDeliveryPageTypeMapperProvider.get());
  }

  public static DeliveryPageTypeMapper_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<PostCutoffDeliveryPageTypeMapper> postCutoffDeliveryPageTypeMapperProvider) {
    return new DeliveryPageTypeMapper_Factory(dateTimeUtilsProvider, postCutoffDeliveryPageTypeMapperProvider);
  }

  public static DeliveryPageTypeMapper newInstance(DateTimeUtils dateTimeUtils,
      PostCutoffDeliveryPageTypeMapper postCutoffDeliveryPageTypeMapper) {
    return new DeliveryPageTypeMapper(dateTimeUtils, postCutoffDeliveryPageTypeMapper);
  }
}
