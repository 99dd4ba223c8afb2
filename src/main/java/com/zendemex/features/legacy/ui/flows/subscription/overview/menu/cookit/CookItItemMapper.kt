/*
 * Maps one CookItItem to a CookItRecipeUiModel by handing each part to an injected mapper: the
 * recipe card, the info tags styled by the caller's preset, and the cook-it and nutrition
 * controls. Addons and courses take different paths. Courses get customization and pairing nudges
 * computed from their course fields, while addons get the fixed CustomizationNudgeUiModel.EMPTY
 * and RecipePairingNudgeUiModel.Hide.
 */
package com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit

import com.zendemex.domain.menu.recipeitem.model.RecipeItem
import com.zendemex.features.legacy.ui.flows.subscription.overview.menu.cookit.model.CookItItem
import com.zendemex.food.recipecard.ui.mapper.RecipeCardUiModelMapper
import com.zendemex.food.recipecustomization.api.ui.mapper.CustomizationNudgeUiModelMapper
import com.zendemex.food.recipecustomization.ui.model.CustomizationNudgeUiModel
import com.zendemex.food.recipeinfotags.api.ui.mapper.RecipeInfoTagsUiModelMapper
import com.zendemex.food.recipepairing.api.ui.mapper.RecipePairingNudgeUiModelMapper
import com.zendemex.food.recipepairing.api.ui.model.RecipePairingNudgeUiModel
import com.zendemex.menu.cookit.ui.mapper.CookItAndNutritionMapper

/**
 * Its only fields are the injected mappers, so one instance can map any number of items, and
 * results depend only on the arguments and those mappers.
 */
class CookItItemMapper(
    private val recipeCardUiModelMapper: RecipeCardUiModelMapper,
    private val recipeInfoTagsUiModelMapper: RecipeInfoTagsUiModelMapper,
    private val cookItAndNutritionMapper: CookItAndNutritionMapper,
    private val nonEditableCustomizationNudgeUiModelMapper: CustomizationNudgeUiModelMapper,
    private val pastWeekRecipePairingNudgeUiModelMapper: RecipePairingNudgeUiModelMapper
) {
    fun apply(item: CookItItem, preset: String): CookItRecipeUiModel {
        val recipeCardUiModel = recipeCardUiModelMapper.apply(item.recipeItem)
        // The preset reaches only the info-tags mapper; the other parts ignore it.
        val recipeInfoTagsUiModel = recipeInfoTagsUiModelMapper.apply(
            preset,
            item.recipeItem.recipeInfo,
            item.recipeTagsInfo
        )
        // The two flags pass straight through, so their visibility does not depend on whether the
        // item is an addon or a course.
        val cookItViewUiModel = cookItAndNutritionMapper.apply(
            item.showCookIt,
            item.showNutrition
        )

        // Arguments are positional, so their order must match CookItRecipeUiModel's constructor:
        // the first Boolean is true only for RecipeItem.Addon, and the second copies isInTheBox.
        // The `when` expressions below have no else branch, so any new RecipeItem subtype will not
        // compile here until it is handled.
        return CookItRecipeUiModel(
            item.recipeItem.id,
            recipeCardUiModel,
            recipeInfoTagsUiModel,
            cookItViewUiModel,
            item.recipeItem is RecipeItem.Addon,
            item.recipeItem.isInTheBox,
            when (item.recipeItem) {
                is RecipeItem.Addon -> CustomizationNudgeUiModel.EMPTY
                is RecipeItem.Course -> nonEditableCustomizationNudgeUiModelMapper.apply(
                    item.recipeItem.courseModularity,
                    item.recipeItem.courseIndex,
                    item.recipeItem.isInTheBox,
                    item.recipeItem.isSoldOut
                )
            },
            when (item.recipeItem) {
                is RecipeItem.Addon -> RecipePairingNudgeUiModel.Hide
                is RecipeItem.Course -> pastWeekRecipePairingNudgeUiModelMapper.apply(item.recipeItem.addonsPairing)
            }
        )
    }
}
