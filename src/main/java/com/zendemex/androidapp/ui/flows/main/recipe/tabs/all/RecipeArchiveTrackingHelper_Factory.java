/*
 * Dagger factory for RecipeArchiveTrackingHelper, built from shared screen storage, an advertising
 * id provider and an app version provider. get() takes one value from each Provider, in that
 * order, and passes them to newInstance, which invokes the constructor. create wraps the
 * constructor for callers that hold only providers.
 */
package com.zendemex.androidapp.ui.flows.main.recipe.tabs.all;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeArchiveTrackingHelper_Factory implements Factory<RecipeArchiveTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * This field is a Provider of AdvertisingIdProvider, so calling get() on it returns the id
   * provider object rather than an id.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public RecipeArchiveTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public RecipeArchiveTrackingHelper get() {
    // The three parameter types are distinct, so a swapped argument would fail to build.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static RecipeArchiveTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new RecipeArchiveTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  public static RecipeArchiveTrackingHelper newInstance(
      SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider,
      TrackingAppVersionProvider appVersionProvider) {
    return new RecipeArchiveTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
