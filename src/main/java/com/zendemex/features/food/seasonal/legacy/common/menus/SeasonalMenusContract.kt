package com.zendemex.features.food.seasonal.legacy.common.menus

import com.zendemex.domain.seasonal.model.SeasonalRecipe
import com.zendemex.legacy.mvp.MvpView

/**
 * Contract between the seasonal menus presenter and its view.
 */
interface SeasonalMenusContract {

    interface View : MvpView {
        fun setMenusTitle(titleText: String)

        fun setMain(main: SeasonalRecipe)

        /**
         * The callback receives the side recipe's id when a side is tapped.
         */
        fun setSides(sides: List<SeasonalRecipe>, onRecipeClick: (recipeId: String) -> Unit)

        fun openRecipe(recipeId: String)
    }
}
