/*
 * Builds SearchFiltersTrackingHelper objects for Dagger from three dependencies: shared screen
 * storage, an advertising-id source and an app-version source, each held behind a Provider. get()
 * resolves all three in that order and calls newInstance(). Each call therefore yields a new
 * helper built from whatever instances the providers return.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.search.filters.presenter;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchFiltersTrackingHelper_Factory implements Factory<SearchFiltersTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public SearchFiltersTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public SearchFiltersTrackingHelper get() {
    // Resolution happens on every call rather than at construction, so an exception from any of
    // the three providers reaches the caller of get() and no helper is returned.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static SearchFiltersTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new SearchFiltersTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  /**
   * Static path for callers that already hold the three objects; it passes them to the constructor
   * unchanged.
   */
  public static SearchFiltersTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
    return new SearchFiltersTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
