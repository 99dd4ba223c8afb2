/*
 * Navigates the three-level pause survey tree, which is held in one flat option list where each
 * option carries its level and its parent's reason. Moving forward picks the chosen reason's
 * children at the next level, or the free-text screen for that option if it has none. Moving back
 * rebuilds the list that held the parent. The factory builds every screen model.
 */
package com.zendemex.features.legacy.features.pausesurvey.ui.models

import com.zendemex.features.legacy.features.pausesurvey.domain.models.Level
import com.zendemex.features.legacy.features.pausesurvey.domain.models.PauseSurveyOptionModel

class PauseSurveyUiModelsHelper(
    private val pauseSurveyUiModelsFactory: PauseSurveyUiModelsFactory
) {

    fun getListOrFreeTypeText(
        list: List<PauseSurveyOptionModel>,
        reasonToFind: String,
        currentLevel: Level
    ): PauseSurveyUiModel {
        // At LEVEL3 the next level stays LEVEL3, so the search is for LEVEL3 options whose parent
        // is reasonToFind; from LEVEL1 with reason x, it looks for LEVEL2 options with parent x.
        val nextLevel = getNextLevel(currentLevel)
        val filteredList = getPauseSurveyOptions(list, nextLevel, reasonToFind)
        return if (filteredList.isEmpty()) {
            // When there are no children, the selected option itself is looked up at the current
            // level; if it is missing, the result is Empty.
            val option = list.find {
                it.reason.value == reasonToFind && it.level == currentLevel
            } ?: return PauseSurveyUiModel.Empty
            pauseSurveyUiModelsFactory.getOptionWithFreeType(option)
        } else {
            getList(list, nextLevel, reasonToFind)
        }
    }

    fun getFreeTypeText(optionOther: PauseSurveyOptionModel): PauseSurveyUiModel {
        return pauseSurveyUiModelsFactory.getOptionWithFreeType(optionOther)
    }

    fun getParentList(list: List<PauseSurveyOptionModel>, parentReason: String, currentLevel: Level): PauseSurveyUiModel {
        // The parent is the option one level up whose reason matches; the list shown is its
        // siblings, found through the parent's own parentReason. At LEVEL1 the previous level
        // stays LEVEL1.
        val parentLevel = getPreviousLevel(currentLevel)
        val parentOption = list.find { it.reason.value == parentReason && it.level == parentLevel } ?: return PauseSurveyUiModel.Empty
        return getList(list, parentOption.level, parentOption.parentReason.value)
    }

    fun getList(list: List<PauseSurveyOptionModel>, level: Level, parentReason: String): PauseSurveyUiModel {
        val pauseSurveyOptions = getPauseSurveyOptions(list, level, parentReason)
        return pauseSurveyUiModelsFactory.getList(pauseSurveyOptions, level, parentReason)
    }

    fun getConfirmation(): PauseSurveyUiModel {
        return pauseSurveyUiModelsFactory.getConfirmation()
    }

    private fun getNextLevel(level: Level): Level {
        return when (level) {
            Level.LEVEL1 -> Level.LEVEL2
            Level.LEVEL2 -> Level.LEVEL3
            else -> level
        }
    }

    private fun getPreviousLevel(level: Level): Level {
        return when (level) {
            Level.LEVEL1 -> level
            Level.LEVEL2 -> Level.LEVEL1
            Level.LEVEL3 -> Level.LEVEL2
            else -> level
        }
    }

    private fun getPauseSurveyOptions(
        list: List<PauseSurveyOptionModel>,
        level: Level,
        parentReason: String
    ): List<PauseSurveyOptionModel> {
        return list.filter { pauseSurveyOptionModel ->
            pauseSurveyOptionModel.level == level && pauseSurveyOptionModel.parentReason.value == parentReason
        }
    }
}
