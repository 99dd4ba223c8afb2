/*
 * Declares what the cooking-step screen must display for its presenter: utensils, ingredient rows,
 * instruction text with optional HTML, timers and translation controls.
 */
package com.zendemex.features.legacy.ui.flows.recipe.cooking.step

import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.features.legacy.view.timer.model.TimerUiModel
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel
import com.zendemex.legacy.mvp.MvpView

interface CookingStepContract {

    interface View : MvpView {
        fun bindUtensilsView(utensilsUiModel: UtensilsUiModel)

        fun showIngredients(ingredientUiModelList: List<IngredientUiModel>)

        /**
         * instructionsHTML may be null, so an implementation has to work with the plain
         * instructions alone.
         */
        fun showRecipeDescription(instructions: String, instructionsHTML: String?)

        fun showSpaceForFooter()

        fun showTimer(recipeTimer: TimerUiModel)

        fun showTimersSection(show: Boolean)

        fun showTranslateDescriptionButton(instructions: String)

        fun showTranslationDialog(instructions: String)

        fun updateIngredient(position: Int)
    }
}
