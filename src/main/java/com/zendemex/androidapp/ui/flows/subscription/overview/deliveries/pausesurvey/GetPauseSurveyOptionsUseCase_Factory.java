/*
 * Builds GetPauseSurveyOptionsUseCase objects for Dagger from a ConfigurationRepository provider
 * and a UniversalToggle provider. get reads both providers on each call and passes the results to
 * newInstance. newInstance calls the use-case constructor with the repository first and the toggle
 * second.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey;

import com.zendemex.data.configuration.ConfigurationRepository;
import com.zendemex.experimentation.UniversalToggle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPauseSurveyOptionsUseCase_Factory implements Factory<GetPauseSurveyOptionsUseCase> {
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<UniversalToggle> universalToggleProvider;

    public GetPauseSurveyOptionsUseCase_Factory(
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<UniversalToggle> universalToggleProvider) {
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.universalToggleProvider = universalToggleProvider;
    }

    @Override
    public GetPauseSurveyOptionsUseCase get() {
        // A new use case is built on each get call. Whether the repository or the toggle is reused
        // depends only on what the providers return.
        return newInstance(configurationRepositoryProvider.get(), universalToggleProvider.get());
    }

    public static GetPauseSurveyOptionsUseCase_Factory create(
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<UniversalToggle> universalToggleProvider) {
        // Each create call returns its own factory wrapping the given providers.
        return new GetPauseSurveyOptionsUseCase_Factory(configurationRepositoryProvider, universalToggleProvider);
    }

    public static GetPauseSurveyOptionsUseCase newInstance(
            ConfigurationRepository configurationRepository, UniversalToggle universalToggle) {
        return new GetPauseSurveyOptionsUseCase(configurationRepository, universalToggle);
    }
}
