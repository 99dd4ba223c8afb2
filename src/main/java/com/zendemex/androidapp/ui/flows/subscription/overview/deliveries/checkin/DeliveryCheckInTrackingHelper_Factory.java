/*
 * Supplies DeliveryCheckInTrackingHelper instances to Dagger by resolving the single
 * ScreenNameProvider dependency on each get and handing it to the helper constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.checkin;

import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryCheckInTrackingHelper_Factory implements Factory<DeliveryCheckInTrackingHelper> {
    private final Provider<ScreenNameProvider> screenNameProvider;

    public DeliveryCheckInTrackingHelper_Factory(Provider<ScreenNameProvider> screenNameProvider) {
        this.screenNameProvider = screenNameProvider;
    }

    @Override
    public DeliveryCheckInTrackingHelper get() {
        return newInstance(screenNameProvider.get());
    }

    public static DeliveryCheckInTrackingHelper_Factory create(Provider<ScreenNameProvider> screenNameProvider) {
        return new DeliveryCheckInTrackingHelper_Factory(screenNameProvider);
    }

    public static DeliveryCheckInTrackingHelper newInstance(ScreenNameProvider screenNameProvider) {
        return new DeliveryCheckInTrackingHelper(screenNameProvider);
    }
}
