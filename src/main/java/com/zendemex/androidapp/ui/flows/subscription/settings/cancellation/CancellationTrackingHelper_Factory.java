/*
 * Creates CancellationTrackingHelper instances from four providers: a Gson instance, shared screen
 * storage, an advertising id source and an app version source. The constructor and create() only
 * store the providers, and no dependency is requested until get(). get() fetches one value from
 * each provider and passes them to newInstance(), which calls the helper constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.cancellation;

import com.google.gson.Gson;
import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancellationTrackingHelper_Factory implements Factory<CancellationTrackingHelper> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public CancellationTrackingHelper_Factory(Provider<Gson> gsonProvider,
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public CancellationTrackingHelper get() {
    // Providers are queried left to right in declaration order, starting with Gson. If any get()
    // throws, the later providers are not asked and no helper is built.
    return newInstance(gsonProvider.get(), sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static CancellationTrackingHelper_Factory create(Provider<Gson> gsonProvider,
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new CancellationTrackingHelper_Factory(gsonProvider, sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  /**
   * Takes values that are already resolved, so code holding the objects can build a helper without
   * providers. No argument is checked for null here.
   */
  public static CancellationTrackingHelper newInstance(Gson gson,
      SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider,
      TrackingAppVersionProvider appVersionProvider) {
    return new CancellationTrackingHelper(gson, sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
