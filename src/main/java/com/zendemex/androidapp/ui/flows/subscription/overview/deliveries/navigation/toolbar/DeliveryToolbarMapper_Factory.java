/*
 * Builds DeliveryToolbarMapper objects for Dagger from six providers: a string provider, a
 * delivery formatter and four delivery message providers. The constructor, or create, only stores
 * the providers and does not call them. Each later get call pulls one value from every provider
 * and passes the values to newInstance, which calls the mapper constructor. The providers sit in
 * final fields and are never replaced, so one factory can serve any number of get calls.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.navigation.toolbar;

import com.zendemex.androidapp.ui.flows.deliveryheader.state.DelayedDeliveryMessageProvider;
import com.zendemex.androidapp.ui.flows.deliveryheader.state.DeliveryFormatter;
import com.zendemex.androidapp.ui.flows.deliveryheader.state.EarlyOrDelayedDeliveryMessageProvider;
import com.zendemex.androidapp.ui.flows.deliveryheader.state.OnTheWayDeliveryMessageProvider;
import com.zendemex.androidapp.ui.flows.deliveryheader.state.PackingDeliveryMessageProvider;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryToolbarMapper_Factory implements Factory<DeliveryToolbarMapper> {
    /**
     * Each provider field feeds exactly one mapper constructor argument, and the fields are
     * declared in the same order as those arguments.
     */
    private final Provider<StringProvider> stringProvider;

    private final Provider<DeliveryFormatter> deliveryFormatterProvider;

    private final Provider<OnTheWayDeliveryMessageProvider> onTheWayDeliveryMessageProvider;

    private final Provider<DelayedDeliveryMessageProvider> delayedDeliveryMessageProvider;

    private final Provider<EarlyOrDelayedDeliveryMessageProvider> earlyOrDelayedDeliveryMessageProvider;

    private final Provider<PackingDeliveryMessageProvider> packingDeliveryMessageProvider;

    public DeliveryToolbarMapper_Factory(Provider<StringProvider> stringProvider,
            Provider<DeliveryFormatter> deliveryFormatterProvider,
            Provider<OnTheWayDeliveryMessageProvider> onTheWayDeliveryMessageProvider,
            Provider<DelayedDeliveryMessageProvider> delayedDeliveryMessageProvider,
            Provider<EarlyOrDelayedDeliveryMessageProvider> earlyOrDelayedDeliveryMessageProvider,
            Provider<PackingDeliveryMessageProvider> packingDeliveryMessageProvider) {
        this.stringProvider = stringProvider;
        this.deliveryFormatterProvider = deliveryFormatterProvider;
        this.onTheWayDeliveryMessageProvider = onTheWayDeliveryMessageProvider;
        this.delayedDeliveryMessageProvider = delayedDeliveryMessageProvider;
        this.earlyOrDelayedDeliveryMessageProvider = earlyOrDelayedDeliveryMessageProvider;
        this.packingDeliveryMessageProvider = packingDeliveryMessageProvider;
    }

    @Override
    public DeliveryToolbarMapper get() {
        // The providers are asked once per get call, in argument order, so two get calls yield two
        // separate mappers. Whether those mappers share dependencies depends only on the providers
        // passed in.
        return newInstance(stringProvider.get(), deliveryFormatterProvider.get(),
                onTheWayDeliveryMessageProvider.get(), delayedDeliveryMessageProvider.get(),
                earlyOrDelayedDeliveryMessageProvider.get(), packingDeliveryMessageProvider.get());
    }

    /**
     * Unlike the no-argument factories, create returns a new factory on every call rather than a
     * cached one, because the result depends on the providers given.
     */
    public static DeliveryToolbarMapper_Factory create(Provider<StringProvider> stringProvider,
            Provider<DeliveryFormatter> deliveryFormatterProvider,
            Provider<OnTheWayDeliveryMessageProvider> onTheWayDeliveryMessageProvider,
            Provider<DelayedDeliveryMessageProvider> delayedDeliveryMessageProvider,
            Provider<EarlyOrDelayedDeliveryMessageProvider> earlyOrDelayedDeliveryMessageProvider,
            Provider<PackingDeliveryMessageProvider> packingDeliveryMessageProvider) {
        return new DeliveryToolbarMapper_Factory(stringProvider, deliveryFormatterProvider,
                onTheWayDeliveryMessageProvider, delayedDeliveryMessageProvider,
                earlyOrDelayedDeliveryMessageProvider, packingDeliveryMessageProvider);
    }

    /**
     * newInstance skips the providers entirely, so a caller that already holds the objects can
     * build a mapper directly. Its argument order must stay in step with the mapper constructor.
     */
    public static DeliveryToolbarMapper newInstance(StringProvider stringProvider,
            DeliveryFormatter deliveryFormatter,
            OnTheWayDeliveryMessageProvider onTheWayDeliveryMessageProvider,
            DelayedDeliveryMessageProvider delayedDeliveryMessageProvider,
            EarlyOrDelayedDeliveryMessageProvider earlyOrDelayedDeliveryMessageProvider,
            PackingDeliveryMessageProvider packingDeliveryMessageProvider) {
        return new DeliveryToolbarMapper(stringProvider, deliveryFormatter,
                onTheWayDeliveryMessageProvider, delayedDeliveryMessageProvider,
                earlyOrDelayedDeliveryMessageProvider, packingDeliveryMessageProvider);
    }
}
