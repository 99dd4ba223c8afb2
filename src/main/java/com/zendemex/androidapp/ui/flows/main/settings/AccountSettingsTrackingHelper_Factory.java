/*
 * Builds AccountSettingsTrackingHelper objects for Dagger from three providers: shared screen
 * storage, an advertising id source and an app version source. create() only stores the providers.
 * get() reads each one and passes the results through newInstance() to the helper constructor. The
 * AccountSettingsPresenter factory in this package receives the helper through its own tracking
 * helper provider.
 */
package com.zendemex.androidapp.ui.flows.main.settings;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingsTrackingHelper_Factory implements Factory<AccountSettingsTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  /**
   * This field is named advertisingIdProvider but is a Provider of AdvertisingIdProvider, so its
   * get() returns the AdvertisingIdProvider object rather than an id.
   */
  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  public AccountSettingsTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public AccountSettingsTrackingHelper get() {
    // Reads the screen storage, then the advertising id source, then the app version, and each
    // call makes a new helper.
    return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
  }

  public static AccountSettingsTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider) {
    return new AccountSettingsTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
  }

  public static AccountSettingsTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
      AdvertisingIdProvider advertisingIdProvider,
      TrackingAppVersionProvider appVersionProvider) {
    return new AccountSettingsTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
  }
}
