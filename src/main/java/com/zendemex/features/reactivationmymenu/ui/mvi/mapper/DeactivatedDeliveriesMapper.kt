/*
 * Turns the recipes of deactivated deliveries into UI models, one entry per recipe in input order.
 * For each recipe, apply builds two views of the same data: a recipe card with image, label tag
 * and a transparent border, and a menu-info model that RecipeCardInfoMapper produces from a
 * RecipeInfo copy of the recipe. Only the info mapper receives the preset string.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.mapper

import com.zendemex.base.presentation.model.UrlPresentation
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.menu.recipeitem.model.RecipeInfo
import com.zendemex.features.reactivationmymenu.ui.model.DeactivatedDeliveriesUiModel
import com.zendemex.features.reactivationmymenu.ui.model.DeactivatedDeliveryRecipeCardUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModelBorderStyle
import com.zendemex.food.recipecard.ui.model.RecipeImageUiModel
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.recipetags.ui.mapper.RecipeCardInfoMapper
import com.zendemex.food.recipetags.ui.model.RecipeCardMenuInfoUiModel

class DeactivatedDeliveriesMapper(
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val recipeCardInfoMapper: RecipeCardInfoMapper
) {
    fun apply(recipes: List<RecipeMenu>, preset: String): DeactivatedDeliveriesUiModel {
        // An empty list gives a model with an empty recipes list, and recipes with duplicate ids
        // stay separate entries.
        val deactivatedDeliveries = recipes.map { menuItem ->
            DeactivatedDeliveryRecipeCardUiModel(
                recipeId = menuItem.id,
                recipeCardUiModel = toRecipeCardInfoUiModel(menuItem),
                recipeCardInfoUiModel = toRecipeCardInfoUiModel(menuItem, preset)
            )
        }
        return DeactivatedDeliveriesUiModel(recipes = deactivatedDeliveries)
    }

    /**
     * This overload, without preset, builds the card itself; rating is left empty and both the
     * pause and skip tags are turned off.
     */
    private fun toRecipeCardInfoUiModel(menuItem: RecipeMenu) = RecipeCardUiModel(
        headline = menuItem.name,
        recipeTitle = menuItem.headline,
        image = RecipeImageUiModel(
            imageUrl = UrlPresentation.fromValue(value = menuItem.image),
            placeholderAspectRatio = 1.0f
        ),
        tag = recipeLabelUiModelMapper.toModelForMenu(
            label = menuItem.label,
            showsPauseTag = false,
            showsSkipTag = false
        ),
        rating = "",
        borderStyle = RecipeCardUiModelBorderStyle.TRANSPARENT
    )

    /**
     * isOutOfStock is fixed to false and nutritionalOverview to null, so the info mapper gets no
     * stock or nutrition data from the recipe.
     */
    private fun toRecipeCardInfoUiModel(menuItem: RecipeMenu, preset: String): RecipeCardMenuInfoUiModel = recipeCardInfoMapper.apply(
        recipeInfo = RecipeInfo(
            id = menuItem.id,
            name = menuItem.name,
            headline = menuItem.headline,
            image = menuItem.image,
            label = menuItem.label,
            tags = menuItem.tags,
            prepTimeInMinutes = menuItem.prepTimeInMinutes,
            feedback = menuItem.feedback,
            isOutOfStock = false
        ),
        preset = preset,
        nutritionalOverview = null
    )
}
