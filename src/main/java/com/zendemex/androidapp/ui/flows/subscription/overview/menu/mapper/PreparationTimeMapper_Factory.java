/*
 * Supplies PreparationTimeMapper objects from a ConfigurationRepository, a UniversalToggle and a
 * StringProvider. The three providers are stored at construction and resolved only inside get(),
 * in that order, before newInstance calls the mapper constructor. Other factories in this package
 * take the mapper it builds through their PreparationTimeMapper providers:
 * RecipeCardInfoMapper_Factory and RecipePropertyHighlightUiModelMapper_Factory.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.menu.mapper;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;
import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreparationTimeMapper_Factory implements Factory<PreparationTimeMapper> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    /**
     * The toggle is fetched on each get() call like the other inputs. Each mapper built holds the
     * UniversalToggle instance returned at that moment, not one captured when the factory was
     * made.
     */
    private final Provider<UniversalToggle> universalToggleProvider;

    private final Provider<StringProvider> stringProvider;

    public PreparationTimeMapper_Factory(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UniversalToggle> universalToggleProvider, Provider<StringProvider> stringProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.universalToggleProvider = universalToggleProvider;
        this.stringProvider = stringProvider;
    }

    @Override
    public PreparationTimeMapper get() {
        return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get(), stringProvider.get());
    }

    public static PreparationTimeMapper_Factory create(Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<UniversalToggle> universalToggleProvider, Provider<StringProvider> stringProvider) {
        return new PreparationTimeMapper_Factory(configurationRepositoryProvider, universalToggleProvider, stringProvider);
    }

    public static PreparationTimeMapper newInstance(ConfigurationRepository configurationRepository, UniversalToggle universalToggle, StringProvider stringProvider) {
        return new PreparationTimeMapper(configurationRepository, universalToggle, stringProvider);
    }
}
