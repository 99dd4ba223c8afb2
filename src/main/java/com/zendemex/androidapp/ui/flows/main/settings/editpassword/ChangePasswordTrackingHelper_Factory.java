/*
 * Supplies ChangePasswordTrackingHelper objects built from a shared screen storage, an advertising
 * id provider and a tracking app version provider. The providers stay unresolved until get() runs.
 * get() then resolves all three and passes them through newInstance to the helper constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.editpassword;

import com.zendemex.data.customer.AdvertisingIdProvider;
import com.zendemex.tracking.SharedScreenStorage;
import com.zendemex.tracking.TrackingAppVersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordTrackingHelper_Factory implements Factory<ChangePasswordTrackingHelper> {
    private final Provider<SharedScreenStorage> sharedScreenStorageProvider;
    private final Provider<AdvertisingIdProvider> advertisingIdProvider;
    private final Provider<TrackingAppVersionProvider> appVersionProvider;

    public ChangePasswordTrackingHelper_Factory(Provider<SharedScreenStorage> provider, Provider<AdvertisingIdProvider> provider2, Provider<TrackingAppVersionProvider> provider3) {
        this.sharedScreenStorageProvider = provider;
        this.advertisingIdProvider = provider2;
        this.appVersionProvider = provider3;
    }

    @Override
    public ChangePasswordTrackingHelper get() {
        // Nothing is cached here: each call resolves the three providers again and constructs a
        // new helper.
        return newInstance(this.sharedScreenStorageProvider.get(), this.advertisingIdProvider.get(), this.appVersionProvider.get());
    }

    /**
     * Static wrapper around the constructor with the same parameter order.
     */
    public static ChangePasswordTrackingHelper_Factory create(Provider<SharedScreenStorage> provider, Provider<AdvertisingIdProvider> provider2, Provider<TrackingAppVersionProvider> provider3) {
        return new ChangePasswordTrackingHelper_Factory(provider, provider2, provider3);
    }

    /**
     * Skips the providers and builds a helper directly from values that were already obtained.
     */
    public static ChangePasswordTrackingHelper newInstance(SharedScreenStorage sharedScreenStorage, AdvertisingIdProvider advertisingIdProvider2, TrackingAppVersionProvider appVersionProvider2) {
        return new ChangePasswordTrackingHelper(sharedScreenStorage, advertisingIdProvider2, appVersionProvider2);
    }
}
