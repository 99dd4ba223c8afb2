/*
 * Dagger factory that builds ShopPurchaseTrackingHelper from a Gson and a ScreenNameProvider;
 * ShopPurchasePresenter_Factory takes this helper as one of its providers.
 */
package com.zendemex.androidapp.ui.flows.main.shop.purchase;

import com.google.gson.Gson;
import com.zendemex.tracking.ScreenNameProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPurchaseTrackingHelper_Factory implements Factory<ShopPurchaseTrackingHelper> {
    private final Provider<Gson> gsonProvider;

    /**
     * Named like the ScreenNameProvider type it supplies, but it is a Provider and is resolved
     * only in get().
     */
    private final Provider<ScreenNameProvider> screenNameProvider;

    public ShopPurchaseTrackingHelper_Factory(Provider<Gson> gsonProvider,
            Provider<ScreenNameProvider> screenNameProvider) {
        this.gsonProvider = gsonProvider;
        this.screenNameProvider = screenNameProvider;
    }

    @Override
    public ShopPurchaseTrackingHelper get() {
        // Each call builds a new helper; Gson is resolved before the screen name source.
        return newInstance(gsonProvider.get(), screenNameProvider.get());
    }

    public static ShopPurchaseTrackingHelper_Factory create(Provider<Gson> gsonProvider,
            Provider<ScreenNameProvider> screenNameProvider) {
        return new ShopPurchaseTrackingHelper_Factory(gsonProvider, screenNameProvider);
    }

    public static ShopPurchaseTrackingHelper newInstance(Gson gson, ScreenNameProvider screenNameProvider) {
        return new ShopPurchaseTrackingHelper(gson, screenNameProvider);
    }
}
