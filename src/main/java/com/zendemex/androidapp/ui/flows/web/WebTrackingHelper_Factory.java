/*
 * Dagger factory that builds a WebTrackingHelper from three injected providers: shared screen
 * storage, advertising id and app version. The constructor only stores the providers and resolves
 * nothing. Each call to get() pulls one value from each provider, in that fixed order, and hands
 * them to newInstance, which calls the helper's constructor directly. Nothing is cached here, so
 * every get() yields a new helper.
 */
package com.zendemex.androidapp.ui.flows.web;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebTrackingHelper_Factory implements Factory<WebTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public WebTrackingHelper_Factory(Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public WebTrackingHelper get() {
    // Providers are resolved at call time rather than at construction, so each build sees whatever
    // the providers return at that moment.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static WebTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new WebTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  /**
   * Static path used by get(); code that already holds the three dependencies can call it and skip
   * the providers entirely.
   */
  public static WebTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
    return new WebTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
