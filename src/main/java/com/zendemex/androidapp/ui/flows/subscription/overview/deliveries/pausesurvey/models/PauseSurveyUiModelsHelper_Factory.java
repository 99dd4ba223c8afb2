/*
 * Supplies PauseSurveyUiModelsHelper objects for dependency injection. get asks its Provider for a
 * PauseSurveyUiModelsFactory on every call and hands it to newInstance, which constructs a new
 * helper each time. The Provider is not queried when this object is created, only when get runs.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PauseSurveyUiModelsHelper_Factory implements Factory<PauseSurveyUiModelsHelper> {
    private final Provider<PauseSurveyUiModelsFactory> pauseSurveyUiModelsFactoryProvider;

    public PauseSurveyUiModelsHelper_Factory(Provider<PauseSurveyUiModelsFactory> pauseSurveyUiModelsFactoryProvider) {
        this.pauseSurveyUiModelsFactoryProvider = pauseSurveyUiModelsFactoryProvider;
    }

    @Override
    public PauseSurveyUiModelsHelper get() {
        return newInstance(pauseSurveyUiModelsFactoryProvider.get());
    }

    public static PauseSurveyUiModelsHelper_Factory create(Provider<PauseSurveyUiModelsFactory> pauseSurveyUiModelsFactoryProvider) {
        return new PauseSurveyUiModelsHelper_Factory(pauseSurveyUiModelsFactoryProvider);
    }

    /**
     * Skips the Provider entirely, so code that already holds a PauseSurveyUiModelsFactory can
     * build a helper directly.
     */
    public static PauseSurveyUiModelsHelper newInstance(PauseSurveyUiModelsFactory pauseSurveyUiModelsFactory) {
        return new PauseSurveyUiModelsHelper(pauseSurveyUiModelsFactory);
    }
}
