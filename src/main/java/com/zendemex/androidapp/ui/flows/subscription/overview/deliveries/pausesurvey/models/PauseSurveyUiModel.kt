/*
 * Lists the states the pause survey screen can render: nothing, a list of options at one level, a
 * single option with free-text entry, or a confirmation. Each state carries its ready-made display
 * strings.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models

import androidx.annotation.DrawableRes

sealed class PauseSurveyUiModel {

    object Empty : PauseSurveyUiModel()

    /**
     * parentReason and level place this list within the reason hierarchy.
     */
    class OptionsList(
        val bottomButtonsVisibility: Boolean,
        val title: String,
        val description: String,
        val closeButtonAccessibility: String,
        val list: List<PauseSurveyOptionUiModel>,
        val backButton: String,
        val selectButton: String,
        val parentReason: String,
        val level: Level
    ) : PauseSurveyUiModel()

    /**
     * As a data class, equality covers all fields, including the private optionReason and
     * currentText, so each text edit yields an unequal instance.
     */
    data class OptionWithFreeText(
        val title: String,
        val description: String,
        @DrawableRes val resourceId: Int,
        private val optionReason: String,
        val optionText: String,
        val backButtonText: String,
        val sendButtonText: String,
        private val currentText: String,
        val closeButtonAccessibility: String,
        val editTextHint: String,
        val option: PauseSurveyOptionModel
    ) : PauseSurveyUiModel()

    class Confirmation(
        val text: String,
        val closeButtonAccessibility: String
    ) : PauseSurveyUiModel()
}
