/*
 * Supplies AddonsTrackingHelper objects through Dagger's Factory interface. The constructor keeps
 * three providers: screen storage, advertising id and app version. get resolves each provider once
 * per call and passes the results to newInstance, which forwards them to the helper's constructor
 * in the same order. create offers the same wiring as a static entry point.
 */
package com.zendemex.androidapp.ui.flows.subscription.megaaddons;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddonsTrackingHelper_Factory implements Factory<AddonsTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public AddonsTrackingHelper_Factory(Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public AddonsTrackingHelper get() {
    // The three providers are read left to right on every call, so a provider that throws stops
    // construction before any helper exists.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static AddonsTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new AddonsTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  // The argument order must match the helper's constructor; the three types all differ, so
  // swapping any two of them would fail to compile.
  public static AddonsTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider,
      TrackingAppVersionProvider appVersionProvider) {
    return new AddonsTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
