/*
 * Turns domain recipes into UI models for recipe cards shown outside the menu. Each recipe becomes
 * a card model (title, subtitle, image URL, label, accessibility text) plus a single
 * calories-and-prep-time line, and then gets the caller's favorite and share flags. The image URL
 * is sized to the screen width read from the injected context when that read succeeds. No state is
 * kept between calls, so both public entry points can be called in any order.
 */
package com.zendemex.cookbookrecipes.sort.ui.mapper

import android.content.Context
import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.base.presentation.model.UiModel
import com.zendemex.base.presentation.url.UrlPresentationCreator
import com.zendemex.cookbookrecipes.recipes.ui.model.NonMenuRecipeUiModel
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.food.recipeinfo.api.domain.mapper.RecipeDurationFormatter
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModel
import com.zendemex.food.recipecard.ui.model.RecipeCardUiModelBorderStyle
import com.zendemex.food.recipecard.ui.model.RecipeImageUiModel
import com.zendemex.food.recipeinfo.api.domain.mapper.RecipeCaloriesMapper
import com.zendemex.food.recipelabel.ui.mapper.RecipeLabelUiModelMapper
import com.zendemex.localisation.StringProvider
import timber.log.Timber

class NonMenuRecipeMapper internal constructor(
    private val context: Context,
    private val recipeLabelUiModelMapper: RecipeLabelUiModelMapper,
    private val stringProvider: StringProvider,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val recipeDurationFormatter: RecipeDurationFormatter,
    private val recipeCaloriesMapper: RecipeCaloriesMapper,
    private val urlPresentationCreator: UrlPresentationCreator,
) {
    /**
     * Keeps input order with one model per recipe, so an empty list gives an empty list; every
     * item gets the same favorite and share flags.
     */
    fun toNonMenuRecipeUiModels(
        recipes: List<Recipe>,
        showFavorite: Boolean,
        showShare: Boolean,
    ): List<UiModel> = recipes.map { recipe -> toNonMenuRecipeUiModel(recipe, showFavorite, showShare) }

    fun toNonMenuRecipeUiModel(
        recipe: Recipe,
        showFavorite: Boolean,
        showShare: Boolean,
    ): NonMenuRecipeUiModel {
        // The share accessibility text passes name and headline joined by one space, so name
        // "Pasta" and headline "with basil" become "Pasta with basil" inside the share string.
        return NonMenuRecipeUiModel(
            recipeId = recipe.id,
            recipeCardUiModel = toRecipeCardUiModel(recipe),
            caloriesAndPreparationTime = getCaloriesAndPreparationTime(recipe),
            showFavorite = showFavorite,
            showShare = showShare,
            shareButtonAccessibility =
                stringProvider.getString(
                    SHARE_KEY,
                    String.format("%s %s", recipe.name, recipe.headline),
                ),
        )
    }

    private fun toRecipeCardUiModel(recipe: Recipe): RecipeCardUiModel {
        // Border style, full image alpha and enabled interaction are fixed for every card; only
        // the text, image and label vary by recipe.
        return RecipeCardUiModel(
            title = recipe.name,
            subtitle = recipe.headline,
            recipeImage =
                RecipeImageUiModel(
                    imageUrl = urlPresentationCreator.fromValue(toZendeMexImageUrl(recipe.imageUrl)),
                    imageAlpha = 1f,
                ),
            recipeLabelUiModel = recipeLabelUiModelMapper.toModelForNonMenu(recipe.label),
            baseCardAccessibility =
                stringProvider.getString(
                    CONTENT_RECIPE_KEY,
                    String.format(RECIPE_ACCESSIBILITY_FORMAT, recipe.name, recipe.headline),
                ),
            borderStyle = RecipeCardUiModelBorderStyle.TRANSPARENT,
            isInteractionEnabled = true,
        )
    }

    /**
     * Whatever the builder returns, null included, is handed on to urlPresentationCreator without
     * a check here.
     */
    private fun toZendeMexImageUrl(imageUrl: String): String? {
        return imageUrlBuilder
            .setWidthFromScreenSize()
            .optimise(true)
            .build(imageUrl)
    }

    /**
     * If reading the display metrics throws, the error is logged and the width stays unset, so the
     * URL is still built.
     */
    private fun ImageUrlBuilder.setWidthFromScreenSize(): ImageUrlBuilder {
        runCatching { context.resources.displayMetrics.widthPixels }
            .onFailure(Timber::e)
            .getOrNull()
            ?.let { screenWidth -> width(screenWidth) }

        return this
    }

    /**
     * Drops whichever part is empty, so an empty calories amount with prep time "30 min" gives
     * just "30 min", and both empty give "".
     */
    private fun getCaloriesAndPreparationTime(recipe: Recipe): String {
        val calories = recipeCaloriesMapper.getCalories(recipe.nutritionsList)
        val preparationTime = recipeDurationFormatter.format(recipe.prepTimeInMinutes)

        // The both-present case must come first; otherwise the single-part branches would match
        // and the bullet-joined form would never be produced.
        return when {
            calories.amount.isNotEmpty() && preparationTime.isNotEmpty() -> "${calories.caloriesWithUnit()} • $preparationTime"
            calories.amount.isNotEmpty() -> calories.caloriesWithUnit()
            preparationTime.isNotEmpty() -> preparationTime
            else -> ""
        }
    }

    /**
     * The two string keys are looked up through stringProvider; the format joins two values with
     * one space.
     */
    private companion object {
        const val CONTENT_RECIPE_KEY = "content_recipe"
        const val RECIPE_ACCESSIBILITY_FORMAT = "%s %s"
        const val SHARE_KEY = "share"
    }
}
