/*
 * Turns one post-cut-off item into its list row by running each part of the row through its own
 * mapper and joining the results. apply passes the same recipe item to the card, tags, footer,
 * customization nudge and pairing nudge mappers in turn. getQuantityFooter decides whether the
 * shared quantity footer mapper is used at all. Addons and courses are split only for the two
 * nudges, where addons get fixed empty or hidden values.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd

import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.pcbd.model.PcbdItem
import com.zendemex.food.recipecard.ui.mapper.RecipeCardUiModelMapper
import com.zendemex.food.recipecustomization.api.ui.mapper.CustomizationNudgeUiModelMapper
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipeinfotags.api.ui.mapper.RecipeInfoTagsUiModelMapper
import com.zendemex.food.recipepairing.api.ui.mapper.RecipePairingNudgeUiModelMapper
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel
import com.zendemex.food.recipeselector.ui.model.EditableRecipeFooterUiModel

class PostCutoffBeforeDeliveryItemMapper(
    private val recipeCardUiModelMapper: RecipeCardUiModelMapper,
    private val recipeInfoTagsUiModelMapper: RecipeInfoTagsUiModelMapper,
    private val quantityFooterMapper: PostCutOffBeforeDeliveryQuantityFooterMapper,
    private val nonEditableCustomizationNudgeUiModelMapper: CustomizationNudgeUiModelMapper,
    private val pastWeekRecipePairingNudgeUiModelMapper: RecipePairingNudgeUiModelMapper,
) {

    fun apply(item: PcbdItem, preset: String, mealServingSize: Int): PcbdRecipeUiModel {
        val card = item.recipeItem.run {
            // The card mapper is always told this is a post-cut-off week, whatever the item.
            recipeCardUiModelMapper.apply(recipeItem = this, isPostCutOffWeek = true)
        }
        val tags = recipeInfoTagsUiModelMapper.apply(preset, item.recipeItem.recipeInfo, recipeTagsInfo = item.recipeTagsInfo)
        val selector = getQuantityFooter(recipeItem = item.recipeItem, mealServingSize = mealServingSize)

        // Both whens have no else branch, so a new RecipeItem subtype fails to compile here until
        // it is given a nudge value.
        val customizationNudge = when (val recipeItem = item.recipeItem) {
            is RecipeItem.Addon -> CustomizationNudgeUiModel.EMPTY
            is RecipeItem.Course -> {
                // Only courses carry the modularity and index this mapper needs; the box and
                // sold-out flags are passed straight from the item.
                nonEditableCustomizationNudgeUiModelMapper.apply(
                    recipeItem.courseModularity,
                    recipeItem.courseIndex,
                    item.recipeItem.isInTheBox,
                    recipeItem.isSoldOut,
                )
            }
        }

        val recipePairingNudgeUiModel = when (val recipeItem = item.recipeItem) {
            is RecipeItem.Addon -> RecipePairingNudgeUiModel.Hide
            is RecipeItem.Course -> pastWeekRecipePairingNudgeUiModelMapper.apply(
                input = recipeItem.addonsPairing
            )
        }

        return PcbdRecipeUiModel(
            id = item.recipeItem.id,
            recipeCardUiModel = card,
            recipeInfoTagsUiModel = tags,
            selectedRecipeFooterUiModel = selector,
            customizationNudgeUiModel = customizationNudge,
            recipePairingNudgeUiModel = recipePairingNudgeUiModel,
        )
    }

    private fun getQuantityFooter(
        recipeItem: RecipeItem,
        mealServingSize: Int,
    ): EditableRecipeFooterUiModel.Selected {
        // Items not in the box get the empty footer; in-box meals show quantity times serving
        // size, e.g. 2 × 4 = 8 servings, while addons show no servings text.
        return if (recipeItem.isInTheBox) {
            quantityFooterMapper.map(
                isAddon = recipeItem is RecipeItem.Addon,
                quantityChosen = recipeItem.quantity,
                recipeName = recipeItem.recipeInfo.name,
                mealServingSize = mealServingSize,
            )
        } else {
            EditableRecipeFooterUiModel.Selected.EMPTY
        }
    }
}
