/*
 * Turns a recipe preview's recipe info into the add-on modularity model for the preview screen.
 * apply only passes course recipes on to mapModularAddon, and skips those that are sold out with
 * zero quantity. Every other case yields the EMPTY model. mapModularAddon lets the shared
 * AddOnsModularityMapper decide whether the add-on is hidden. It then narrows the enabled flag by
 * the feature switch and attaches a view-details label from StringProvider.
 */
package com.zendemex.features.food.recipepreview.ui.mapper.details

import com.zendemex.features.food.recipepreview.domain.model.details.RecipePreviewRecipeInfo
import com.zendemex.features.food.recipepreview.ui.model.details.PreviewAddonModularityUiModel
import com.zendemex.food.addonsmodularity.domain.model.AddonModularityInfo
import com.zendemex.food.addonsmodularity.ui.mapper.AddOnsModularityMapper
import com.zendemex.food.addonsmodularity.ui.model.AddOnsModularityUiModel
import com.zendemex.localisation.StringProvider

@Suppress("MagicNumber")
class PreviewAddonModularityUiModelMapper(
    private val addOnsModularityMapper: AddOnsModularityMapper,
    private val stringProvider: StringProvider,
) {

    fun apply(info: RecipePreviewRecipeInfo, addOnModularityEnabled: Boolean): PreviewAddonModularityUiModel =
        when (info) {
            is RecipePreviewRecipeInfo.CourseRecipe -> {
                // Both conditions must hold for EMPTY: a sold-out recipe with quantity 2 is still
                // mapped, and so is a recipe that is not sold out with quantity 0.
                if (info.isSoldOut && info.quantity == 0) {
                    PreviewAddonModularityUiModel.EMPTY
                } else {
                    mapModularAddon(info.addonModularityInfo, addOnModularityEnabled)
                }
            }
            else -> PreviewAddonModularityUiModel.EMPTY
        }

    /**
     * The AddOn branch keeps its own isEnabled only while the switch is on. For example, true &&
     * false gives false, so a switched-off feature still yields a model, but a disabled one.
     */
    private fun mapModularAddon(
        addOnsModularityInfo: AddonModularityInfo,
        addOnModularityEnabled: Boolean
    ): PreviewAddonModularityUiModel =
        when (val addOnsModularityUi = addOnsModularityMapper.toModel(addOnsModularityInfo)) {
            is AddOnsModularityUiModel.Hidden -> PreviewAddonModularityUiModel.EMPTY
            is AddOnsModularityUiModel.AddOn -> PreviewAddonModularityUiModel(
                recipeId = addOnsModularityUi.recipeId,
                addOnsModularityUiModel = addOnsModularityUi.copy(
                    isEnabled = addOnsModularityUi.isEnabled && addOnModularityEnabled
                ),
                viewDetailsText = stringProvider.getString(VIEW_DETAILS_TEXT_KEY),
            )
        }

    private companion object {
        /**
         * Key looked up through StringProvider for the view-details label in mapModularAddon.
         */
        private const val VIEW_DETAILS_TEXT_KEY = "recipeModularity.addOn.showRecipeDetails"
    }
}
