/*
 * Defines what the rating presenter may ask of its screen, including progress display through
 * ProgressLoad.
 */
package com.zendemex.features.food.recipefeedback.ui

import com.zendemex.legacy.mvp.MvpView
import com.zendemex.legacy.mvp.ProgressLoad
import com.zendemex.menu.recipefeedback.ui.model.RecipeRatingUiModel

interface RateRecipeContract {
    interface View : MvpView, ProgressLoad {
        fun focusOnComment()
        fun showRating(rating: Int)
        fun setRatingButtonEnable(enable: Boolean)
        fun showError(text: String)
        fun showSelectedRatingMessage(comment: String)
        fun showTitle(title: String)
        fun showEditableComment(ratingText: String)
        fun hideSoftKeyboard()
        /**
         * Both finish methods end the flow. The cancelled one receives the rating last saved, or
         * the one first passed in. The success one receives the newly saved rating.
         */
        fun finishFlowCancelled(recipeId: String, rating: RecipeRatingUiModel)
        fun finishFlowSuccess(recipeId: String, rating: RecipeRatingUiModel)
    }
}
