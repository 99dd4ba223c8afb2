/*
 * Builds RecipeTrackingHelper objects for Dagger from three tracking inputs: shared screen
 * storage, an advertising id provider and an app version provider. The factory keeps one Provider
 * per input and resolves all three on every get() before calling newInstance, so every call yields
 * a new helper.
 */
package com.zendemex.androidapp.ui.flows.recipe;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipeTrackingHelper_Factory implements Factory<RecipeTrackingHelper> {
    private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

    /**
     * Holds a Provider of AdvertisingIdProvider; unlike the other fields, its name has no extra
     * Provider suffix, so advertisingIdProvider.get() yields the id provider object, not an id.
     */
    private final Provider<AdvertisingIdProvider> advertisingIdProvider;

    /**
     * Likewise wraps a TrackingAppVersionProvider, which is itself passed on unresolved into the
     * helper.
     */
    private final Provider<TrackingAppVersionProvider> appVersionProvider;

    public RecipeTrackingHelper_Factory(
            Provider<SharedScreenStorage> sharedScreenStorageProvider,
            Provider<AdvertisingIdProvider> advertisingIdProvider,
            Provider<TrackingAppVersionProvider> appVersionProvider) {
        this.sharedScreenStorageProvider = sharedScreenStorageProvider;
        this.advertisingIdProvider = advertisingIdProvider;
        this.appVersionProvider = appVersionProvider;
    }

    /**
     * Resolution runs storage, then advertising id, then app version, and a new helper is built
     * per call.
     */
    @Override
    public RecipeTrackingHelper get() {
        return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(),
                appVersionProvider.get());
    }

    public static RecipeTrackingHelper_Factory create(
            Provider<SharedScreenStorage> sharedScreenStorageProvider,
            Provider<AdvertisingIdProvider> advertisingIdProvider,
            Provider<TrackingAppVersionProvider> appVersionProvider) {
        return new RecipeTrackingHelper_Factory(sharedScreenStorageProvider, advertisingIdProvider,
                appVersionProvider);
    }

    /**
     * Direct construction path; the three arguments are forwarded in the same order.
     */
    public static RecipeTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage,
            AdvertisingIdProvider advertisingIdProvider,
            TrackingAppVersionProvider appVersionProvider) {
        return new RecipeTrackingHelper(sharedScreenStorage, advertisingIdProvider,
                appVersionProvider);
    }
}
