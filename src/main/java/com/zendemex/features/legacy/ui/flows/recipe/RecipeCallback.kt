/*
 * Contract a recipe host exposes to the views it contains: shared recipe state and PublishSubject
 * event streams flow out, while clicks and navigation-button changes come back in. Two callbacks
 * default to no-ops.
 */
package com.zendemex.features.legacy.ui.flows.recipe

import com.zendemex.features.legacy.view.timer.model.TimerUiModel
import com.zendemex.food.recipe.api.domain.model.Recipe
import io.reactivex.rxjava3.subjects.PublishSubject

interface RecipeCallback {
    val eventIngredientClick: PublishSubject<String>
    val eventRecipeLoaded: PublishSubject<Int>
    val eventSelectedServingSizeChanged: PublishSubject<Int>
    val selectedServingSize: Int
    val tickStates: Set<String>
    val recipe: Recipe?

    fun getTimersForStep(step: Int): TimerUiModel?

    fun onIngredientClick(ingredientId: String, ingredientName: String)

    /**
     * Details-page events; hosts without a details page ignore them.
     */
    fun onServingSizeChanged(newSize: Int) {}

    fun onStartCookingClick() {}

    /**
     * By default the message is null and the cook-it icon is off.
     */
    fun showNavigationButton(
        show: Boolean,
        message: String? = null,
        showCookItIcon: Boolean = false
    )
}
