/*
 * Builds the whole dialog model from modularity info, passing the option rows to
 * CourseVariationsMapper and looking up the button text by CtaType. It returns the empty model
 * unless the data is the Data variant and one variation matches the current course index.
 */
package com.zendemex.features.food.recipemodularity.ui.mapper

import com.zendemex.features.food.recipemodularity.domain.model.ModularityInfo
import com.zendemex.features.food.recipemodularity.ui.model.ModularityDialogUiModel
import com.zendemex.localisation.StringProvider

class ModularityMapper(
    private val stringProvider: StringProvider,
    private val courseVariationsMapper: CourseVariationsMapper
) {

    fun toModel(
        data: ModularityInfo,
        currentCourseIndex: Int?
    ): ModularityDialogUiModel {
        // Any other ModularityInfo subtype yields the empty dialog.
        if (data !is ModularityInfo.Data) return ModularityDialogUiModel.empty
        // A null currentCourseIndex makes the let return null, and null == true is false, so
        // nothing matches and the empty model is returned. An index of 2 with variations at
        // indices 0 and 1 also returns empty.
        val currentVariation = data.variations.firstOrNull { variation ->
            currentCourseIndex?.let { variation.courseIndex == it } == true
        } ?: return ModularityDialogUiModel.empty
        return ModularityDialogUiModel(
            variationsTitle = data.headline,
            variationOptions = courseVariationsMapper.toModels(
                variations = data.variations,
                isEnabled = data.enabled && data.isMenuEditable,
                currentCourseIndex = currentCourseIndex
            ),
            addButtonTitle = data.cta.toButtonText(),
            enableAddButton = data.enabled,
            addButtonTooltipText = stringProvider.getString("myMenu.removeToAdd.tooltip"),
            recipeId = currentVariation.recipeId
        )
    }

    /**
     * This when is an expression, so it must cover every CtaType, and a new constant needs a
     * branch here.
     */
    private fun ModularityInfo.CtaType.toButtonText(): String =
        stringProvider.getString(
            when (this) {
                ModularityInfo.CtaType.SAVE -> "recipeModularity.saveOrder"
                ModularityInfo.CtaType.ADD -> "recipeModularity.addToOrder"
                ModularityInfo.CtaType.CLOSE -> "recipeModularity.dialog.close"
            }
        )
}
