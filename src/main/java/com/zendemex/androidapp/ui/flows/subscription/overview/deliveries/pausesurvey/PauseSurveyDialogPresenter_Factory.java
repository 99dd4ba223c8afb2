/*
 * Builds PauseSurveyDialogPresenter objects for Dagger from three providers: the pause survey
 * tracker, the UI models helper and GetPauseSurveyOptionsUseCase. The providers are kept in final
 * fields. Each get call reads them in that order and forwards the values to newInstance, which
 * calls the presenter constructor.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyUiModelsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PauseSurveyDialogPresenter_Factory implements Factory<PauseSurveyDialogPresenter> {
    private final Provider<PauseSurveyTracker> pauseSurveyTrackerProvider;

    private final Provider<PauseSurveyUiModelsHelper> pauseSurveyUiModelsHelperProvider;

    private final Provider<GetPauseSurveyOptionsUseCase> getPauseSurveyOptionsUseCaseProvider;

    public PauseSurveyDialogPresenter_Factory(
            Provider<PauseSurveyTracker> pauseSurveyTrackerProvider,
            Provider<PauseSurveyUiModelsHelper> pauseSurveyUiModelsHelperProvider,
            Provider<GetPauseSurveyOptionsUseCase> getPauseSurveyOptionsUseCaseProvider) {
        this.pauseSurveyTrackerProvider = pauseSurveyTrackerProvider;
        this.pauseSurveyUiModelsHelperProvider = pauseSurveyUiModelsHelperProvider;
        this.getPauseSurveyOptionsUseCaseProvider = getPauseSurveyOptionsUseCaseProvider;
    }

    @Override
    public PauseSurveyDialogPresenter get() {
        // Nothing is cached here: two get calls produce two presenters. The tracker, helper and
        // use case in each presenter are whatever the providers hand out at that moment.
        return newInstance(pauseSurveyTrackerProvider.get(), pauseSurveyUiModelsHelperProvider.get(),
                getPauseSurveyOptionsUseCaseProvider.get());
    }

    public static PauseSurveyDialogPresenter_Factory create(
            Provider<PauseSurveyTracker> pauseSurveyTrackerProvider,
            Provider<PauseSurveyUiModelsHelper> pauseSurveyUiModelsHelperProvider,
            Provider<GetPauseSurveyOptionsUseCase> getPauseSurveyOptionsUseCaseProvider) {
        return new PauseSurveyDialogPresenter_Factory(pauseSurveyTrackerProvider, pauseSurveyUiModelsHelperProvider,
                getPauseSurveyOptionsUseCaseProvider);
    }

    /**
     * newInstance builds a presenter directly from objects the caller already holds, bypassing the
     * providers. The tracker, helper and use case are passed in constructor order.
     */
    public static PauseSurveyDialogPresenter newInstance(PauseSurveyTracker pauseSurveyTracker,
            PauseSurveyUiModelsHelper pauseSurveyUiModelsHelper,
            GetPauseSurveyOptionsUseCase getPauseSurveyOptionsUseCase) {
        return new PauseSurveyDialogPresenter(pauseSurveyTracker, pauseSurveyUiModelsHelper,
                getPauseSurveyOptionsUseCase);
    }
}
