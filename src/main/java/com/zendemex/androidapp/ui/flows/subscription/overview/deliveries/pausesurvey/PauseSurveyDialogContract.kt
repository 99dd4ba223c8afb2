/*
 * Pairs the pause survey dialog view, which shows options and a success popup, with a listener for
 * the chosen option.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey

import com.zendemex.legacy.presentation.MvpView

interface PauseSurveyDialogContract {
    interface View : MvpView {
        fun setOptionTexts(options: List<PauseSurveyOption>)
        fun showSuccessPopup()
    }

    interface UserActionListener {
        /**
         * The comment defaults to empty, so callers may leave it out.
         */
        fun onSendButtonClicked(option: PauseSurveyOption, comment: String = "")
    }
}
