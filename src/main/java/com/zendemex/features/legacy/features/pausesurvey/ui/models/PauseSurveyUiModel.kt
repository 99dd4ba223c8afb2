/*
 * Closed set of screen states for the pause survey: a free-text entry, an options list at a given
 * Level, a confirmation message, or Empty when nothing is shown.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui.models

import com.zendemex.features.legacy.features.pausesurvey.domain.models.Level
import com.zendemex.features.legacy.features.pausesurvey.domain.models.PauseSurveyOptionModel

sealed class PauseSurveyUiModel {

    /**
     * Only this state is a data class, so it alone gets structural equals and copy().
     */
    data class OptionWithFreeText(
        val title: String,
        val description: String,
        val resourceId: Int,
        val optionReason: String,
        val optionText: String,
        val backButtonText: String,
        val sendButtonText: String,
        val currentText: String,
        val closeButtonAccessibility: String,
        val editTextHint: String,
        val option: PauseSurveyOptionModel
    ) : PauseSurveyUiModel()

    /**
     * Compared by identity, unlike OptionWithFreeText.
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

    class Confirmation(val text: String, val closeButtonAccessibility: String) : PauseSurveyUiModel()

    /**
     * A singleton, so any check for the empty state can use ==.
     */
    object Empty : PauseSurveyUiModel()
}
