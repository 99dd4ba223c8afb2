/*
 * Builds the UI models for each pause-survey screen from domain option models, fetching every
 * visible string from the StringProvider by key. A list screen is built from the given options in
 * random order, with a made-up "other" entry added last. The free-text screen wraps a single
 * option, and the confirmation screen carries only a message and a close label. The factory keeps
 * no state besides the string provider, so its methods can be called in any order.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui.models

import com.zendemex.features.legacy.R
import com.zendemex.features.legacy.features.pausesurvey.domain.models.Level
import com.zendemex.features.legacy.features.pausesurvey.domain.models.PauseSurveyOptionModel
import com.zendemex.localisation.StringProvider

class PauseSurveyUiModelsFactory(private val stringProvider: StringProvider) {
    /**
     * Bottom buttons are hidden only on LEVEL1, the top of the survey; list must hold at least one
     * option because getOptions reads its first element.
     */
    fun getList(list: List<PauseSurveyOptionModel>, level: Level, parentReason: String): PauseSurveyUiModel {
        val options = getOptions(list, level)
        return PauseSurveyUiModel.OptionsList(
            bottomButtonsVisibility = level != Level.LEVEL1,
            title = stringProvider.getString("pauseSurveyExperiment.title"),
            description = stringProvider.getString("pauseSurveyExperiment.subtitle"),
            closeButtonAccessibility = stringProvider.getString("pauseSurveyExperiment.success.closeButtonText"),
            list = options,
            backButton = stringProvider.getString("pauseSurveyExperiment.backFromListButtonText"),
            selectButton = stringProvider.getString("pauseSurveyExperiment.sendButtonText"),
            parentReason = parentReason,
            level = level
        )
    }

    fun getOptionWithFreeType(option: PauseSurveyOptionModel): PauseSurveyUiModel {
        // currentText always starts empty, so every free-text screen built here opens blank.
        return PauseSurveyUiModel.OptionWithFreeText(
            title = stringProvider.getString("pauseSurveyExperiment.title"),
            description = stringProvider.getString("pauseSurveyExperiment.subtitle"),
            resourceId = option.resourceId,
            optionReason = option.reason.value,
            optionText = stringProvider.getString(option.keyTitle),
            backButtonText = stringProvider.getString("pauseSurveyExperiment.backButtonText"),
            sendButtonText = stringProvider.getString("pauseSurveyExperiment.sendButtonText"),
            currentText = "",
            closeButtonAccessibility = stringProvider.getString("pauseSurveyExperiment.success.closeButtonText"),
            editTextHint = stringProvider.getString("pauseSurveyExperiment.option.other.hint"),
            option = option
        )
    }

    fun getConfirmation(): PauseSurveyUiModel {
        return PauseSurveyUiModel.Confirmation(
            text = stringProvider.getString("pauseSurveyExperiment.success.title"),
            closeButtonAccessibility = stringProvider.getString("pauseSurveyExperiment.success.closeButtonText")
        )
    }

    private fun getOptions(list: List<PauseSurveyOptionModel>, level: Level): List<PauseSurveyOptionUiModel> {
        // Options are reshuffled on every call, so the same input can come out in a different
        // order each time it is rebuilt. The "other" entry is added after shuffling and so always
        // sits last. list.first() throws on an empty list, so callers must pass at least one
        // option.
        val options = list.map { pauseSurveyOptionModel ->
            PauseSurveyOptionUiModel(
                title = stringProvider.getString(pauseSurveyOptionModel.keyTitle),
                optionModel = pauseSurveyOptionModel
            )
        }.shuffled()

        return options + getOtherOptionUiModel(list.first(), level)
    }

    fun getOtherOptionUiModel(
        option: PauseSurveyOptionModel,
        level: Level
    ): PauseSurveyOptionUiModel {
        // The "other" option takes the first option's reason path and puts "other" only at the
        // given level; for LEVEL2, with first-option reasons a, b and c, this gives a, other, c.
        val levelOneReason = if (level == Level.LEVEL1) "other" else option.levelOneReason
        val levelTwoReason = if (level == Level.LEVEL2) "other" else option.levelTwoReason
        val levelThreeReason = if (level == Level.LEVEL3) "other" else option.levelThreeReason
        return PauseSurveyOptionUiModel(
            title = stringProvider.getString("pauseSurveyExperiment.option.other"),
            optionModel = PauseSurveyOptionModel(
                keyTitle = "pauseSurveyExperiment.option.other",
                resourceId = R.drawable.button_pause_survey_other_icon_selector,
                levelOneReason = levelOneReason,
                levelTwoReason = levelTwoReason,
                levelThreeReason = levelThreeReason,
                level = level
            )
        )
    }

    companion object
}
