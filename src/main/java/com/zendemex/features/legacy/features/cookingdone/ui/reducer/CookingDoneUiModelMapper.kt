/*
 * Builds the complete CookingDoneUiModel for one recipe from the recipe, its rating, and the
 * favourite and editable-week flags. It combines localised labels with the states that the review
 * and favourite button mappers return. The image URL comes from an optimised builder chain at
 * width 1440, tagged with the screen's class name.
 */
package com.zendemex.features.legacy.features.cookingdone.ui.reducer

import com.zendemex.androidapp.image.loader.ImageUrlBuilder
import com.zendemex.features.legacy.features.cookingdone.ui.model.CookingDoneUiModel
import com.zendemex.features.legacy.features.cookingdone.ui.screen.CookingDoneWithRecipeReviewFragment
import com.zendemex.features.legacy.features.recipereview.review.ui.reducer.mapper.RecipeRatingRecipeReviewUiModelMapper
import com.zendemex.food.recipe.api.domain.model.Recipe
import com.zendemex.localisation.StringProvider
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRating

class CookingDoneUiModelMapper(
    private val stringProvider: StringProvider,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val recipeMapper: RecipeRatingRecipeReviewUiModelMapper,
    private val reviewButtonStateMapper: ReviewButtonStateMapper,
    private val favoriteButtonStateMapper: FavoriteButtonStateMapper,
) {
    fun apply(
        recipe: Recipe,
        recipeRating: RecipeRating,
        isFavorite: Boolean,
        isEditableWeek: Boolean,
        weekId: String,
    ): CookingDoneUiModel {
        // The fragment's simple class name is appended as the screenName image parameter, so
        // renaming that class changes the generated URL.
        val screenName = CookingDoneWithRecipeReviewFragment::class.java.simpleName
        val optimalImageUri = getOptimalImageUri(screenName, recipe.imageUrl)
        // imagePath falls back to an empty string when the builder returns null.
        // favoriteCTAEnabled uses the same FavoriteButtonStateMapper mapping that
        // FavoriteRecipeReducer applies when the favourite status changes, so both paths give the
        // same button state for the same flag.
        return CookingDoneUiModel(
            recipeUiModel = recipeMapper.apply(recipe, recipeRating, "", "", "", false, ""),
            headLineText = recipe.headline,
            recipeId = recipe.id,
            recipeName = recipe.name,
            imagePath = optimalImageUri.orEmpty(),
            completedText = stringProvider.getString("cooking.done.completed"),
            saveToFavoritesButtonText = stringProvider.getString("cooking.done.save.favorite"),
            uploadPhotoButtonText = stringProvider.getString("cooking.done.upload.photo"),
            reviewButtonText = reviewButtonStateMapper.apply(recipeRating.rating, recipeRating.comment),
            savedToFavoritesCTAText = stringProvider.getString("cooking.done.saved.favorites"),
            favoriteCTAEnabled = favoriteButtonStateMapper.apply(isFavorite),
            weekId = weekId,
            isEditableWeek = isEditableWeek,
        )
    }

    /**
     * Requests a 1440-wide image with calculated quality and optimisation switched on. A null
     * result here becomes an empty imagePath in apply.
     */
    private fun getOptimalImageUri(screenName: String, imageUri: String): String? = imageUrlBuilder
        .width(1440)
        .calculateQuality()
        .appendParams(mapOf("screenName" to screenName))
        .optimise(true)
        .build(imageUri)

    companion object
}
