/*
 * Declares the pause survey view: render one PauseSurveyUiModel or close, with all displayed
 * content coming from that single model.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey;

import com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models.PauseSurveyUiModel;
import com.zendemex.legacy.presentation.MvpView;

public interface PauseSurveyContract {
    public interface View extends MvpView {

        void renderModel(PauseSurveyUiModel uiModel);

        void close();
    }
}
