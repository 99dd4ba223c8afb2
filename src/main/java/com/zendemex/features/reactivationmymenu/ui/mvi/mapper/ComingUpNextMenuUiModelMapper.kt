/*
 * Turns menu recipes into the coming-up menu model: each RecipeMenu becomes a
 * ComingUpRecipeCardUiModel that pairs a recipe card with its info tags. apply uses all four
 * injected collaborators for each recipe: the URL factory for the image, the label mapper, the tag
 * info mapper and the info tags mapper. The same preset string goes to both tag mappers, and an
 * empty list yields a model with no cards.
 */
package com.zendemex.features.reactivationmymenu.ui.mvi.mapper

import com.zendemex.base.presentation.url.UrlPresentationFactory
import com.zendemex.domain.menu.model.RecipeMenu
import com.zendemex.domain.menu.recipeitem.model.toRecipeInfo
import com.zendemex.features.reactivationmymenu.ui.model.ComingUpNextMenuUiModel
import com.zendemex.features.reactivationmymenu.ui.model.ComingUpRecipeCardUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModelBorderStyle
import com.zendemex.food.recipecard.ui.model.RecipeImageUiModel
import com.zendemex.food.recipeinfotags.api.ui.mapper.RecipeInfoTagsUiModelMapper
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.food.recipetags.api.domain.mapper.RecipeTagInfoMapper

/**
 * Builds one coming-up card per recipe in input order, with its info tags for the preset.
 */
class ComingUpNextMenuUiModelMapper(
    private val recipeTagInfoMapper: RecipeTagInfoMapper,
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val recipeInfoTagsUiModelMapper: RecipeInfoTagsUiModelMapper,
    private val urlPresentationFactory: UrlPresentationFactory,
) {
    /**
     * Every card gets the same fixed settings: full image alpha, a transparent border, interaction
     * enabled and the recipe name as accessibility text. Recipe info is built with isSoldOut and
     * isSelected both false, and tag info gets no modular add-ons and no tag IDs to highlight. So
     * for three recipes, the result holds three cards, none marked sold out or selected and none
     * with highlighted tags.
     */
    fun apply(recipes: List<RecipeMenu>, preset: String): ComingUpNextMenuUiModel =
        ComingUpNextMenuUiModel(
            recipes = recipes.map { recipe ->
                ComingUpRecipeCardUiModel(
                    recipeId = recipe.id,
                    recipeCardUiModel = RecipeCardUiModel(
                        title = recipe.name,
                        subtitle = recipe.headline,
                        recipeImage = RecipeImageUiModel(
                            imageUrl = urlPresentationFactory.fromValue(recipe.image),
                            imageAlpha = 1f,
                        ),
                        recipeLabelUiModel = recipeLabelUiModelMapper.toModelForMenu(recipe.label),
                        baseCardAccessibility = recipe.name,
                        borderStyle = RecipeCardUiModelBorderStyle.TRANSPARENT,
                        isInteractionEnabled = true,
                    ),
                    recipeInfoTagsUiModel = recipeInfoTagsUiModelMapper.apply(
                        subscriptionPreset = preset,
                        recipeInfo = recipe.toRecipeInfo(isSoldOut = false, isSelected = false),
                        recipeTagsInfo = recipeTagInfoMapper.toRecipeTagInfo(
                            tags = recipe.tags,
                            modularAddons = null,
                            preset = preset,
                            tagsIdsToHighlight = null,
                        ),
                    ),
                )
            },
        )
}
