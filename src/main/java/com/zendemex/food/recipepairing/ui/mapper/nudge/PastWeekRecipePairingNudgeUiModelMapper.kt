/*
 * Maps an addons pairing to the nudge model. When at least one addon is selected, it shows a
 * localised title and up to three selected images, built through ImageBuilderUrlMapper. Otherwise
 * the nudge is hidden.
 */
package com.zendemex.food.recipepairing.ui.mapper.nudge

import com.zendemex.domain.menu.model.AddonsPairing
import com.zendemex.food.recipepairing.api.ui.mapper.RecipePairingNudgeUiModelMapper
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel.Hide
import com.zendemex.localisation.StringProvider

class PastWeekRecipePairingNudgeUiModelMapper(
    private val stringProvider: StringProvider,
    private val imageBuilderUrlMapper: ImageBuilderUrlMapper
) : RecipePairingNudgeUiModelMapper {
    override fun apply(input: AddonsPairing?): RecipePairingNudgeUiModel {
        // A null input or null addon list gives Hide through the trailing elvis, and an empty list
        // gives Hide explicitly.
        return input?.addons?.let { addons ->
            when {
                addons.isEmpty() -> Hide
                // Filtering keeps the list order and take(3) caps the images. For example, five
                // selected addons yield the images of the first three, and one yields a single
                // image.
                addons.any { it.isSelected } -> RecipePairingNudgeUiModel.Selected(
                    selectedStateTitle = stringProvider.getString(RECIPE_PAIRING_NUDGE_SELECTED),
                    selectedPairingImages = addons
                        .filter { it.isSelected }
                        .take(3)
                        .map { it.addon.recipe.image }
                        .map(imageBuilderUrlMapper::apply)
                )

                else -> Hide
            }

        } ?: Hide
    }

    private companion object {
        /**
         * A key looked up through StringProvider for the selected-state title.
         */
        const val RECIPE_PAIRING_NUDGE_SELECTED = "recipe.pairing.nudge.customized"
    }
}
