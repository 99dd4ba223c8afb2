/*
 * Creates DiscountsTrackingHelper instances from three Providers: a SharedScreenStorage, an
 * AdvertisingIdProvider and a TrackingAppVersionProvider. Each get resolves them and passes them
 * to newInstance in that order.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.profile.giftsanddiscounts;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountsTrackingHelper_Factory implements Factory<DiscountsTrackingHelper> {
    /**
     * The field named advertisingIdProvider is itself the Provider wrapper. get calls get on it to
     * obtain the AdvertisingIdProvider that the helper receives.
     */
    private final Provider<AdvertisingIdProvider> advertisingIdProvider;
    private final Provider<TrackingAppVersionProvider> appVersionProvider;
    private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

    public DiscountsTrackingHelper_Factory(Provider<SharedScreenStorage> provider, Provider<AdvertisingIdProvider> provider2, Provider<TrackingAppVersionProvider> provider3) {
        this.sharedScreenStorageProvider = provider;
        this.advertisingIdProvider = provider2;
        this.appVersionProvider = provider3;
    }

    /**
     * Each call builds a new helper; nothing is cached in this factory.
     */
    public DiscountsTrackingHelper get() {
        return newInstance(this.sharedScreenStorageProvider.get(), this.advertisingIdProvider.get(), this.appVersionProvider.get());
    }

    public static DiscountsTrackingHelper_Factory create(Provider<SharedScreenStorage> provider, Provider<AdvertisingIdProvider> provider2, Provider<TrackingAppVersionProvider> provider3) {
        return new DiscountsTrackingHelper_Factory(provider, provider2, provider3);
    }

    /**
     * The argument order of screen storage, advertising id and app version matches the helper
     * constructor.
     */
    public static DiscountsTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider trackingAppVersionProvider) {
        return new DiscountsTrackingHelper(sharedScreenStorage, advertisingIdProvider, trackingAppVersionProvider);
    }
}
