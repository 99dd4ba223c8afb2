/*
 * Supplies PauseSurveyUiModelsFactory objects for dependency injection. get pulls a StringProvider
 * from the held Provider and passes it to newInstance, so each get call asks the Provider again
 * and constructs a new factory object.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models;

import com.zendemex.i18n.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PauseSurveyUiModelsFactory_Factory implements Factory<PauseSurveyUiModelsFactory> {
    private final Provider<StringProvider> stringProvider;

    public PauseSurveyUiModelsFactory_Factory(Provider<StringProvider> stringProvider) {
        this.stringProvider = stringProvider;
    }

    @Override
    public PauseSurveyUiModelsFactory get() {
        return newInstance(stringProvider.get());
    }

    /**
     * Only wraps the Provider; no StringProvider is requested until get runs.
     */
    public static PauseSurveyUiModelsFactory_Factory create(Provider<StringProvider> stringProvider) {
        return new PauseSurveyUiModelsFactory_Factory(stringProvider);
    }

    public static PauseSurveyUiModelsFactory newInstance(StringProvider stringProvider) {
        return new PauseSurveyUiModelsFactory(stringProvider);
    }
}
