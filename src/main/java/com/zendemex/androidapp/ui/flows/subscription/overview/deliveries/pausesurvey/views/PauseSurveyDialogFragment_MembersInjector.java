/*
 * Injects a presenter by writing straight to the fragment's presenter field, so that field cannot
 * be private.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.views;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.PauseSurveyDialogPresenter;

public final class PauseSurveyDialogFragment_MembersInjector {
    public static void injectPresenter(PauseSurveyDialogFragment instance, PauseSurveyDialogPresenter presenter) {
        instance.presenter = presenter;
    }
}
