/*
 * Supplies SurchargeMapper objects from a ConfigurationRepository and a StringProvider. get()
 * resolves the repository first, then the strings, and builds a new mapper through newInstance on
 * each call. The type it builds is one of the inputs of MenuRecipeMapper_Factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurchargeMapper_Factory implements Factory<SurchargeMapper> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<StringProvider> stringProvider;

    /**
     * Both providers are stored unresolved, so creating this factory never calls into
     * ConfigurationRepository or StringProvider. Only get() does.
     */
    public SurchargeMapper_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<StringProvider> stringProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public SurchargeMapper get() {
        return newInstance(configurationRepositoryProvider.get(), stringProvider.get());
    }

    public static SurchargeMapper_Factory create(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<StringProvider> stringProvider) {
        return new SurchargeMapper_Factory(configurationRepositoryProvider, stringProvider);
    }

    public static SurchargeMapper newInstance(ConfigurationRepository configurationRepository,
            StringProvider stringProvider) {
        return new SurchargeMapper(configurationRepository, stringProvider);
    }
}
