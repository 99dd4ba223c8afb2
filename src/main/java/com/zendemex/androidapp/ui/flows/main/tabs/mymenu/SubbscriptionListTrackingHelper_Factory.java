/*
 * Creates SubbscriptionListTrackingHelper instances from providers of shared screen storage, an
 * advertising id source and an app version source. The providers sit in final fields and are only
 * resolved when get runs. get pulls one value from each and forwards them to newInstance, so a new
 * helper is constructed on every get.
 */
package com.zendemex.androidapp.ui.flows.main.tabs.mymenu;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubbscriptionListTrackingHelper_Factory implements Factory<SubbscriptionListTrackingHelper> {
    private final Provider<AdvertisingIdProvider> advertisingIdProvider;
    private final Provider<TrackingAppVersionProvider> appVersionProvider;
    private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

    /**
     * Takes storage, advertising id and app version in that order; create and newInstance keep the
     * same order, and get passes values to match.
     */
    public SubbscriptionListTrackingHelper_Factory(Provider<SharedScreenStorage> sharedScreenStorageProvider, Provider<AdvertisingIdProvider> advertisingIdProvider, Provider<TrackingAppVersionProvider> appVersionProvider) {
        this.sharedScreenStorageProvider = sharedScreenStorageProvider;
        this.advertisingIdProvider = advertisingIdProvider;
        this.appVersionProvider = appVersionProvider;
    }

    @Override // javax.inject.Provider
    public SubbscriptionListTrackingHelper get() {
        // Nothing is cached here, so two get calls make two helpers. They may still share
        // dependencies if the providers return the same objects.
        return newInstance(this.sharedScreenStorageProvider.get(), this.advertisingIdProvider.get(), this.appVersionProvider.get());
    }

    public static SubbscriptionListTrackingHelper_Factory create(Provider<SharedScreenStorage> sharedScreenStorageProvider, Provider<AdvertisingIdProvider> advertisingIdProvider, Provider<TrackingAppVersionProvider> appVersionProvider) {
        return new SubbscriptionListTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
    }

    /**
     * Lets a caller that already holds the three dependencies build a helper without providers.
     */
    public static SubbscriptionListTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
        return new SubbscriptionListTrackingHelper(sharedScreenStorage, advertisingIdProvider, appVersionProvider);
    }
}
