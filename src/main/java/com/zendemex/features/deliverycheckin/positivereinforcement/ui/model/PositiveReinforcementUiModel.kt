/*
 * Display text for the two screen kinds: a feedback form with selectable options, hint and button,
 * and a completion screen with title, subtitle and button.
 */
package com.zendemex.features.deliverycheckin.positivereinforcement.ui.model

import androidx.annotation.DrawableRes

sealed interface PositiveReinforcementUiModel {

    data class FeedbackScreenUiModel(
        val title: String,
        val subtitle: String,
        val feedbackOptions: List<FeedbackOption>,
        val hint: String,
        val button: String
    ) : PositiveReinforcementUiModel {
        companion object {

            val EMPTY = FeedbackScreenUiModel("", "", emptyList(), "", "")
        }

        /**
         * image must be a drawable resource id, as the annotation requires.
         */
        data class FeedbackOption(val text: String, @DrawableRes val image: Int)
    }

    data class FeedbackCompleteScreenUiModel(
        val title: String,
        val subtitle: String,
        val button: String
    ) : PositiveReinforcementUiModel
}
