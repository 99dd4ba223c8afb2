/*
 * Builds FeatureTogglePresenter objects from a configuration repository, a feature toggle
 * repository and a dev settings repository. The constructor stores the three providers untouched,
 * and they are resolved only when get() runs. get() then passes the values through newInstance
 * into the presenter constructor in that same order.
 */
package com.zendemex.androidapp.ui.flows.main.settings.localfeaturetoggles;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.domain.toggles.DevSettingsRepository;
import com.zendemex.experimentation.repository.FeatureToggleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureTogglePresenter_Factory implements Factory<FeatureTogglePresenter> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<FeatureToggleRepository> togglesRepositoryProvider;
    private final Provider<DevSettingsRepository> devSettingsRepositoryProvider;

    public FeatureTogglePresenter_Factory(Provider<ConfigurationRepository> provider, Provider<FeatureToggleRepository> provider2, Provider<DevSettingsRepository> provider3) {
        this.configurationRepositoryProvider = provider;
        this.togglesRepositoryProvider = provider2;
        this.devSettingsRepositoryProvider = provider3;
    }

    @Override
    public FeatureTogglePresenter get() {
        // Resolves all three providers on every call, so each returned presenter is a new object
        // even when the repositories behind it are shared.
        return newInstance(this.configurationRepositoryProvider.get(), this.togglesRepositoryProvider.get(), this.devSettingsRepositoryProvider.get());
    }

    /**
     * Static alias for the constructor, taking the providers in the same order.
     */
    public static FeatureTogglePresenter_Factory create(Provider<ConfigurationRepository> provider, Provider<FeatureToggleRepository> provider2, Provider<DevSettingsRepository> provider3) {
        return new FeatureTogglePresenter_Factory(provider, provider2, provider3);
    }

    /**
     * Builds a presenter from repositories that were already resolved.
     */
    public static FeatureTogglePresenter newInstance(ConfigurationRepository configurationRepository, FeatureToggleRepository featureToggleRepository, DevSettingsRepository devSettingsRepository) {
        return new FeatureTogglePresenter(configurationRepository, featureToggleRepository, devSettingsRepository);
    }
}
