/*
 * Chooses the customization nudge and the recipe pairing nudge shown on a course card. Each nudge
 * comes from one of two injected mappers, picked by whether the week is skipped. A missing
 * modularity or pairing input gives the empty or hidden nudge. apply then hides the pairing nudge
 * when it would sit beside an unselected customization nudge.
 */
package com.zendemex.food.editableweek.ui.mapper

import com.zendemex.domain.menu.model.AddonsPairing
import com.zendemex.food.recipecustomization.api.ui.mapper.CustomizationNudgeUiModelMapper
import com.zendemex.food.recipecustomization.domain.model.RecipeModularityInfo
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipepairing.api.ui.mapper.RecipePairingNudgeUiModelMapper
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel

class EditableCourseNudgesMapper(
    private val editableCustomizationNudgeUiModelMapper: CustomizationNudgeUiModelMapper,
    private val skippedCustomizationNudgeUiModelMapper: CustomizationNudgeUiModelMapper,
    private val editableWeekRecipePairingNudgeUiModelMapper: RecipePairingNudgeUiModelMapper,
    private val skippedWeekRecipePairingNudgeUiModelMapper: RecipePairingNudgeUiModelMapper,
) {
    /**
     * The customization nudge is never changed here; only the pairing nudge can be replaced.
     */
    fun apply(
        isSkippedWeek: Boolean,
        isCourseSelected:
        Boolean,
        isCourseSoldOut: Boolean,
        recipeModularity: RecipeModularityInfo?,
        addonsPairing: AddonsPairing?,
    ): Pair<CustomizationNudgeUiModel, RecipePairingNudgeUiModel> {
        val customizationNudgeUiModel =
            recipeModularity.toCustomizationNudgeUiModel(isCourseSelected, isCourseSoldOut, isSkippedWeek)
        val recipePairingNudgeUiModel = addonsPairing.toPairingNudgeUiModelMapper(isSkippedWeek)

        // For example, if the customization nudge is non-empty with isSelected false and the
        // pairing nudge is Unselected, the pairing nudge becomes Hide. In every other case both
        // nudges pass through as built.
        return if (
            customizationNudgeUiModel != CustomizationNudgeUiModel.EMPTY &&
            !customizationNudgeUiModel.isSelected &&
            recipePairingNudgeUiModel is RecipePairingNudgeUiModel.Unselected
        ) {
            Pair(customizationNudgeUiModel, RecipePairingNudgeUiModel.Hide)
        } else {
            Pair(customizationNudgeUiModel, recipePairingNudgeUiModel)
        }
    }

    private fun RecipeModularityInfo?.toCustomizationNudgeUiModel(
        isCourseSelected: Boolean,
        isCourseSoldOut: Boolean,
        isSkippedWeek: Boolean,
    ): CustomizationNudgeUiModel {
        // A null modularity returns EMPTY without calling either mapper, so the EMPTY check in
        // apply fails and the pairing nudge is kept as built.
        return this?.let { nonNullableRecipeModularityInfo ->
            customizationNudgeUiModel(nonNullableRecipeModularityInfo, isSkippedWeek, isCourseSelected, isCourseSoldOut)
        } ?: CustomizationNudgeUiModel.EMPTY
    }

    private fun customizationNudgeUiModel(
        recipeModularity: RecipeModularityInfo,
        isSkippedWeek: Boolean,
        isCourseSelected: Boolean,
        isCourseSoldOut: Boolean,
    ): CustomizationNudgeUiModel =
        if (isSkippedWeek) {
            // Both mappers take the same four arguments; only the choice of mapper depends on
            // isSkippedWeek.
            skippedCustomizationNudgeUiModelMapper.apply(
                recipeModularity.courseModularity,
                recipeModularity.courseIndex,
                isCourseSelected,
                isCourseSoldOut,
            )
        } else {
            editableCustomizationNudgeUiModelMapper.apply(
                recipeModularity.courseModularity,
                recipeModularity.courseIndex,
                isCourseSelected,
                isCourseSoldOut,
            )
        }

    private fun AddonsPairing?.toPairingNudgeUiModelMapper(isSkippedWeek: Boolean): RecipePairingNudgeUiModel =
        when {
            // Null is checked before the skipped flag, so a missing pairing is hidden in skipped
            // weeks as well.
            this == null -> RecipePairingNudgeUiModel.Hide
            isSkippedWeek -> skippedWeekRecipePairingNudgeUiModelMapper.apply(this)
            else -> editableWeekRecipePairingNudgeUiModelMapper.apply(this)
        }
}
