/*
 * Supplies PostCutoffDeliveryPageMapper objects from a date-time provider and a dev-settings
 * provider, which are two of the same dependency types DeliveryPageMapper_Factory takes. The
 * providers are only stored at construction and are first read when get() runs.
 */
package com.zendemex.androidapp.domain.delivery.deliverypage;

import com.zendemex.androidapp.data.localfeaturetoggles.DevSettings;
import com.zendemex.androidapp.util.DateTimeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostCutoffDeliveryPageMapper_Factory implements Factory<PostCutoffDeliveryPageMapper> {
  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  private final Provider<DevSettings> devSettingsProvider;

  public PostCutoffDeliveryPageMapper_Factory(
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<DevSettings> devSettingsProvider) {
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public PostCutoffDeliveryPageMapper get() {
    // Each call asks both providers again and always constructs a new mapper through newInstance,
    // so this factory caches nothing. Any sharing of the dependencies comes from the providers
    // themselves.
    return newInstance(dateTimeUtilsProvider.get(), devSettingsProvider.get());
  }

  public static PostCutoffDeliveryPageMapper_Factory create(
      Provider<DateTimeUtils> dateTimeUtilsProvider, Provider<DevSettings> devSettingsProvider) {
    return new PostCutoffDeliveryPageMapper_Factory(dateTimeUtilsProvider, devSettingsProvider);
  }

  public static PostCutoffDeliveryPageMapper newInstance(DateTimeUtils dateTimeUtils,
      DevSettings devSettings) {
    return new PostCutoffDeliveryPageMapper(dateTimeUtils, devSettings);
  }
}
