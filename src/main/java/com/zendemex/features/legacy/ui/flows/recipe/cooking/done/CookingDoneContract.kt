/*
 * Declares what the cooking-done screen's view must do: show errors and progress, the recipe
 * image, star rating and rate prompt, two kinds of rating dialog, and recipe or photo sharing.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.done

import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.menu.recipefeedback.api.domain.model.RecipeRatingOrigin
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel

interface CookingDoneContract {

    interface View : MvpView, ProgressLoad {
        fun showError(errorMessage: String)
        fun setRecipeImage(imageLink: String)
        fun setStarsRating(value: Int)
        fun hideStars()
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
        /**
         * Unlike showRatingDialog, this variant gets only id, origin and week, with no title,
         * author or current rating.
         */
        fun showRatingDialogWithSocialShare(
            recipeId: String,
            origin: RecipeRatingOrigin,
            weekId: String
        )
        /**
         * url is nullable, so implementations must handle sharing without a link.
         */
        fun shareRecipe(name: String, url: String?)
        fun startSharePhotoFlow()
    }
}
