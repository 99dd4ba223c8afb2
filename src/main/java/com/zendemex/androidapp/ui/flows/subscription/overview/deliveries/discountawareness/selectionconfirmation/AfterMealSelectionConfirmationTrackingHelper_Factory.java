/*
 * Constructs AfterMealSelectionConfirmationTrackingHelper instances from shared screen storage, a
 * tracking app version provider and an advertising ID provider. The three dependencies arrive as
 * Providers, which the constructor stores. get() resolves each of them once per call and delegates
 * to newInstance, which calls the helper's constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.discountawareness.selectionconfirmation;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AfterMealSelectionConfirmationTrackingHelper_Factory implements Factory<AfterMealSelectionConfirmationTrackingHelper> {
  private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

  private final Provider<TrackingAppVersionProvider> appVersionProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  public AfterMealSelectionConfirmationTrackingHelper_Factory(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    this.sharedScreenStorageProvider = sharedScreenStorageProvider;
    this.appVersionProvider = appVersionProvider;
    this.advertisingIdProvider = advertisingIdProvider;
  }

  @Override
  public AfterMealSelectionConfirmationTrackingHelper get() {
    // Resolves the storage first, then the app version, then the advertising ID, and returns a new
    // helper each time. If any provider throws, no helper is built.
    return newInstance(sharedScreenStorageProvider.get(), appVersionProvider.get(), advertisingIdProvider.get());
  }

  /**
   * Static creator that behaves the same as calling the constructor with the same three providers.
   */
  public static AfterMealSelectionConfirmationTrackingHelper_Factory create(
      Provider<SharedScreenStorage> sharedScreenStorageProvider,
      Provider<TrackingAppVersionProvider> appVersionProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider) {
    return new AfterMealSelectionConfirmationTrackingHelper_Factory(sharedScreenStorageProvider, appVersionProvider, advertisingIdProvider);
  }

  /**
   * Bypasses providers entirely and takes resolved objects in the order of the helper
   * constructor's parameters.
   */
  public static AfterMealSelectionConfirmationTrackingHelper newInstance(
      SharedScreenStorage sharedScreenStorage, TrackingAppVersionProvider appVersionProvider,
      AdvertisingIdProvider advertisingIdProvider) {
    return new AfterMealSelectionConfirmationTrackingHelper(sharedScreenStorage, appVersionProvider, advertisingIdProvider);
  }
}
