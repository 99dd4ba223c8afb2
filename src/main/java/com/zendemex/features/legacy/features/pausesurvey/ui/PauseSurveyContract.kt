/*
 * Defines the view the pause survey presenter drives: render a UI model, close the dialog, or
 * route to refund-on-pause feedback.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui

import com.zendemex.features.legacy.features.pausesurvey.ui.models.PauseSurveyUiModel
import com.zendemex.food.menu.api.WeekId
import com.zendemex.legacy.mvp.MvpView

interface PauseSurveyContract {
    interface View : MvpView {

        fun renderModel(model: PauseSurveyUiModel)

        fun close()

        fun showRefundOnPauseFeedback(weekId: WeekId)
    }
}
