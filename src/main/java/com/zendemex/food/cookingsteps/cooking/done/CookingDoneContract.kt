/*
 * Defines the MVP view contract for the cooking-done screen. Besides progress handling, a view
 * shows or hides a rating prompt, opens a rating dialog, reports errors as text, and shows the
 * recipe image and stars.
 */
package com.zendemex.food.cookingsteps.cooking.done

import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel

interface CookingDoneContract {
    interface View : MvpView, ProgressLoad {
        fun showRateBegMessage()
        fun hideRateBegMessage()
        fun showRatingDialog(
            recipeId: String,
            recipeTitle: String,
            recipeRating: RecipeRatingUiModel,
            recipeAuthor: String,
            weekId: String,
            origin: RecipeRatingOrigin
        )

        fun showError(errorMessage: String)
        fun setRecipeImage(imageLink: String)
        /**
         * The URL is nullable, so implementations must handle a missing link.
         */
        fun shareRecipe(name: String, url: String?)
        fun startSharePhotoFlow()
        fun setStarsRating(value: Int)
        fun hideStars()
    }
}
