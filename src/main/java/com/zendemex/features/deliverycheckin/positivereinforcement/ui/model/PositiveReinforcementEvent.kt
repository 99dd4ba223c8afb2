/*
 * Sealed hierarchy of inputs to the screen's state handling, split into user-originated Ui events
 * and Internal events that deliver loaded screen models. Matching on Ui or Internal separates user
 * actions from the results of data loading.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.model

import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackCompleteScreenUiModel
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackScreenUiModel
import com.zendemex.features.deliverycheckin.positivereinforcement.ui.model.PositiveReinforcementUiModel.FeedbackScreenUiModel.FeedbackOption

sealed interface PositiveReinforcementEvent {

    sealed interface Ui : PositiveReinforcementEvent {
        object Dismiss : Ui

        /**
         * deliveryDateId may be null, and accessFlow arrives as a String rather than the typed
         * access flow kept in state.
         */
        data class Init(val deliveryDateId: String?, val accessFlow: String) : Ui

        data class SendFeedback(val data: List<FeedbackOption>, val extraInfo: String) : Ui
    }

    sealed interface Internal : PositiveReinforcementEvent {

        data class FeedbackScreenDataLoaded(val screenModel: FeedbackScreenUiModel) : Internal
        data class FeedbackCompleteScreenDataLoaded(val screenModel: FeedbackCompleteScreenUiModel) :
            Internal
    }
}
