/*
 * Declares the view side of an MVP contract for a cooking step. A presenter calls it to render
 * ingredients, instructions with translation prompts, timers, utensils and footer spacing.
 */
package com.zendemex.food.cookingsteps.cooking.step

import com.zendemex.food.cookingsteps.cooking.ingredients.ui.model.IngredientUiModel
import com.zendemex.food.cookingsteps.timers.ui.model.TimerUiModel
import com.zendemex.food.recipeutensils.ui.model.UtensilsUiModel
import com.zendemex.legacy.mvp.MvpView

interface CookingStepContract {

    interface View : MvpView {
        fun showIngredients(ingredientUiModelList: List<IngredientUiModel>)

        fun updateIngredient(position: Int)

        /**
         * instructionsHTML may be null, while the plain instructions text is always passed.
         */
        fun showRecipeDescription(instructions: String, instructionsHTML: String?)

        fun showTranslationDialog(instructions: String)

        fun showTranslateDescriptionButton(instructions: String)

        fun showTimersSection(show: Boolean)

        fun showTimer(recipeTimer: TimerUiModel)

        fun showSpaceForFooter()

        fun bindUtensilsView(utensilsUiModel: UtensilsUiModel)
    }
}
