/*
 * Supplies InboxTrackingHelper instances by resolving three stored Providers, for screen storage,
 * advertising id and app version, at each get call. The resolved values go to newInstance, which
 * invokes the helper's constructor. create wraps the three providers in a new factory, and
 * newInstance lets callers build a helper from plain values without providers.
 */
package com.zendemex.androidapp.ui.flows.main.notifications.inbox;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InboxTrackingHelper_Factory implements Factory<InboxTrackingHelper> {
    private final Provider<SharedScreenStorage> sharedScreenStorageProvider;

    private final Provider<AdvertisingIdProvider> advertisingIdProvider;

    private final Provider<TrackingAppVersionProvider> appVersionProvider;

    /**
     * Holding the providers defers their resolution until get, so no dependency is built when the
     * factory is created.
     */
    public InboxTrackingHelper_Factory(Provider<SharedScreenStorage> sharedScreenStorageProvider, Provider<AdvertisingIdProvider> advertisingIdProvider, Provider<TrackingAppVersionProvider> appVersionProvider) {
        this.sharedScreenStorageProvider = sharedScreenStorageProvider;
        this.advertisingIdProvider = advertisingIdProvider;
        this.appVersionProvider = appVersionProvider;
    }

    @Override
    public InboxTrackingHelper get() {
        // Resolution order is screen storage, advertising id, then app version, matching
        // newInstance's parameter order.
        return newInstance(sharedScreenStorageProvider.get(), advertisingIdProvider.get(), appVersionProvider.get());
    }

    public static InboxTrackingHelper_Factory create(Provider<SharedScreenStorage> sharedScreenStorageProvider, Provider<AdvertisingIdProvider> advertisingIdProvider, Provider<TrackingAppVersionProvider> appVersionProvider) {
        return new InboxTrackingHelper_Factory( sharedScreenStorageProvider, advertisingIdProvider, appVersionProvider);
    }

    public static InboxTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider, TrackingAppVersionProvider appVersionProvider) {
        return new InboxTrackingHelper( sharedScreenStorage, advertisingIdProvider, appVersionProvider);
    }
}
