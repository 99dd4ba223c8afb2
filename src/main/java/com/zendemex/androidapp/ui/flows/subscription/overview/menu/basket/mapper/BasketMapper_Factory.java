/*
 * Assembles a BasketMapper from its delivery and tax disclaimer sub-mappers, whose own factories
 * are in this package. get() resolves both providers and forwards them to newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketMapper_Factory implements Factory<BasketMapper> {
    private final Provider<BasketDeliveryMapper> basketDeliveryMapperProvider;
    private final Provider<TaxDisclaimerMapper> taxDisclaimerMapperProvider;

    public BasketMapper_Factory(Provider<BasketDeliveryMapper> provider, Provider<TaxDisclaimerMapper> provider2) {
        this.basketDeliveryMapperProvider = provider;
        this.taxDisclaimerMapperProvider = provider2;
    }

    @Override
    public BasketMapper get() {
        // The delivery mapper is passed first and the tax disclaimer mapper second, matching the
        // BasketMapper constructor as newInstance calls it.
        return newInstance(this.basketDeliveryMapperProvider.get(), this.taxDisclaimerMapperProvider.get());
    }

    public static BasketMapper_Factory create(Provider<BasketDeliveryMapper> provider, Provider<TaxDisclaimerMapper> provider2) {
        return new BasketMapper_Factory(provider, provider2);
    }

    public static BasketMapper newInstance(BasketDeliveryMapper basketDeliveryMapper, TaxDisclaimerMapper taxDisclaimerMapper) {
        return new BasketMapper(basketDeliveryMapper, taxDisclaimerMapper);
    }
}
