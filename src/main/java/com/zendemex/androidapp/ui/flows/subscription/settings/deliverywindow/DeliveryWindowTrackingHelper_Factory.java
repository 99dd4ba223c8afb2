/*
 * Produces DeliveryWindowTrackingHelper objects from three Providers, which are kept at
 * construction and resolved only when get() runs. get() reads the screen storage, advertising-id
 * and app-version sources in that order and passes them to newInstance, which alone calls the
 * helper constructor, so every get() yields a new helper.
 */
package com.zendemex.androidapp.ui.flows.subscription.settings.deliverywindow;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryWindowTrackingHelper_Factory implements Factory<DeliveryWindowTrackingHelper> {
    private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

    /**
     * Holds a Provider of AdvertisingIdProvider rather than the AdvertisingIdProvider itself;
     * get() unwraps it before construction.
     */
    private final Provider<AdvertisingIdProvider> advertisingIdProvider;

    /**
     * Likewise a Provider wrapping a TrackingAppVersionProvider, passed as the helper's third
     * argument.
     */
    private final Provider<TrackingAppVersionProvider> appVersionProvider;

    public DeliveryWindowTrackingHelper_Factory(
            Provider<SharedScreenStorage> sharedScreenStorageProvider,
            Provider<AdvertisingIdProvider> advertisingIdProvider,
            Provider<TrackingAppVersionProvider> appVersionProvider) {
        this.sharedScreenStorageProvider = sharedScreenStorageProvider;
        this.advertisingIdProvider = advertisingIdProvider;
        this.appVersionProvider = appVersionProvider;
    }

    @Override
    public DeliveryWindowTrackingHelper get() {
        return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
    }

    public static DeliveryWindowTrackingHelper_Factory create(
            Provider<SharedScreenStorage> sharedScreenStorageProvider,
            Provider<AdvertisingIdProvider> advertisingIdProvider,
            Provider<TrackingAppVersionProvider> appVersionProvider) {
        return new DeliveryWindowTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
    }

    /**
     * Direct construction path for callers that already hold the three dependencies; arguments are
     * positional and must match the helper constructor's order.
     */
    public static DeliveryWindowTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
            AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
        return new DeliveryWindowTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
    }
}
