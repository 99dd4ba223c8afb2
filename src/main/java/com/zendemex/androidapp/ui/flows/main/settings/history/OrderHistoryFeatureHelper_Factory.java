/*
 * Produces OrderHistoryFeatureHelper objects from a configuration repository and a URL generator,
 * both held as providers. get() resolves the two providers on each call and hands the results to
 * newInstance, which invokes the helper constructor in that order. create() is a static alias for
 * the constructor.
 */
package com.zendemex.androidapp.ui.flows.main.settings.history;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.utils.UrlGenerator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryFeatureHelper_Factory implements Factory<OrderHistoryFeatureHelper> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<UrlGenerator> urlGeneratorProvider;

    public OrderHistoryFeatureHelper_Factory(Provider<ConfigurationRepository> provider, Provider<UrlGenerator> provider2) {
        this.configurationRepositoryProvider = provider;
        this.urlGeneratorProvider = provider2;
    }

    @Override
    public OrderHistoryFeatureHelper get() {
        // A new helper is built on every call, and the two providers are asked in field order.
        return newInstance(this.configurationRepositoryProvider.get(), this.urlGeneratorProvider.get());
    }

    public static OrderHistoryFeatureHelper_Factory create(Provider<ConfigurationRepository> provider, Provider<UrlGenerator> provider2) {
        return new OrderHistoryFeatureHelper_Factory(provider, provider2);
    }

    public static OrderHistoryFeatureHelper newInstance(ConfigurationRepository configurationRepository, UrlGenerator urlGenerator) {
        return new OrderHistoryFeatureHelper(configurationRepository, urlGenerator);
    }
}
