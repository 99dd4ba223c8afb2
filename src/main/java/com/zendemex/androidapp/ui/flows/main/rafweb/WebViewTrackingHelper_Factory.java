/*
 * Dagger factory for WebViewTrackingHelper that holds providers for shared screen storage, the
 * advertising id source and the tracking app version. create() only stores the three providers,
 * and nothing is resolved until get(), which asks each provider in turn and passes the results to
 * newInstance to build a new helper.
 */
package com.zendemex.androidapp.ui.flows.main.rafweb;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewTrackingHelper_Factory implements Factory<WebViewTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public WebViewTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public WebViewTrackingHelper get() {
    // Providers are resolved in constructor-argument order on every call, because Java evaluates
    // arguments left to right; if one throws, no helper is built.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static WebViewTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new WebViewTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  public static WebViewTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider,
      TrackingAppVersionProvider appVersionProvider) {
    // Also usable with ready instances, bypassing the providers; argument order matches the
    // helper's constructor.
    return new WebViewTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
