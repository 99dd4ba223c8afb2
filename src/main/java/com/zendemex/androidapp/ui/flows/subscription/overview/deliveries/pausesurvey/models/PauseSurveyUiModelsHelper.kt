/*
 * Moves through the survey levels on top of the factory, filtering the flat option list by level
 * and parent reason and asking the factory for the matching screen. Going forward shows the chosen
 * reason's children at the next level, or a free-text screen for the chosen option when it has no
 * children. Going back rebuilds the list that contained the parent option. When a lookup fails,
 * the result is PauseSurveyUiModel.Empty.
 */
package com.zendemex.androidapp.ui.flows.subscription.overview.deliveries.pausesurvey.models

class PauseSurveyUiModelsHelper(
    private val pauseSurveyUiModelsFactory: PauseSurveyUiModelsFactory
) {

    fun getListOrFreeTypeText(
        list: List<PauseSurveyOptionModel>,
        reasonToFind: String,
        currentLevel: Level
    ): PauseSurveyUiModel {
        // getNextLevel stops at LEVEL3, so from LEVEL3 the search is for LEVEL3 options whose
        // parent reason is reasonToFind.
        val newLevel = getNextLevel(currentLevel)
        val subOptions = getPauseSurveyOptions(list, newLevel, reasonToFind)
        return if (subOptions.isEmpty()) {
            // With no children, the chosen option is matched on both its reason and the current
            // level, and if nothing matches the result is Empty.
            list.find {
                it.reason.value == reasonToFind && it.level == currentLevel
            }?.let {
                pauseSurveyUiModelsFactory.getOptionWithFreeType(it)
            } ?: PauseSurveyUiModel.Empty
        } else {
            // getList filters the same list again with the same level and reason, which repeats
            // the search above.
            getList(list, newLevel, reasonToFind)
        }
    }

    fun getFreeTypeText(optionOther: PauseSurveyOptionModel): PauseSurveyUiModel =
        pauseSurveyUiModelsFactory.getOptionWithFreeType(optionOther)

    fun getParentList(
        list: List<PauseSurveyOptionModel>,
        parentReason: String,
        currentLevel: Level
    ): PauseSurveyUiModel {
        // Example: going back from LEVEL3 with parentReason "x" finds the LEVEL2 option "x" and
        // rebuilds the LEVEL2 list under that option's own parent reason. From LEVEL1 the level
        // stays LEVEL1.
        val newLevel = getPreviousLevel(currentLevel)
        return list
            .find { it.reason.value == parentReason && it.level == newLevel }
            ?.let {
                getList(
                    list,
                    it.level,
                    it.parentReason.value
                )
            } ?: PauseSurveyUiModel.Empty
    }

    fun getList(
        list: List<PauseSurveyOptionModel>,
        level: Level,
        parentReason: String
    ): PauseSurveyUiModel {
        val filteredOptions = getPauseSurveyOptions(list, level, parentReason)
        return pauseSurveyUiModelsFactory.getList(filteredOptions, level, parentReason)
    }

    fun getConfirmation(): PauseSurveyUiModel =
        pauseSurveyUiModelsFactory.getConfirmation()

    private fun getNextLevel(level: Level): Level = when (level) {
        Level.LEVEL1 -> Level.LEVEL2
        Level.LEVEL2 -> Level.LEVEL3
        Level.LEVEL3 -> Level.LEVEL3
    }

    private fun getPreviousLevel(level: Level): Level = when (level) {
        Level.LEVEL1 -> Level.LEVEL1
        Level.LEVEL2 -> Level.LEVEL1
        Level.LEVEL3 -> Level.LEVEL2
    }

    /**
     * Keeps the input order, and the factory shuffles the result afterwards.
     */
    private fun getPauseSurveyOptions(
        pauseSurveyOptions: List<PauseSurveyOptionModel>,
        level: Level,
        parentReason: String
    ) = mutableListOf<PauseSurveyOptionModel>().apply {
        pauseSurveyOptions.forEach { option ->
            if (option.level == level && option.parentReason.value == parentReason) {
                add(option)
            }
        }
    }
}
