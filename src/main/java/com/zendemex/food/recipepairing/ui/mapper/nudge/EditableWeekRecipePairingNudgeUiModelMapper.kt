/*
 * Turns a week's addon pairing into a nudge state: hidden when there is no pairing or no addons,
 * otherwise a selected state with a localised title and up to three image URLs, or an unselected
 * prompt.
 */
package com.zendemex.food.recipepairing.ui.mapper.nudge

import com.zendemex.domain.menu.model.AddonsPairing
import com.zendemex.food.recipepairing.api.ui.mapper.RecipePairingNudgeUiModelMapper
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel.Hide
import com.zendemex.localisation.StringProvider

class EditableWeekRecipePairingNudgeUiModelMapper(
    private val stringProvider: StringProvider,
    private val imageBuilderUrlMapper: ImageBuilderUrlMapper
) : RecipePairingNudgeUiModelMapper {

    override fun apply(input: AddonsPairing?): RecipePairingNudgeUiModel {
        // A null input or a null addons list skips the let block, and the elvis operator returns
        // Hide.
        return input?.addons?.let { addons ->
            when {
                addons.isEmpty() -> Hide
                // Images come from the first three selected addons in list order, each passed
                // through imageBuilderUrlMapper, so five selected addons give three images and one
                // gives one.
                addons.any { it.isSelected } -> RecipePairingNudgeUiModel.Selected(
                    selectedStateTitle = stringProvider.getString(RECIPE_PAIRING_NUDGE_SELECTED),
                    selectedPairingImages = addons
                        .filter { it.isSelected }
                        .take(3)
                        .map { it.addon.recipe.image }
                        .map(imageBuilderUrlMapper::apply)
                )

                else -> RecipePairingNudgeUiModel.Unselected(
                    unselectedTitle = stringProvider.getString(RECIPE_PAIRING_NUDGE_UNSELECTED)
                )
            }
        } ?: Hide
    }

    private companion object {
        const val RECIPE_PAIRING_NUDGE_SELECTED = "recipe.pairing.nudge.customized"
        const val RECIPE_PAIRING_NUDGE_UNSELECTED = "recipe.pairing.nudge.customize"
    }
}
