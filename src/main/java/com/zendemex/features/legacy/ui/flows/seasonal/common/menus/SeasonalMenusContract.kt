/*
 * Declares what a seasonal menus screen must offer: a title, one main recipe, side recipes with
 * their click listener, and opening a recipe by id.
 */
package com.zendemex.features.legacy.ui.flows.seasonal.common.menus

import com.zendemex.domain.seasonal.model.SeasonalRecipe
import com.zendemex.legacy.mvp.MvpView

interface SeasonalMenusContract {

    interface View : MvpView {
        fun setMenusTitle(titleText: String)

        fun setMain(main: SeasonalRecipe)

        fun setSides(sides: List<SeasonalRecipe>, listener: SeasonalMenusAdapter.OnRecipeClickListener)

        fun openRecipe(recipeId: String)
    }
}
