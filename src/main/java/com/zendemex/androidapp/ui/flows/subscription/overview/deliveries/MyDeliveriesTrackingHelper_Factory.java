/*
 * Supplies MyDeliveriesTrackingHelper objects through Dagger's Factory interface. The constructor
 * stores six providers: three tracking inputs (screen storage, advertising id, app version), two
 * delivery use cases for date and status, and a date-time utility. get resolves all six in that
 * fixed order on every call. It passes them to newInstance, which calls the helper's constructor
 * with the same order. create is the static way to build this factory from the same six providers.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries;

import com.zendemex.calendar.DateTimeUtils;
import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.domain.delivery.GetDeliveryDateUseCase;
import com.zendemex.domain.delivery.status.GetDeliveryStatusUseCase;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDeliveriesTrackingHelper_Factory implements Factory<MyDeliveriesTrackingHelper> {
  // The first three providers match those of AddonsTrackingHelper_Factory. The last three add
  // delivery date, delivery status and date-time handling.
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  private final Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider;

  private final Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider;

  private final Provider<DateTimeUtils> dateTimeUtilsProvider;

  public MyDeliveriesTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
    this.getDeliveryDateUseCaseProvider = getDeliveryDateUseCaseProvider;
    this.getDeliveryStatusUseCaseProvider = getDeliveryStatusUseCaseProvider;
    this.dateTimeUtilsProvider = dateTimeUtilsProvider;
  }

  @Override
  public MyDeliveriesTrackingHelper get() {
    // Each call builds a new helper and queries all six providers again, so one helper costs six
    // lookups. A provider that throws stops the call before the helper is constructed.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get(), getDeliveryDateUseCaseProvider.get(), getDeliveryStatusUseCaseProvider.get(), dateTimeUtilsProvider.get());
  }

  public static MyDeliveriesTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider,
      Provider<GetDeliveryDateUseCase> getDeliveryDateUseCaseProvider,
      Provider<GetDeliveryStatusUseCase> getDeliveryStatusUseCaseProvider,
      Provider<DateTimeUtils> dateTimeUtilsProvider) {
    return new MyDeliveriesTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider, getDeliveryDateUseCaseProvider, getDeliveryStatusUseCaseProvider, dateTimeUtilsProvider);
  }

  // Parameter order follows the helper's constructor. All six types differ, so a mismatch fails to
  // compile instead of wiring the wrong dependency.
  public static MyDeliveriesTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider,
      GetDeliveryDateUseCase getDeliveryDateUseCase,
      GetDeliveryStatusUseCase getDeliveryStatusUseCase, DateTimeUtils dateTimeUtils) {
    return new MyDeliveriesTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider, getDeliveryDateUseCase, getDeliveryStatusUseCase, dateTimeUtils);
  }
}
