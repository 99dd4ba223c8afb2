/*
 * Builds DeliveryPageMapper instances on request from three providers. The constructor and
 * create() only store the providers. Each get() call pulls one date-time helper, one post-cutoff
 * mapper and one dev-settings object, then hands them to newInstance. The post-cutoff mapper is
 * the type PostCutoffDeliveryPageMapper_Factory builds, so that factory can back the second
 * provider.
 */
package com.zendemex.androidapp.domain.delivery.deliverypage;

import com.zendemex.androidapp.data.localfeaturetoggles.DevSettings;
import com.zendemex.androidapp.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPageMapper_Factory implements Factory<DeliveryPageMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<PostCutoffDeliveryPageMapper> postCutoffDeliveryPageMapperProvider;

  private final Provider<DevSettings> devSettingsProvider;

  public DeliveryPageMapper_Factory(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<PostCutoffDeliveryPageMapper> postCutoffDeliveryPageMapperProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.postCutoffDeliveryPageMapperProvider = postCutoffDeliveryPageMapperProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public DeliveryPageMapper get() {
    // Java evaluates arguments left to right, so the providers are always asked in this fixed
    // order. The constructor never checks its arguments, so a null provider stored earlier fails
    // here with a NullPointerException rather than when the factory is made.
    return newInstance(
        dateTimeUtilsProvider.get(),
        postCutoffDeliveryPageMapperProvider.get(),
        devSettingsProvider.get());
  }

  public static DeliveryPageMapper_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider,
      Provider<PostCutoffDeliveryPageMapper> postCutoffDeliveryPageMapperProvider,
      Provider<DevSettings> devSettingsProvider) {
    return new DeliveryPageMapper_Factory(
        dateTimeUtilsProvider, postCutoffDeliveryPageMapperProvider, devSettingsProvider);
  }

  public static DeliveryPageMapper newInstance(
      DateTimeUtils dateTimeUtils,
      PostCutoffDeliveryPageMapper postCutoffDeliveryPageMapper,
      DevSettings devSettings) {
    return new DeliveryPageMapper(dateTimeUtils, postCutoffDeliveryPageMapper, devSettings);
  }
}
