/*
 * Produces MenuPreferencesTrackingHelper objects, another input type of the presenter factory
 * above. It stores providers for shared screen storage, an advertising id source and the tracking
 * app version. It calls each once per get() and forwards the results in that order to
 * newInstance(), which invokes the helper constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.preferences;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPreferencesTrackingHelper_Factory implements Factory<MenuPreferencesTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * This field drops the Provider suffix that the other two fields use, yet it holds a Provider
   * wrapping an AdvertisingIdProvider. get() unwraps it.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public MenuPreferencesTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public MenuPreferencesTrackingHelper get() {
    // Resolution happens here rather than at construction, so a provider that fails only surfaces
    // when a helper is requested.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static MenuPreferencesTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new MenuPreferencesTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  /**
   * Direct construction path. Here the parameter advertisingIdProvider is the unwrapped
   * AdvertisingIdProvider itself, unlike the field of the same name.
   */
  public static MenuPreferencesTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
    return new MenuPreferencesTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
