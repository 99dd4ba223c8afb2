/*
 * Declares what the recipe rating screen's view must do, including progress display through
 * ProgressLoad. It offers two exits, finishFlowSuccess and finishFlowCancelled, and both take the
 * recipe id and the rating model.
 */
package com.zendemex.features.legacy.ui.flows.recipe.rate

import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel

interface RateRecipeContract {
    interface View : MvpView, ProgressLoad {
        fun setRatingButtonEnable(isEnabled: Boolean)
        fun showRating(rating: Int)
        fun hideSoftKeyboard()
        fun showTitle(title: String)
        fun focusOnComment()
        fun finishFlowSuccess(recipeId: String, rating: RecipeRatingUiModel)
        fun finishFlowCancelled(recipeId: String, rating: RecipeRatingUiModel)
        fun showError(error: String)
        fun showSelectedRatingMessage(message: String)
        fun showEditableComment(comment: String)
    }
}
