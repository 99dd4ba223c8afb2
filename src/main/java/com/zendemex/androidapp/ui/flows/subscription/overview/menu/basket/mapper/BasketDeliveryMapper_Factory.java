/*
 * Produces BasketDeliveryMapper instances for Dagger from a single ConfigurationRepository
 * provider. It resolves that provider each time get() is called and passes the result to
 * newInstance.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.basket.mapper;

import com.zendemex.data.configuration.ConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketDeliveryMapper_Factory implements Factory<BasketDeliveryMapper> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public BasketDeliveryMapper_Factory(Provider<ConfigurationRepository> provider) {
        this.configurationRepositoryProvider = provider;
    }

    @Override
    public BasketDeliveryMapper get() {
        // The repository is fetched on every get() rather than stored, so this factory holds no
        // repository instance between calls.
        return newInstance(this.configurationRepositoryProvider.get());
    }

    public static BasketDeliveryMapper_Factory create(Provider<ConfigurationRepository> provider) {
        return new BasketDeliveryMapper_Factory(provider);
    }

    public static BasketDeliveryMapper newInstance(ConfigurationRepository configurationRepository) {
        return new BasketDeliveryMapper(configurationRepository);
    }
}
